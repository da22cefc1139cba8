/*
 * Sends the card SMS-code and password-change requests through the Apis service and reports each
 * reply to the callback given in the constructor. Both calls observe on the Android main thread,
 * so the callback can publish results with LiveData setValue directly. Successful replies are
 * forwarded unchanged to the matching success method, and failures are forwarded as a message
 * string to the matching failed method.
 */
package com.wallet.speedpay.module.card.change_card_password;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.request.CardSendSmsCodeRequest;
import com.wallet.speedpay.api.request.ChangeCardPasswordRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.CardSendSmsCodeResponse;
import com.wallet.speedpay.api.response.ChangeCardPasswordResponse;

import rx.android.schedulers.AndroidSchedulers;

public class ChangeCardPasswordRepository {
    /**
     * Receives every reply. In this module it is the ViewModel that created this repository.
     */
    ChangeCardPasswordRepositoryApi api;

    public ChangeCardPasswordRepository(ChangeCardPasswordRepositoryApi api) {
        this.api = api;
    }

    public void sendCardSmsCode(CardSendSmsCodeRequest  cardSendSmsCodeRequest) {
        Apis.get(ServerMethod.class).cardSendSmsCode(cardSendSmsCodeRequest).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseResponse<CardSendSmsCodeResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<CardSendSmsCodeResponse> response) {
                        api.sendSmsCodeSuccess(response);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        api.sendSmsCodeFailed(errorMsg);
                    }
                });

    }

    public void changeCardPassword(ChangeCardPasswordRequest request) {
        // Same pattern as sendCardSmsCode: main-thread delivery, then success or failure forwarded
        // to the callback.
        Apis.get(ServerMethod.class).changeCardPassword(request).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new BaseSubscriber<BaseResponse<ChangeCardPasswordResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<ChangeCardPasswordResponse> response) {
                        api.changeCardPasswordSuccess(response);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        api.changeCardPasswordFailed(errorMsg);
                    }
                }
        );
    }
}
