/*
 * Serializable, read-only view of one card application and its transfer payment. It holds the
 * applicant, the card names, the transfer details, a status with reason and message, and an update
 * time. No setter exists, so the fields are filled only through serialization or reflection. Each
 * getter returns null for a field that was never filled.
 */
package com.wallet.speedpay.bean;

import java.io.Serializable;

public class CreditCardDetailBean implements Serializable {


	private String apply_id;
	private String uid;
	private String name;
	private String card_no;
	private String card_name;
	private String card_name_local;
	private String currency;
	private String trans_user_name;
	private String trans_account;
	private String trans_amount;

	private String status;
	private String reason;

	private String transactionId;
	private String trans_pic;
	private String message;
	/**
	 * The update time is a raw string, so parsing it and handling its time zone are left to the
	 * caller.
	 */
	private String updated_at;

	public String getUpdated_at() {
		return updated_at;
	}

	public String getApply_id() {
		return apply_id;
	}

	public String getUid() {
		return uid;
	}

	public String getName() {
		return name;
	}

	public String getCard_no() {
		return card_no;
	}

	public String getCard_name() {
		return card_name;
	}

	public String getCurrency() {
		return currency;
	}

	public String getTrans_user_name() {
		return trans_user_name;
	}

	public String getTrans_account() {
		return trans_account;
	}

	public String getTrans_amount() {
		return trans_amount;
	}

	public String getMessage() {
		return message;
	}

	public String getTrans_pic() {
		return trans_pic;
	}

	public String getStatus() {
		return status;
	}

	public String getReason() {
		return reason;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public String getCard_name_local() {
		return card_name_local;
	}
}
