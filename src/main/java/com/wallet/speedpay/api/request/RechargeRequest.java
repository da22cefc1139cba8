/*
 * Recharge body with card_no, order_amount and order_currency; the amount is a string, so its
 * format and precision are whatever the caller writes.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

public class RechargeRequest  implements Serializable{

    private String card_no;
    private String order_amount;
    private String order_currency;

    public void setOrder_currency(String order_currency) {
        this.order_currency = order_currency;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }
}
