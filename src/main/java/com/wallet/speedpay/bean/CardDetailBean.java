/*
 * Serializable, read-only record of a card's limits, balances, number, status and expiry, all kept
 * as strings. Nothing in the class assigns the fields, so they are filled only through
 * serialization or reflection.
 */
package com.wallet.speedpay.bean;

import java.io.Serializable;

public class CardDetailBean implements Serializable {
    /**
     * Money values stay strings, so callers must handle null and parse them before doing any
     * arithmetic.
     */
    private String dailyPurchaseLimit;
    private String dailyAtmLimit;
    private String cardLimit;
    private String availableLimit;
    private String balance;
    private String available;
    private String card_no;
    private String status;
    private String expiryMonth;
    private String expiryYear;

    public String getBalance() {
        return balance;
    }
    public String getAvailable() {
        return available;
    }
    public String getCard_no() {
        return card_no;
    }
    public String getStatus() {
        return status;
    }
    public String getExpiryMonth() {
        return expiryMonth;
    }
    public String getExpiryYear() {
        return expiryYear;
    }

    public String getCardLimit() {return cardLimit;}

    public String getDailyAtmLimit() {return dailyAtmLimit;}

    public String getDailyPurchaseLimit() {return dailyPurchaseLimit;}

    public String getAvailableLimit() {return availableLimit;}
}
