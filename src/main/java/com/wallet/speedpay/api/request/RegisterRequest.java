package com.wallet.speedpay.api.request;

import java.io.Serializable;

/**
 * 注册: c = SMS code, t = code_token, p = md5(password). Sent RSA-encrypted as JSON.
 */
public class RegisterRequest implements Serializable {

    private String c;
    private String t;
    private String p;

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

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }
}
