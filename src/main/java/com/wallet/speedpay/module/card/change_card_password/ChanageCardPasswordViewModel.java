/*
 * Holds the progress flag, error message and two result LiveData objects that the
 * change-card-password screen observes. Each public request method raises the progress flag and
 * then hands the request to a repository created with this object as its callback target. Replies
 * come back through the four overridden callbacks, and each lowers the flag before publishing
 * either a result or an error message.
 */
package com.wallet.speedpay.module.card.change_card_password;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.request.CardSendSmsCodeRequest;
import com.wallet.speedpay.api.request.ChangeCardPasswordRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.CardSendSmsCodeResponse;
import com.wallet.speedpay.api.response.ChangeCardPasswordResponse;
import com.wallet.speedpay.base.BaseViewModel;

public class ChanageCardPasswordViewModel extends BaseViewModel implements ChangeCardPasswordRepositoryApi {
    MutableLiveData<CardSendSmsCodeResponse> cardSendSmsCodeResponse = new MutableLiveData<>();
    MutableLiveData<ChangeCardPasswordResponse> changeCardPasswordResponse = new MutableLiveData<>();
    /**
     * Passing this makes the repository report every reply to the overridden callback methods
     * below, which is how results reach the LiveData fields.
     */
    ChangeCardPasswordRepository repository = new ChangeCardPasswordRepository(this);
    public void cardSendSmsCode(CardSendSmsCodeRequest request) {
        isShowProgress.setValue(true);
        repository.sendCardSmsCode(request);
    }

    public void changeCardPassword(ChangeCardPasswordRequest request){
        isShowProgress.setValue(true);
        repository.changeCardPassword(request);
    }

    @Override
    public void sendSmsCodeSuccess(BaseResponse<CardSendSmsCodeResponse> response) {
        isShowProgress.setValue(false);
        // A reply whose result is null counts as a business error, so the message from its error
        // object goes to errorMsg instead of the result LiveData.
        if(response.getResult()!=null){
            cardSendSmsCodeResponse.setValue(response.getResult());
        }else {
            errorMsg.setValue(response.getError().getMessage());
        }
    }

    @Override
    public void sendSmsCodeFailed(String message) {
        isShowProgress.setValue(false);
        errorMsg.setValue(message);
    }

    @Override
    public void changeCardPasswordSuccess(BaseResponse<ChangeCardPasswordResponse> response) {
        isShowProgress.setValue(false);
        if(response.getResult()!=null){
            changeCardPasswordResponse.setValue(response.getResult());
        }else {
            errorMsg.setValue(response.getError().getMessage());
        }
    }

    @Override
    public void changeCardPasswordFailed(String message) {
        isShowProgress.setValue(false);
        errorMsg.setValue(message);
    }
}
