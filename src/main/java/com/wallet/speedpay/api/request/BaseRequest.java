/*
 * Base request body carrying a meta object of registration info and a priv string, each set
 * through its own setter.
 */
package com.wallet.speedpay.api.request;

import com.wallet.speedpay.module.account.register.RegisterInfoBean;

import java.io.Serializable;

public class BaseRequest implements Serializable {

    private RegisterInfoBean meta;
    private String priv;

    public void setMeta(RegisterInfoBean meta) {
        this.meta = meta;
    }

    public void setPriv(String priv) {
        this.priv = priv;
    }
}
