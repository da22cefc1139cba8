/*
 * Body of the transfer request built by WhiteGoldTransferSureActivity once the SMS code is
 * verified. s_card_no holds the outgoing card, d_card_no holds the payee card, and amount holds
 * the typed amount after parsing.
 */
package com.wallet.speedpay.module.white_gold_credit_card.transfer_sure;

import java.io.Serializable;

public class UtglTransferReq implements Serializable {
    private String s_card_no;
    private String d_card_no;
    /**
     * Not set by the constructor, so it stays null unless setD_name is called.
     */
    private String d_name;
    /**
     * Defaults to "HKD", the same unit the first screen shows with the balance.
     */
    private String currency = "HKD";
    /**
     * A double parsed from the typed string, e.g. "12.34" becomes 12.34.
     */
    private double amount;
    private String description;

    public UtglTransferReq(String s_card_no, String d_card_no, double amount, String description) {
        this.s_card_no = s_card_no;
        this.d_card_no = d_card_no;
        this.amount = amount;
        this.description = description;
    }

    public String getS_card_no() {
        return s_card_no;
    }

    public void setS_card_no(String s_card_no) {
        this.s_card_no = s_card_no;
    }

    public String getD_card_no() {
        return d_card_no;
    }

    public void setD_card_no(String d_card_no) {
        this.d_card_no = d_card_no;
    }

    public String getD_name() {
        return d_name;
    }

    public void setD_name(String d_name) {
        this.d_name = d_name;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
