/*
 * Holds the two network calls of card activation and reports their outcomes to the screen through
 * LiveData. activeUtglCard sends the card number and posts the result body to utglResponse.
 * setATMPassword sends the card number with a PIN and posts true to passwordSetSuccess. Both raise
 * isShowProgress before the request and clear it on every outcome. A null result or a failure
 * callback is routed to errorMsg, and both of these flags come from BaseViewModel. The screen
 * chains the calls, so the password request follows a successful activation.
 */
package com.wallet.speedpay.module.white_gold_credit_card.activation_credit_card;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.request.SetATMPasswordReq;
import com.wallet.speedpay.api.request.UtglCardActiveRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.UtglCardActiveResponse;
import com.wallet.speedpay.base.BaseViewModel;

import rx.android.schedulers.AndroidSchedulers;

//白金卡-激活卡片
public class CreditCardActivationVM extends BaseViewModel {
    /**
     * Receives the activation result body, but only when the server returned a non-null result.
     */
    MutableLiveData<UtglCardActiveResponse> utglResponse = new MutableLiveData<>();
    /**
     * Only ever posted true, because failures go to errorMsg instead.
     */
    MutableLiveData<Boolean> passwordSetSuccess = new MutableLiveData<>();

    // 设置ATM密码
    public void setATMPassword(String cardNo, String pin) {
        SetATMPasswordReq request = new SetATMPasswordReq();
        request.setPin(pin);
        request.setCard_no(cardNo);
        // postValue lets the progress flag be raised from whichever thread calls this method.
        isShowProgress.postValue(true);
        Apis.get(ServerMethod.class).setATMPassword(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<String>>() {
                    @Override
                    public void onSucces(BaseResponse<String> stringBaseResponse) {
                        // setValue is allowed here because observeOn delivers these callbacks on
                        // the main thread.
                        isShowProgress.setValue(false);
                        // A null result means the response carries an error object, and its
                        // message is shown instead.
                        if (stringBaseResponse.getResult() != null) {
                            passwordSetSuccess.postValue(true);
                        } else {
                            errorMsg.postValue(stringBaseResponse.getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String errorDesc) {
                        isShowProgress.setValue(false);
                        errorMsg.postValue(errorDesc);
                    }
                });
    }


    //卡片激活
    public void activeUtglCard(String cardNo) {
        UtglCardActiveRequest request = new UtglCardActiveRequest();
        request.setCard_no(cardNo);
        isShowProgress.postValue(true);
        Apis.get(ServerMethod.class).utglCardActive(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<UtglCardActiveResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<UtglCardActiveResponse> utglCardInfo) {
                        // Progress is cleared first in every branch, including onFailed, before
                        // the outcome is posted.
                        isShowProgress.postValue(false);
                        if (utglCardInfo.getResult() != null) {
                            // Posting this triggers the screen's observer, which immediately
                            // starts setATMPassword for the same card.
                            utglResponse.postValue(utglCardInfo.getResult());
                        } else {
                            errorMsg.postValue(utglCardInfo.getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String errorDesc) {
                        isShowProgress.postValue(false);
                        // The failure text is passed through as-is to the screen's one-button
                        // dialog.
                        errorMsg.postValue(errorDesc);

                    }
                });
    }
}
