/*
 * Sends the card SMS-code and password-reset requests through Apis.get(ServerMethod.class) and
 * forwards each outcome to the ResetCardPasswordRepositoryApi given at construction. Both methods
 * switch callbacks to the Android main thread before subscribing, since the listener updates
 * LiveData. Neither method keeps any state besides the listener.
 */
package com.wallet.speedpay.module.card.reset_card_password;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.request.CardSendSmsCodeRequest;
import com.wallet.speedpay.api.request.ResetCardPasswordRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.CardSendSmsCodeResponse;
import com.wallet.speedpay.api.response.ResetCardPasswordResponse;

import rx.android.schedulers.AndroidSchedulers;

public class ResetCardPasswordRepository {

    private ResetCardPasswordRepositoryApi api;

    public ResetCardPasswordRepository(ResetCardPasswordRepositoryApi api) {
        this.api = api;
    }

    /**
     * onSucces passes the whole response on without checking for a missing result; that check is
     * left to sendSmsCodeSuccess in the listener.
     */
    public void sendCardSmsCode(CardSendSmsCodeRequest request){
        Apis.get(ServerMethod.class).cardSendSmsCode(request).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<CardSendSmsCodeResponse>>(){
                    @Override
                    public void onSucces(BaseResponse<CardSendSmsCodeResponse> baseResponse) {
                        api.sendSmsCodeSuccess(baseResponse);
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        api.sendSmsCodeFailed(errMsg);
                    }
                });
    }

    public void resetCardPassword(ResetCardPasswordRequest request){
        // Same pattern as the SMS call, except that its pair of listener methods is declared
        // directly in ResetCardPasswordRepositoryApi rather than inherited.
        Apis.get(ServerMethod.class).resetCardPassword(request).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<ResetCardPasswordResponse>>(){
                    @Override
                    public void onSucces(BaseResponse<ResetCardPasswordResponse> baseResponse) {
                        api.resetCardPasswordSuccess(baseResponse);
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        api.resetCardPasswordFailed(errMsg);
                    }
                });
    }
}
