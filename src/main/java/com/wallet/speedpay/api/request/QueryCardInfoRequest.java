/*
 * Card info query body; besides card_no it carries pay_passwd, so the pay password goes out in the
 * request body.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

/**
 * 查询卡信息请求
 */
public class QueryCardInfoRequest implements Serializable {

    private String card_no;
    private String pay_passwd;

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setPay_passwd(String pay_passwd) {
        this.pay_passwd = pay_passwd;
    }
}
