/*
 * Profile update body carrying only a referrer string.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

public class SetPersonInfoRequest implements Serializable {

    private String referrer;

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }
}
