/*
 * Body for opening a card after real-name checks, holding card_no and the return_url to come back
 * to.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

public class RealNameCardOpenRequest implements Serializable{

    private String return_url;
    private String card_no;

    public void setReturn_url(String return_url) {
        this.return_url = return_url;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }
}
