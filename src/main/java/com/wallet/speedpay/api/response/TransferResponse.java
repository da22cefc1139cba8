/*
 * Carries one redirect_url string, returned as stored and null when it is unset.
 */
package com.wallet.speedpay.api.response;

import java.io.Serializable;

public class TransferResponse implements Serializable {


    private String redirect_url;

    public String getRedirect_url() {
        return redirect_url;
    }
}
