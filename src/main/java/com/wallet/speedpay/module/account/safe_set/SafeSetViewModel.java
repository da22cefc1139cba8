/*
 * Sends one logout request to the server and turns the answer into LiveData. isShowProgress is
 * true during the call and false after it, followed by either isSuccess true or an errorMsg.
 * Callbacks run on the main thread, where setValue must be called.
 */
package com.wallet.speedpay.module.account.safe_set;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.base.BaseViewModel;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Logs the session out on the server. The screens observing isSuccess clear the local session.
 */
public class SafeSetViewModel extends BaseViewModel {

    /**
     * Posts true once the server has accepted the logout.
     */
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();

    public void logout() {
        isShowProgress.setValue(true);
        // observeOn moves both callbacks to the main thread, which setValue requires.
        Apis.get(ServerMethod.class).logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<Object>>() {
                    @Override
                    public void onSucces(BaseResponse<Object> response) {
                        isShowProgress.setValue(false);
                        // Any non-null result counts as success, whatever its content; with a null
                        // result, the message is read from the response's error.
                        if (response.getResult() != null) {
                            isSuccess.setValue(true);
                        } else {
                            errorMsg.setValue(response.getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Failures reported through BaseSubscriber arrive as a plain message and
                        // go to the same errorMsg dialog as server errors.
                        isShowProgress.setValue(false);
                        errorMsg.setValue(msg);
                    }
                });
    }
}
