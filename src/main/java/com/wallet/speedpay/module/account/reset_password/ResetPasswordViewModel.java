/*
 * Exposes the password screen's request state as LiveData and relays requests to a
 * ResetPasswordRepository that calls back into this object. Each request sets the inherited
 * isShowProgress to true. Each callback sets it to false and then publishes either a result or a
 * message on the inherited errorMsg. Callbacks arrive on the main thread, so setValue is used
 * directly.
 */
package com.wallet.speedpay.module.account.reset_password;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.SendSmsCodeResponse;
import com.wallet.speedpay.base.BaseViewModel;
import com.wallet.speedpay.module.account.bean.UserInfoBean;

public class ResetPasswordViewModel extends BaseViewModel implements ResetPasswordRepositoryApi {
    MutableLiveData<UserInfoBean> userInfoResponse = new MutableLiveData<>();
    MutableLiveData<SendSmsCodeResponse> sendSmsCodeResponse = new MutableLiveData<>();
    MutableLiveData<Boolean> isFindPasswordSuccess = new MutableLiveData<>();
    /**
     * Created with this, so every callback below lands here.
     */
    ResetPasswordRepository repository = new ResetPasswordRepository(this);

    public void sendSmcode(String mobile) {
        isShowProgress.setValue(true);
        repository.sendSmsCode(mobile);
    }

    public void forgetPassword(String request) {
        isShowProgress.setValue(true);
        repository.forgetPassword(request);
    }

    public void resetPassword(String request) {
        isShowProgress.setValue(true);
        repository.resetPassword(request);
    }

    @Override
    public void sendSmsCodeSuccess(BaseResponse<SendSmsCodeResponse> response) {
        isShowProgress.setValue(false);
        // A success callback with a null result is still an error: its message goes to errorMsg
        // and no response is published.
        if (response.getResult() != null) {
            sendSmsCodeResponse.setValue(response.getResult());
        } else {
            errorMsg.setValue(response.getError().getMessage());
        }
    }

    @Override
    public void sendSmsCodeFailed(String msg) {
        isShowProgress.setValue(false);
        errorMsg.setValue(msg);
    }


    @Override
    public void resetPasswordSuccess(BaseResponse<UserInfoBean> response) {
        isShowProgress.setValue(false);
        if (response.getResult() != null) {
            userInfoResponse.setValue(response.getResult());
        } else {
            errorMsg.setValue(response.getError().getMessage());
        }
    }

    @Override
    public void resetPasswordFailed(String msg) {
        isShowProgress.setValue(false);
        errorMsg.setValue(msg);
    }

    @Override
    public void forgetPasswordSuccess(BaseResponse<UserInfoBean> response) {
        isShowProgress.setValue(false);
        if (response.getResult() != null) {
            // The forget endpoint's UserInfoBean is discarded, so observers only learn that it
            // succeeded, unlike resetPasswordSuccess, which publishes the bean.
            isFindPasswordSuccess.setValue(true);
        } else {
            errorMsg.setValue(response.getError().getMessage());
        }
    }

    @Override
    public void forgetPasswordFailed(String msg) {
        isShowProgress.setValue(false);
        errorMsg.setValue(msg);
    }
}
