/*
 * Sends the JSON profile update carrying the referrer code and reports the outcome through
 * LiveData: a progress flag, an error message, or isSetSuccess set to true.
 */
package com.wallet.speedpay.module.account.person_info;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.PersonInfoResponse;
import com.wallet.speedpay.base.BaseViewModel;

import rx.android.schedulers.AndroidSchedulers;

public class SetRecommendCodeVM extends BaseViewModel {
    public MutableLiveData<Boolean> isSetSuccess = new MutableLiveData<>();
    public void setRecommendCode(String info){
        isShowProgress.setValue(true);
        Apis.get(ServerMethod.class).setPersonInfo(info)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<PersonInfoResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<PersonInfoResponse> response) {
                        isShowProgress.setValue(false);
                        // A null result counts as failure, and the server's error message is
                        // shown.
                        if (null != response.getResult()) {
                            // postValue delivers on a later main-loop pass, so observers see the
                            // progress flag cleared before the success flag. Nothing here ever
                            // sets isSetSuccess to false.
                            isSetSuccess.postValue(true);
                        } else {
                            errorMsg.setValue(response.getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        isShowProgress.setValue(false);
                        errorMsg.setValue(msg);
                    }
                });
    }
}
