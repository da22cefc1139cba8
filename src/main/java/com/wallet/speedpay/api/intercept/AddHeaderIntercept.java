/*
 * OkHttp interceptor that copies the saved login token, and the uid parsed from the stored user
 * info JSON, into each outgoing request as x-u-token and x-u-id headers, skipping either when
 * empty.
 */
package com.wallet.speedpay.api.intercept;

import android.text.TextUtils;

import com.wallet.speedpay.module.account.bean.UserInfoBean;
import com.wallet.speedpay.util.JsonUtils;
import com.wallet.speedpay.util.L;
import com.wallet.speedpay.util.SPUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.xutils.x;

public class AddHeaderIntercept implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        // Read on each request, so a new login takes effect without rebuilding the client.
        String token = (String) SPUtils.getParam(x.app(), "token", "");
        String userId = "";
        String userInfo = (String) SPUtils.getParam(x.app(), "user_info", "");
        if (!TextUtils.isEmpty(userInfo)) {
            UserInfoBean userInfoBean = JsonUtils.fromJson(userInfo, UserInfoBean.class);
            userId = userInfoBean.getUid();
        }
        // Logs only whether a token exists, not its value.
        L.d("x-u-token set:" + !TextUtils.isEmpty(token));
        L.d("x-u-id:" + userId);


        // Requests are immutable, so a copy is built with the extra headers.
        Request.Builder builder = chain.request().newBuilder();
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("x-u-token", token);
        }
        if (!TextUtils.isEmpty(userId)) {
            builder.addHeader("x-u-id", userId);
        }

        return chain.proceed(builder.build());
    }
}
