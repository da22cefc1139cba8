/*
 * Holds one recharge application as strings: ids, the holder's name, card number, card names and
 * currency, the transfer's user name, account, amount, message and picture, and status and reason.
 * Every field is a String, so trans_amount needs parsing before arithmetic and status must be
 * compared as text. The class never assigns a field, so each getter returns null unless the object
 * was filled reflectively.
 */
package com.wallet.speedpay.api.response;

import java.io.Serializable;

public class RechargeApplyResponse implements Serializable {


    private String apply_id;
    private String uid;
    private String name;
    private String card_no;
    private String card_name;
    private String currency;
    private String trans_user_name;
    private String trans_account;
    private String trans_amount;
    private String message;
    private String trans_pic;
    private String status;
    private String reason;
    private String card_name_local;
    /**
     * The only field with a capital letter. Any name-based mapping must match transactionId
     * exactly, unlike the lowercase keys of the other fields.
     */
    private String transactionId;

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
