/*
 * Opens LoginActivity from the given activity only when the stored login flag is false; otherwise
 * it does nothing.
 */
package com.wallet.speedpay.module.account;

import android.app.Activity;
import android.content.Intent;

import com.wallet.speedpay.module.account.login.LoginActivity;

public class JumpLoginUtil {
    //如果未登录，则跳转到登录页
    public void jumpToLogin(Activity activity) {
        if (!AccountInfoManager.getInstance().isLogin()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
        }
    }
}
