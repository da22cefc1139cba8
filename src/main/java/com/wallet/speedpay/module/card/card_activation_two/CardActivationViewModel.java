/*
 * Links step two's screen and the repository. Each request switches the inherited progress flag
 * on. Each callback switches it off and publishes either a result or an error message to LiveData
 * the screen observes. A wrapped response whose result is null is reported as the server error's
 * message rather than as a success.
 */
package com.wallet.speedpay.module.card.card_activation_two;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.request.CardActivationRequest;
import com.wallet.speedpay.api.request.CardSendSmsCodeRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.CardActivationResponse;
import com.wallet.speedpay.api.response.CardSendSmsCodeResponse;
import com.wallet.speedpay.base.BaseViewModel;

public class CardActivationViewModel extends BaseViewModel implements CardActivationTwoRepostoryApi {

    private CardActivationTwoRepository repository;

    MutableLiveData<CardSendSmsCodeResponse> cardSendSmsCodeResponse = new MutableLiveData<>();
    MutableLiveData<CardActivationResponse> cardActivationResponse = new MutableLiveData<>();

    /**
     * Hands itself to the repository as the callback target, so no separate listener object
     * exists.
     */
    public CardActivationViewModel(){
        super();
        repository = new CardActivationTwoRepository(this);
    }

    public void cardSendSmsCode(CardSendSmsCodeRequest request){
        isShowProgress.setValue(true);
        repository.cardSendSmsCode(request);
    }

    public void cardActivation(CardActivationRequest request){
        isShowProgress.setValue(true);
        repository.cardActivation(request);
    }

    @Override
    public void sendSmsCodeSuccess(BaseResponse<CardSendSmsCodeResponse> response) {
        isShowProgress.setValue(false);
        // A wrapped response without a result counts as a server-side error, and its error message
        // is published.
        if(response.getResult()!=null){
            cardSendSmsCodeResponse.setValue(response.getResult());
        }else {
            errorMsg.setValue(response.getError().getMessage());
        }
    }

    /**
     * Transport or request failures carry only a message and are shown the same way as server
     * errors.
     */
    @Override
    public void sendSmsCodeFailed(String msg) {
        isShowProgress.setValue(false);
        errorMsg.setValue(msg);
    }

    @Override
    public void cardActivationSuccess(BaseResponse<CardActivationResponse> response) {
        isShowProgress.setValue(false);
        if(response.getResult()!=null){
            cardActivationResponse.setValue(response.getResult());
        }else {
            errorMsg.setValue(response.getError().getMessage());
        }
    }

    @Override
    public void cardActivationFailed(String msg) {
        isShowProgress.setValue(false);
        errorMsg.setValue(msg);
    }
}
