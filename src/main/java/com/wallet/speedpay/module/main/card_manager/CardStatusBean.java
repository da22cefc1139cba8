package com.wallet.speedpay.module.main.card_manager;

import java.io.Serializable;

/**
 * 卡状态 (a row of my_accounts "extra"), merged into the CardBean with the same card_no.
 */
public class CardStatusBean implements Serializable {

    private String card_no;
    private String card_sn;
    private boolean relname;
    private boolean relnamecard;
    private int status;

    public String getCard_no() {
        return card_no;
    }

    public String getCard_sn() {
        return card_sn;
    }

    public boolean isRelname() {
        return relname;
    }

    public boolean isRelnamecard() {
        return relnamecard;
    }

    public int getStatus() {
        return status;
    }
}
