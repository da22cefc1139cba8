package com.wallet.speedpay.api.request;

import java.io.Serializable;

/**
 * 重置/找回登录密码: c = SMS code, t = code_token, np = md5(new password). Sent RSA-encrypted as JSON.
 */
public class ResetPasswordRequest implements Serializable {

    private String c;
    private String t;
    private String np;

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

    public String getNp() {
        return np;
    }

    public void setNp(String np) {
        this.np = np;
    }
}
