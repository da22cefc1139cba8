/*
 * Holds a card application result as plain strings: ids, timestamps, status, card names, card
 * number and serial, currency and price, and the applicant's name, mobile and address. Every field
 * is a String, including status and price, so callers must parse them before comparing numbers or
 * doing arithmetic. The class never assigns a field, so each getter returns null unless the object
 * was filled reflectively.
 */
package com.wallet.speedpay.api.response;

import java.io.Serializable;

public class CardApplyResponse implements Serializable {


    /**
     * apply_id : 15426426359888344
     * create_ata : 2018-11-15 17:30:36
     * updated_at : 2018-11-15 17:30:36
     * status : 0
     * card_name : Recharge Card（USD）
     * card_name_local : 充值卡（美元）
     * card_sn : null
     * currency : USD
     * price : 200.00
     * price_currency : USD
     */

    private String apply_id;
    private String uid;
    private String create_ata;
    private String updated_at;
    private String status;
    private String card_name;
    private String card_name_local;
    private String card_no;
    /**
     * The sample above shows card_sn as null, so display code must handle a missing serial.
     */
    private String card_sn;
    private String currency;
    /**
     * Text such as 200.00. Parse it with new BigDecimal before arithmetic: null throws a
     * NullPointerException and empty text throws a NumberFormatException.
     */
    private String price;
    private String price_currency;
    private String name;
    private String mobile;
    private String address;

    public String getUid() {
        return uid;
    }

    public String getApply_id() {
        return apply_id;
    }

    public String getCreate_ata() {
        return create_ata;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getStatus() {
        return status;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getCard_sn() {
        return card_sn;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_currency() {
        return price_currency;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getCard_name_local() {
        return card_name_local;
    }
}
