/*
 * Holds three rates as strings, one per currency code, in uppercase fields matching the keys.
 * Parse each one before arithmetic, and expect null for a rate that is unset.
 */
package com.wallet.speedpay.api.response;

import java.io.Serializable;

public class RateResponse implements Serializable {


    private String USD;
    private String CNY;
    private String HKD;

    public String getUSD() {
        return USD;
    }

    public String getCNY() {
        return CNY;
    }

    public String getHKD() {
        return HKD;
    }
}
