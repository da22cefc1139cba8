package com.wallet.speedpay.api.request;

import java.io.Serializable;

/**
 * 登录: i = "区号-手机号" with p = md5(password), or c = SMS code with t = code_token. Sent RSA-encrypted as JSON.
 */
public class LoginRequest implements Serializable {

    private String i;
    private String p;
    private String c;
    private String t;

    public String getI() {
        return i;
    }

    public void setI(String i) {
        this.i = i;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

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
