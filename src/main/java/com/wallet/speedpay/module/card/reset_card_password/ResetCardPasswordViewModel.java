/*
 * Bridges ResetCardPasswordActivity and ResetCardPasswordRepository. Each request method shows
 * progress and delegates to the repository. Each callback hides progress, then publishes a
 * non-null result to its LiveData or sends the server's error message to errorMsg.
 */
package com.wallet.speedpay.module.card.reset_card_password;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.request.CardSendSmsCodeRequest;
import com.wallet.speedpay.api.request.ResetCardPasswordRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.CardSendSmsCodeResponse;
import com.wallet.speedpay.api.response.ResetCardPasswordResponse;
import com.wallet.speedpay.base.BaseViewModel;

public class ResetCardPasswordViewModel extends BaseViewModel implements ResetCardPasswordRepositoryApi {

    /**
     * The activity observes these two fields; a value set here is always a non-null server result.
     */
    MutableLiveData<CardSendSmsCodeResponse> cardSendSmsCodeResponse = new MutableLiveData<>();
    MutableLiveData<ResetCardPasswordResponse> resetCardPasswordResponse = new MutableLiveData<>();

    /**
     * Created with this, so the repository's callbacks land in the overrides below, on the main
     * thread.
     */
    private ResetCardPasswordRepository repository = new ResetCardPasswordRepository(this);

    public void cardSendSmsCode(CardSendSmsCodeRequest request){
        isShowProgress.setValue(true);
        repository.sendCardSmsCode(request);
    }

    public void resetCardPassword(ResetCardPasswordRequest request){
        isShowProgress.setValue(true);
        repository.resetCardPassword(request);
    }

    @Override
    public void sendSmsCodeSuccess(BaseResponse<CardSendSmsCodeResponse> baseResponse) {
        isShowProgress.setValue(false);
        // A response with no result is treated as a server error, and its message is published
        // instead.
        if(baseResponse.getResult() != null){
            cardSendSmsCodeResponse.setValue(baseResponse.getResult());
        }else {
            errorMsg.setValue(baseResponse.getError().getMessage());
        }
    }

    @Override
    public void sendSmsCodeFailed(String errMsg) {
        isShowProgress.setValue(false);
        errorMsg.setValue(errMsg);
    }

    @Override
    public void resetCardPasswordSuccess(BaseResponse<ResetCardPasswordResponse> baseResponse) {
        isShowProgress.setValue(false);
        if(baseResponse.getResult() != null){
            resetCardPasswordResponse.setValue(baseResponse.getResult());
        }else {
            errorMsg.setValue(baseResponse.getError().getMessage());
        }
    }

    @Override
    public void resetCardPasswordFailed(String errMsg) {
        isShowProgress.setValue(false);
        errorMsg.setValue(errMsg);
    }
}
