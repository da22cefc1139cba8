/*
 * Body naming one message id; the field is public as well as settable.
 */
package com.wallet.speedpay.api.request;

import java.io.Serializable;

public class SetMsgReadReq implements Serializable {

    public String id;

    public void setId(String id) {
        this.id = id;
    }
}
