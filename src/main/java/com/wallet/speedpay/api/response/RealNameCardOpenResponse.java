/*
 * Carries one recharge_url string, returned as stored and null when it is unset.
 */
package com.wallet.speedpay.api.response;

import java.io.Serializable;

public class RealNameCardOpenResponse implements Serializable {

    private String recharge_url;

    public String getRecharge_url() {
        return recharge_url;
    }
}
