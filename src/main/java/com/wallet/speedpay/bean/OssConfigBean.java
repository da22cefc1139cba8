/*
 * Serializable holder of an endpoint and an access key pair. Nothing here assigns them, so they
 * are filled only through serialization or reflection.
 */
package com.wallet.speedpay.bean;

import java.io.Serializable;

public class OssConfigBean implements Serializable {
	private String end_point;
	private String access_key_id;
	private String access_key_secret;

	public String getEnd_point() {
		return end_point;
	}

	public String getAccess_key_id() {
		return access_key_id;
	}

	public String getAccess_key_secret() {
		return access_key_secret;
	}
}
