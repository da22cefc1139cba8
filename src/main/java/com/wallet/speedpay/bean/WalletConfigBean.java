/*
 * Serializable wallet settings: bounds and a fee for one pay route as boxed Longs, a description
 * text, and minimum top-up fees for two coins as strings. Every field has both a getter and a
 * setter except the description, which has only a getter.
 */
package com.wallet.speedpay.bean;

import java.io.Serializable;

public class WalletConfigBean  implements Serializable {

	/**
	 * Boxed Long, so an unset bound reads as null, and unboxing it into a long throws
	 * NullPointerException. Check for null before comparing an amount against the min or max.
	 */
	private Long utgl_union_pay_cny_min;
	private Long utgl_union_pay_cny_max;
	private Long utgl_union_pay_khd_fee;
	private String ap_union_pay_desc;
	private String topup_fee_usdt_min;
	private String topup_fee_usdc_min;

	public String getAp_union_pay_desc() {
		return ap_union_pay_desc;
	}

	public String getTopup_fee_usdt_min() {
		return topup_fee_usdt_min;
	}

	public void setTopup_fee_usdt_min(String topup_fee_usdt_min) {
		this.topup_fee_usdt_min = topup_fee_usdt_min;
	}

	public String getTopup_fee_usdc_min() {
		return topup_fee_usdc_min;
	}

	public void setTopup_fee_usdc_min(String topup_fee_usdc_min) {
		this.topup_fee_usdc_min = topup_fee_usdc_min;
	}

	public Long getUtgl_union_pay_cny_min() {
		return utgl_union_pay_cny_min;
	}

	public void setUtgl_union_pay_cny_min(Long utgl_union_pay_cny_min) {
		this.utgl_union_pay_cny_min = utgl_union_pay_cny_min;
	}

	public Long getUtgl_union_pay_cny_max() {
		return utgl_union_pay_cny_max;
	}

	public void setUtgl_union_pay_cny_max(Long utgl_union_pay_cny_max) {
		this.utgl_union_pay_cny_max = utgl_union_pay_cny_max;
	}

	public Long getUtgl_union_pay_khd_fee() {
		return utgl_union_pay_khd_fee;
	}

	public void setUtgl_union_pay_khd_fee(Long utgl_union_pay_khd_fee) {
		this.utgl_union_pay_khd_fee = utgl_union_pay_khd_fee;
	}
}
