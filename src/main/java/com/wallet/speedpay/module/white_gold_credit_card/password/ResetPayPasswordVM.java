/*
 * Sends a card PIN change to the server and reports the outcome through LiveData. isShowProgress
 * is set around the call, resetSuccess receives true when the server returns a non-null result,
 * and errorMsg carries either the server's error message or the failure message.
 */
package com.wallet.speedpay.module.white_gold_credit_card.password;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.request.SetATMPasswordReq;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.base.BaseViewModel;

import rx.android.schedulers.AndroidSchedulers;

public class ResetPayPasswordVM extends BaseViewModel{
    public MutableLiveData<Boolean> resetSuccess = new MutableLiveData<>();

    public void changeCardPassword(SetATMPasswordReq req) {
        isShowProgress.postValue(true);
        Apis.get(ServerMethod.class).setATMPassword(req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<String>>() {
                    @Override
                    public void onSucces(BaseResponse<String> stringBaseResponse) {
                        isShowProgress.postValue(false);

                        // A null result means the server refused; its message is shown instead.
                        if (stringBaseResponse.getResult() != null){
                            // The returned string is not inspected; any non-null value counts as
                            // success.
                            resetSuccess.postValue(true);
                        }else {
                            errorMsg.postValue(stringBaseResponse.getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        // Progress is cleared on this path as well, so the observing activity
                        // dismisses its progress dialog before the error dialog appears.
                        isShowProgress.postValue(false);
                        errorMsg.postValue(message);
                    }
                });
    }

}
