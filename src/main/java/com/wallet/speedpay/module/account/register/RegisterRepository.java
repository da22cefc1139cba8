/*
 * Sends the registration network calls and hands each outcome back to a callback object given at
 * construction. Each public method gets the ServerMethod service from Apis and invokes one
 * endpoint. It moves delivery to the Android main thread with observeOn, then subscribes with a
 * BaseSubscriber whose onSucces and onFailed forward to the matching pair of RegisterRepostioryApi
 * methods. Calls return at once, and results arrive later only through the callback, so a caller
 * learns of completion there.
 */
package com.wallet.speedpay.module.account.register;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.request.BaseRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.SendSmsCodeResponse;
import com.wallet.speedpay.api.response.UserInfoResponse;
import com.wallet.speedpay.api.response.VerifySmsCodeResponse;

import rx.android.schedulers.AndroidSchedulers;

public class RegisterRepository {
    /**
     * Receives every outcome. The constructor only stores it and calls happen after a request
     * completes, so it may be an object still being constructed, as RegisterViewModel passes
     * itself.
     */
    private RegisterRepostioryApi api;

    public RegisterRepository(RegisterRepostioryApi api) {
        this.api = api;
    }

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
     * Sends only the code, with no phone number or token; the result reaches verifySmsCodeSuccess
     * or verifySmsCodeFailed.
     */
    public void verifySmsCode(String code) {
        Apis.get(ServerMethod.class).verifySmsCode(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<VerifySmsCodeResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<VerifySmsCodeResponse> response) {
                        api.verifySmsCodeSuccess(response);
                    }

                    @Override
                    public void onFailed(String message) {
                        api.verifySmsCodeFailed(message);
                    }
                });
    }

    public void register(BaseRequest baseRequest) {
        Apis.get(ServerMethod.class).register(baseRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<UserInfoResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<UserInfoResponse> response) {
                        api.registerSuccess(response);
                    }

                    @Override
                    public void onFailed(String message) {
                        api.registerFailed(message);
                    }
                });
    }
}
