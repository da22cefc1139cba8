/*
 * Card loss body with card_no, pay_passwd and oper_type. oper_type is a free string, so nothing
 * here limits its values.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

/**
 * 卡挂失
 */
public class CardLossRequest implements Serializable {

    private String card_no;
    private String pay_passwd;
    private String oper_type;

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setPay_passwd(String pay_passwd) {
        this.pay_passwd = pay_passwd;
    }

    public void setOper_type(String oper_type) {
        this.oper_type = oper_type;
    }
}
