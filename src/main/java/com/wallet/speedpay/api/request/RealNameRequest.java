/*
 * Real-name verification body with card_no, country and return_url; next to
 * RealNameCardOpenRequest, it adds only country.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

/**
 * 实名认证请求
 */
public class RealNameRequest implements Serializable {

    private String card_no;
    private String country;
    private String return_url;

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setReturn_url(String return_url) {
        this.return_url = return_url;
    }
}
