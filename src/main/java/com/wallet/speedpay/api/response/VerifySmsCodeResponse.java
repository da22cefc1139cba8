/*
 * Read-only result of an SMS code check; Gson sets the four string fields directly from JSON keys
 * of the same names, since no setters exist.
 */
package com.wallet.speedpay.api.response;

import java.io.Serializable;

public class VerifySmsCodeResponse implements Serializable {

    private String way;
    private String receiver;
    private String code_token;
    private String code;

    public String getWay() {
        return way;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getCode_token() {
        return code_token;
    }

    public String getCode() {
        return code;
    }

}
