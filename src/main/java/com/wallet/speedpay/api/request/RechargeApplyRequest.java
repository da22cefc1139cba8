package com.wallet.speedpay.api.request;

/**
 * Extends BaseRequest, so it also carries meta and priv. trans_amount is a double, while
 * RechargeRequest and TransferRequest carry amounts as strings.
 */
public class RechargeApplyRequest extends BaseRequest {

    private String card_no;
    private String trans_user_name;
    private String trans_account;
    private double trans_amount;
    private String message;
    private String trans_pic;

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setTrans_user_name(String trans_user_name) {
        this.trans_user_name = trans_user_name;
    }

    public void setTrans_account(String trans_account) {
        this.trans_account = trans_account;
    }

    public void setTrans_amount(double trans_amount) {
        this.trans_amount = trans_amount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTrans_pic(String trans_pic) {
        this.trans_pic = trans_pic;
    }
}
