/*
 * Holds an access token, a user id and a UserInfoBean, each of which stays null until it is filled
 * reflectively.
 */
package com.wallet.speedpay.api.response;

import com.wallet.speedpay.module.account.bean.UserInfoBean;

import java.io.Serializable;

public class UserInfoResponse implements Serializable {

    private String access_token;
    private String user_id;
    private UserInfoBean user;

    /**
     * getUserid and getUserInfoBean do not match the field names user_id and user, so bean
     * introspection sees properties named userid and userInfoBean.
     */
    public String getUserid() {
        return user_id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public UserInfoBean getUserInfoBean() {
        return user;
    }
}
