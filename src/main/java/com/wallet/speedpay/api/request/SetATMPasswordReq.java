/*
 * Two-field holder for the ATM pin request. Nothing here checks that pin has six digits, so
 * callers must validate it before setting it.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

/**
 * 设置白金信用卡ATM密码: the plain 6-digit pin of card_no.
 */
public class SetATMPasswordReq implements Serializable {

    private String card_no;
    private String pin;

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
