/*
 * Wraps the Android settings; getAn_conf returns null when that part was never filled.
 */
package com.wallet.speedpay.bean;

import java.io.Serializable;

public class PayConfigBean implements Serializable {

	private AndroidPayConfigBean an_conf;

	public AndroidPayConfigBean getAn_conf() {
		return an_conf;
	}
}
