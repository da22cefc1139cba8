/*
 * Carries two separate lists, CardBean rows and CardStatusBean extras, which the class never
 * links. Both getters return the stored lists, or null.
 */
package com.wallet.speedpay.api.response;

import com.wallet.speedpay.module.main.card_manager.CardBean;
import com.wallet.speedpay.module.main.card_manager.CardStatusBean;

import java.io.Serializable;
import java.util.List;

public class MyCardListResponse implements Serializable {

    private List<CardStatusBean> extra;
    private List<CardBean> rows;

    public List<CardBean> getRows() {
        return rows;
    }


    public List<CardStatusBean> getExtra() {
        return extra;
    }


}
