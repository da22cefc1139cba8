package com.wallet.speedpay.api.request;

import java.io.Serializable;

/**
 * 验证短信验证码: c = SMS code, t = code_token. Sent RSA-encrypted as JSON.
 */
public class VerifySmsCodeRequest implements Serializable {

    private String c;
    private String t;

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }
}
