/*
 * Runs the SMS, reset-password and forget-password network calls for the password screen and
 * forwards each outcome to a ResetPasswordRepositoryApi given at construction. Each method gets
 * the ServerMethod service from Apis, calls one endpoint and moves delivery to the Android main
 * thread with observeOn. It then maps the BaseSubscriber's onSucces and onFailed to the matching
 * callback pair. Calls return immediately, and results arrive only through the callbacks.
 */
package com.wallet.speedpay.module.account.reset_password;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.SendSmsCodeResponse;
import com.wallet.speedpay.module.account.bean.UserInfoBean;

import rx.android.schedulers.AndroidSchedulers;

public class ResetPasswordRepository {

    ResetPasswordRepositoryApi api;

    public ResetPasswordRepository(ResetPasswordRepositoryApi api) {
        this.api = api;
    }

    /**
     * Same endpoint and callback pair as the send in RegisterRepository.
     */
    public void sendSmsCode(String mobile) {
        Apis.get(ServerMethod.class).sendSmsCode(mobile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<SendSmsCodeResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<SendSmsCodeResponse> response) {
                        api.sendSmsCodeSuccess(response);
                    }

                    @Override
                    public void onFailed(String message) {
                        api.sendSmsCodeFailed(message);
                    }
                });
    }

    /**
     * Takes the already encrypted, JSON-wrapped body as a string and passes it on as is. Reset and
     * forget differ only in endpoint and in which callback pair receives the UserInfoBean
     * response.
     */
    public void resetPassword(String request) {
        Apis.get(ServerMethod.class).resetPassword(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void onSucces(BaseResponse<UserInfoBean> response) {
                        api.resetPasswordSuccess(response);
                    }

                    @Override
                    public void onFailed(String message) {
                        api.resetPasswordFailed(message);
                    }
                });
    }

    public void forgetPassword(String request) {
        Apis.get(ServerMethod.class).forgetPassword(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void onSucces(BaseResponse<UserInfoBean> response) {
                        api.forgetPasswordSuccess(response);
                    }

                    @Override
                    public void onFailed(String message) {
                        api.forgetPasswordFailed(message);
                    }
                });
    }
}
