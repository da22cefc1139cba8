/*
 * Serializable holder for a referrer value, which can be set but has no getter.
 */
package com.wallet.speedpay.module.account.register;

import java.io.Serializable;

public class RegisterInfoBean implements Serializable {
    private String referrer;

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }
}
