/*
 * Serializable holder of one boolean flag, which defaults to false when never filled.
 */
package com.wallet.speedpay.bean;

import java.io.Serializable;

public class AndroidPayConfigBean  implements Serializable {

	private boolean is_apply_pay_info_show;


	public boolean isIs_apply_pay_info_show() {
		return is_apply_pay_info_show;
	}


}
