/*
 * Body carrying just the priv string, the same field BaseRequest has.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

public class PrivRequest implements Serializable {

    private String priv;

    public void setPriv(String priv) {
        this.priv = priv;
    }
}
