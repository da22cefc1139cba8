/*
 * Sends the two card-activation calls through the shared server API and hands each outcome to the
 * listener given at construction. Each call subscribes to the request's observable with results
 * delivered on the Android main thread. The listener, here the ViewModel, can therefore set
 * LiveData values directly. Success goes to the matching success callback with the whole wrapped
 * response, and failure goes to the failed callback with only a message.
 */
package com.wallet.speedpay.module.card.card_activation_two;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.request.CardActivationRequest;
import com.wallet.speedpay.api.request.CardSendSmsCodeRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.CardActivationResponse;
import com.wallet.speedpay.api.response.CardSendSmsCodeResponse;

import rx.android.schedulers.AndroidSchedulers;

public class CardActivationTwoRepository {

    private CardActivationTwoRepostoryApi api;

    /**
     * The ViewModel passes itself here, so it receives every callback.
     */
    public CardActivationTwoRepository(CardActivationTwoRepostoryApi api){
        this.api = api;
    }

    public void cardSendSmsCode(CardSendSmsCodeRequest request){
        // Switching to the main thread matters because MutableLiveData.setValue must run there.
        Apis.get(ServerMethod.class).cardSendSmsCode(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<CardSendSmsCodeResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<CardSendSmsCodeResponse> response) {
                        api.sendSmsCodeSuccess(response);
                    }

                    @Override
                    public void onFailed(String msg) {
                        api.sendSmsCodeFailed(msg);
                    }
                });
    }

    public void cardActivation(CardActivationRequest request){
        Apis.get(ServerMethod.class).cardActivation(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<CardActivationResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<CardActivationResponse> response) {
                        api.cardActivationSuccess(response);
                    }

                    @Override
                    public void onFailed(String msg) {
                        api.cardActivationFailed(msg);
                    }
                });
    }

}
