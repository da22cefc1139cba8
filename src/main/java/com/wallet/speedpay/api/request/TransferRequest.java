/*
 * Transfer body: the source card_no, amount and currency, trade_type, the oppo_ fields (bank code,
 * account type, number, name, area), plus customer_ip, return_url and remark. Every field is a
 * string with a setter and no getter.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

public class TransferRequest implements Serializable {

    /**
     * customer_ip is only what the caller sets; nothing in this class fills it in.
     */
    private String customer_ip;
    private String card_no;
    /**
     * order_amount is a string, as in RechargeRequest, so a value such as "10.50" is sent exactly
     * as written.
     */
    private String order_amount;
    private String order_currency;
    private String trade_type;
    private String oppo_bank_code;
    private String oppo_account_type;
    private String oppo_account_no;
    private String oppo_account_name;
    private String oppo_area;
    private String return_url;
    private String remark;
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public void setOrder_currency(String order_currency) {
        this.order_currency = order_currency;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public void setOppo_bank_code(String oppo_bank_code) {
        this.oppo_bank_code = oppo_bank_code;
    }

    public void setOppo_account_type(String oppo_account_type) {
        this.oppo_account_type = oppo_account_type;
    }

    public void setOppo_account_no(String oppo_account_no) {
        this.oppo_account_no = oppo_account_no;
    }

    public void setOppo_account_name(String oppo_account_name) {
        this.oppo_account_name = oppo_account_name;
    }

    public void setOppo_area(String oppo_area) {
        this.oppo_area = oppo_area;
    }

    public void setReturn_url(String return_url) {
        this.return_url = return_url;
    }

    public void setCustomer_ip(String customer_ip) {
        this.customer_ip = customer_ip;
    }
}
