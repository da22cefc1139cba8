package com.wallet.speedpay.module.main.card_manager;

import java.io.Serializable;

/**
 * 我的卡 (a row of my_accounts). card_name tells the kind: "银联卡" = virtual UnionPay card,
 * "信用卡" = white-gold credit card, anything else a prepaid card. status: 1/2 not activated,
 * 3 active, 5 reported lost (ap cards: 1 KYC, 2 ATM PIN, 3 to activate, 4 active, 6 locked).
 * card_sn, relname, relnamecard and status are merged in from the list's "extra" (CardStatusBean).
 */
public class CardBean implements Serializable {

    private String card_no;
    private String card_name;
    private String card_name_local;
    private String card_sn;
    private String currency;
    private int status;
    /** Public so Kotlin can write both {@code x.relname = } and {@code x.isRelname = }. */
    public boolean relname;
    public boolean relnamecard;

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public String getCard_name_local() {
        return card_name_local;
    }

    public void setCard_name_local(String card_name_local) {
        this.card_name_local = card_name_local;
    }

    public String getCard_sn() {
        return card_sn;
    }

    public void setCard_sn(String card_sn) {
        this.card_sn = card_sn;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isRelname() {
        return relname;
    }

    public void setRelname(boolean relname) {
        this.relname = relname;
    }

    public boolean isRelnamecard() {
        return relnamecard;
    }

    public void setRelnamecard(boolean relnamecard) {
        this.relnamecard = relnamecard;
    }
}
