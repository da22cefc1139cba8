/*
 * Holds three strings from a code-sending call: way, receiver and code_token. The sample shows way
 * as phone, and each getter returns the raw value or null.
 */
package com.wallet.speedpay.api.response;

import java.io.Serializable;

public class SendSmsCodeResponse implements Serializable {
    /**
     * way : phone
     */

    private String way;
    private String receiver;
    private String code_token;

    public String getWay() {
        return way;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getCode_token() {
        return code_token;
    }
}
