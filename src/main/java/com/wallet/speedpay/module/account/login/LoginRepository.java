/*
 * Performs the login screen's two network calls through Apis.get(ServerMethod.class), moves each
 * result onto the Android main thread, and reports it through the LoginRepositoryApi it was built
 * with. onSucces receives the wrapped BaseResponse, which may still carry a server error. onFailed
 * receives only a message string.
 */
package com.wallet.speedpay.module.account.login;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.SendSmsCodeResponse;
import com.wallet.speedpay.api.response.UserInfoResponse;

import rx.android.schedulers.AndroidSchedulers;

public class LoginRepository {

    /**
     * Callback target, which is the view model that creates this repository.
     */
    private LoginRepositoryApi api;

    public LoginRepository(LoginRepositoryApi api) {
        this.api = api;
    }


    /**
     * Sends the dashed "areaCode-number" string and reports through the SMS callbacks.
     */
    public void sendSmsCode(String mobile) {
        Apis.get(ServerMethod.class)
                .sendSmsCode(mobile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<SendSmsCodeResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<SendSmsCodeResponse> o) {
                        api.sendSmsCodeSuccess(o);
                    }

                    @Override
                    public void onFailed(String message) {
                        api.sendSmsCodeFailed(message);
                    }
                });
    }

    /**
     * observeOn the main thread matters because the callbacks call LiveData.setValue, which must
     * run on the main thread.
     */
    public void login(String requestBody) {
        Apis.get(ServerMethod.class)
                .login(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<UserInfoResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<UserInfoResponse> o) {
                        api.loginSuccess(o);
                    }

                    @Override
                    public void onFailed(String message) {
                        api.LoginFailed(message);
                    }
                });
    }


}
