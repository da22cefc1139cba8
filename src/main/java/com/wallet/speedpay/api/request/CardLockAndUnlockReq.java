/*
 * Request body holding only card_no, set through its single setter.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

public class CardLockAndUnlockReq implements Serializable {

    private String card_no;

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }
}
