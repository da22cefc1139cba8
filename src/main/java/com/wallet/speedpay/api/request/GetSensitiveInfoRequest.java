/*
 * Body holding only card_no, the card whose sensitive details are requested.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

/**
 * 获取敏感信息
 */
public class GetSensitiveInfoRequest implements Serializable {

    private String card_no;

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }
}
