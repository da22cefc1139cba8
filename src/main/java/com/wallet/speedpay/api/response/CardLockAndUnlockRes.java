/*
 * Wraps one CardDetailBean under card_info. The getter returns that object by reference, or null
 * when it is unset.
 */
package com.wallet.speedpay.api.response;

import com.wallet.speedpay.bean.CardDetailBean;

import java.io.Serializable;

public class CardLockAndUnlockRes implements Serializable {

    private CardDetailBean card_info;

    public CardDetailBean getCard_info() {
        return card_info;
    }
}
