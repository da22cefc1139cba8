/*
 * Stores the signed-in user's token, user ID, JSON-serialized profile and login flag in
 * preferences through SPUtils with the xUtils application context, and reads them back. One lazily
 * created instance serves all callers. Saving user data and setting the login flag are separate
 * calls. The profile getters parse the stored JSON on every call.
 */
package com.wallet.speedpay.module.account;

import android.text.TextUtils;

import com.wallet.speedpay.api.response.UserInfoResponse;
import com.wallet.speedpay.module.account.bean.UserInfoBean;
import com.wallet.speedpay.util.JsonUtils;
import com.wallet.speedpay.util.SPUtils;

import org.xutils.x;

/**
 * 用户信息管理
 */
public class AccountInfoManager {

    private static AccountInfoManager instance;

    private AccountInfoManager() {
    }

    /**
     * Creates the instance on first use; the second check inside the lock stops two threads from
     * each creating one.
     */
    public static AccountInfoManager getInstance() {
        if (instance == null) {
            synchronized (AccountInfoManager.class) {
                if (instance == null) {
                    instance = new AccountInfoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Writes only these three values; the is_login flag is left unchanged and must be set
     * separately through setLoginState.
     */
    public void saveUserInfo(UserInfoResponse result) {
        SPUtils.setParam(x.app(), "token", result.getAccess_token());
        SPUtils.setParam(x.app(), "user_id", result.getUserid());
        SPUtils.setParam(x.app(), "user_info", JsonUtils.toJson(result.getUserInfoBean()));
    }

    public void clearUserInfo() {
        // Overwrites with empty strings rather than removing the keys, so getToken afterwards
        // returns the same "" it returns when nothing was ever saved.
        SPUtils.setParam(x.app(), "token", "");
        SPUtils.setParam(x.app(), "user_id", "");
        SPUtils.setParam(x.app(), "user_info", "");
        SPUtils.setParam(x.app(), "is_login",false);
    }

    /**
     * 设置登录状态
     *
     * @param loginState true 登录  false 未登录
     */
    public void setLoginState(boolean loginState) {
        SPUtils.setParam(x.app(), "is_login", loginState);
    }

    public boolean isLogin() {
        // Defaults to false when the key has never been written.
        return (boolean) SPUtils.getParam(x.app(), "is_login", false);
    }

    public String getToken() {
        return (String) SPUtils.getParam(x.app(), "token", "");
    }

    public String getNickName() {
        // A null parse result and an empty nickname both leave the name as "".
        UserInfoBean userInfoBean = JsonUtils.fromJson((String) SPUtils.getParam(x.app(), "user_info", ""), UserInfoBean.class);
        String name = "";
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getNickname())) {
            name = userInfoBean.getNickname();
        }
        return name;
    }

    public String getMobile() {
        UserInfoBean userInfoBean = JsonUtils.fromJson((String) SPUtils.getParam(x.app(), "user_info", ""), UserInfoBean.class);
        // Same parse as getNickName; a null bean returns "" early.
        if (userInfoBean == null)
            return "";
        String phone = "";
        if (!TextUtils.isEmpty(userInfoBean.getMobile())) {
            phone = userInfoBean.getMobile();
        }

        return phone;
    }
}
