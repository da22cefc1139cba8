package com.wallet.speedpay.module.account.bean;

import java.io.Serializable;

/**
 * 登录用户: "user" of the login/register answer, stored as JSON in SP "user_info".
 * mobile is "区号-号码", e.g. "86-13800138000".
 */
public class UserInfoBean implements Serializable {

    private String uid;
    private String nickname;
    private String mobile;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }
}
