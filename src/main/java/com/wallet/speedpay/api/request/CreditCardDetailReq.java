/*
 * Body asking for details of several cards at once; the list reference is stored, so later caller
 * changes to the list show in the request.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;
import java.util.List;

public class CreditCardDetailReq implements Serializable {

    private List<String> card_no_list;

    public void setCard_no_list(List<String> card_no_list) {
        this.card_no_list = card_no_list;
    }
}
