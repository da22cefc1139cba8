/*
 * Inspects each response after the request completes. It reads a copy of the body and parses it as
 * BaseResponse. When the error code is "401", it clears stored login data, posts a failed
 * LoginEvent if the user was logged in, and opens the login screen in a new task. The original
 * response is returned either way, so callers still get the body.
 */
package com.wallet.speedpay.api.intercept;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.module.account.AccountInfoManager;
import com.wallet.speedpay.module.account.login.LoginActivity;
import com.wallet.speedpay.module.event_bus.LoginEvent;
import com.wallet.speedpay.util.L;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.greenrobot.eventbus.EventBus;
import org.xutils.x;

/**
 * 拦截器 token 失效(401)时清除登录信息并跳转登录页
 */
public class RefreshTokenInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // The request goes through unchanged; only the response is examined.
        Response response = chain.proceed(originalRequest);
        L.d("+++++++++++httpCode:" + response.code() + "\nmessage:" + response.message());
        Log.i("responseCode", response.code() + "");
        ResponseBody body = response.body();
        // Reading a copy keeps the body readable for later consumers of the response.
        String responseBodyCopy = getResponseBodyCopy(body);
        Log.i("responseBody", "length:" + (responseBodyCopy == null ? 0 : responseBodyCopy.length()));
        if (!TextUtils.isEmpty(responseBodyCopy)) {
            Gson gson = new Gson();
            // A non-JSON body is only logged; baseResponse stays null and the 401 check is
            // skipped.
            BaseResponse baseResponse = null;
            try {
                baseResponse = gson.fromJson(responseBodyCopy, BaseResponse.class);
            } catch (JsonParseException e) {
                Log.i("responseBody", "not a JSON body");
            }
            if (baseResponse != null && baseResponse.getError() != null
                    && "401".equals(baseResponse.getError().getCode())) {
                // Checked before exitLoginInfo runs, so the login state seen is the one from
                // before clearing.
                if (AccountInfoManager.getInstance().isLogin()) {
                    LoginEvent loginEvent = new LoginEvent();
                    loginEvent.setSuccess(false);
                    EventBus.getDefault().post(loginEvent);
                }
                exitLoginInfo();
                Intent intent = new Intent(x.app(), LoginActivity.class);
                // NEW_TASK is needed because the activity is started from the application context,
                // not from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                x.app().startActivity(intent);
            }
        }

        return response;
    }

    /**
     * 退出登录
     */
    private void exitLoginInfo() {
        AccountInfoManager.getInstance().clearUserInfo();
    }

    /**
     * Buffers the whole body in the source and reads a clone of that buffer, so the body's own
     * stream is not consumed.
     */
    private String getResponseBodyCopy(ResponseBody body) throws IOException {
        long contentLength = body.contentLength();
        BufferedSource source = body.source();
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();

        Charset charset = UTF8;
        MediaType contentType = body.contentType();
        if (contentType != null) {
            // Falls back to UTF-8 when the content type names no charset.
            charset = contentType.charset(UTF8);
        }
        // A length of 0 yields null; -1 (unknown length) still reads the buffered content.
        if (contentLength != 0) {
            return buffer.clone().readString(charset);
        } else {
            return null;
        }

    }
}
