/*
 * Body asking for the real-name check result of one card_no.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

public class QueryRealNameResultRequest implements Serializable {

    private String card_no;

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }
}
