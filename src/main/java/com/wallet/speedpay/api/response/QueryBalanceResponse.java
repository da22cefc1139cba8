/*
 * Wraps one BalanceBean. In the sample above the balance figures are strings with differing
 * numbers of decimal places, so parse them with BigDecimal rather than double to keep every digit.
 */
package com.wallet.speedpay.api.response;

import com.wallet.speedpay.module.main.card_manager.BalanceBean;

import java.io.Serializable;

public class QueryBalanceResponse implements Serializable {

    /**
     * balance : {"additional_credit_limit":"0","billed_limit":"0","balance_out":"0","balance":"1000000.00001","credit_limit":"0","balance_on_hold":"0","additional_currency_code":"1","on_hold_out":"1","currency_code":"USD","balance_available":"42.52903"}
     */

    private BalanceBean balance;

    public BalanceBean getBalance() {
        return balance;
    }
}
