/*
 * Holds one card record returned when a card is activated. There are no setters or constructor, so
 * the fields are filled only by reflective JSON parsing such as the Gson call in ParseObject,
 * which matches JSON keys to these snake_case field names.
 */
package com.wallet.speedpay.api.response;

import java.io.Serializable;

public class UtglCardActiveResponse implements Serializable {
    private String acc_id;
    private String uid;
    private String card_no; // 卡号
    private String currency; // 币种
    private String card_name; // 卡别
    private String card_image;
    private String card_name_local; // 卡别
    public String getAcc_id() {
        return acc_id;
    }

    public String getUid() {
        return uid;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getCard_image() {
        return card_image;
    }

    public String getCard_name_local() {
        return card_name_local;
    }
}
