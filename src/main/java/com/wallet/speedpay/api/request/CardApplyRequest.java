/*
 * Plain mutable holder for a card application: eight String fields with plain getters and setters,
 * and nothing is checked, trimmed or defaulted, so any field the flow leaves unset stays null. It
 * is Serializable without a declared serialVersionUID, so adding, removing or retyping a field
 * changes the computed version, and a copy serialized before the change fails to read back.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

/**
 * 申请卡: card_name picks the kind (实体卡, 虚拟卡, 白金信用卡, 银联卡); the rest is filled in as the flow needs.
 */
public class CardApplyRequest implements Serializable {

    /**
     * Gson, which the Api converter uses, takes field names as JSON keys, so these snake_case
     * names are what is sent, and renaming one changes the key.
     */
    private String card_name;
    private String address;
    private String name;
    private String currency;
    private String embossed_name;
    private String referrer;
    private String mobile;
    private String pay_pic;

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getEmbossed_name() {
        return embossed_name;
    }

    public void setEmbossed_name(String embossed_name) {
        this.embossed_name = embossed_name;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPay_pic() {
        return pay_pic;
    }

    public void setPay_pic(String pay_pic) {
        this.pay_pic = pay_pic;
    }
}
