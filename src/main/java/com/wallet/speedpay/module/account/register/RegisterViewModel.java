/*
 * Holds the registration screen's state as LiveData and drives the send, verify and register steps
 * through a RegisterRepository that reports back to this object. Each request method first sets
 * isShowProgress to true and then starts the call. Each callback sets it back to false and
 * publishes either the result on its own LiveData or an error string on errMessage. Because the
 * repository delivers callbacks on the main thread, the synchronous setValue is usable throughout.
 */
package com.wallet.speedpay.module.account.register;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.request.BaseRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.SendSmsCodeResponse;
import com.wallet.speedpay.api.response.UserInfoResponse;
import com.wallet.speedpay.api.response.VerifySmsCodeResponse;
import com.wallet.speedpay.base.BaseViewModel;

public class RegisterViewModel extends BaseViewModel implements RegisterRepostioryApi, VerifySmsCodeRepositoryApi {
    MutableLiveData<Boolean> isShowProgress = new MutableLiveData<>();
    MutableLiveData<String> errMessage = new MutableLiveData<>();
    MutableLiveData<SendSmsCodeResponse> responseData = new MutableLiveData<>();
    MutableLiveData<UserInfoResponse> registerResponse = new MutableLiveData<>();
    MutableLiveData<VerifySmsCodeResponse> verifySuccecss = new MutableLiveData<>();

    /**
     * The repository only stores this reference at construction and calls it back after each
     * request completes.
     */
    private RegisterRepository registerRepository = new RegisterRepository(this);

    public void verifySmsCode(String code) {
        this.isShowProgress.setValue(true);
        registerRepository.verifySmsCode(code);
    }

    public void sendSmsCode(String mobile) {
        this.isShowProgress.setValue(true);
        registerRepository.sendSmsCode(mobile);
    }

    public void register(BaseRequest baseRequest) {
        this.isShowProgress.setValue(true);
        registerRepository.register(baseRequest);
    }

    /**
     * A success callback can still carry a server-side error: a null result means the error
     * message is published instead of the SMS response.
     */
    @Override
    public void sendSmsCodeSuccess(BaseResponse<SendSmsCodeResponse> response) {
        this.isShowProgress.setValue(false);
        if (response.getResult() != null) {
            this.responseData.setValue(response.getResult());
        } else {
            errMessage.setValue(response.getError().getMessage());
        }
    }

    @Override
    public void sendSmsCodeFailed(String error) {
        this.isShowProgress.setValue(false);
        errMessage.setValue(error);
    }

    @Override
    public void verifySmsCodeSuccess(BaseResponse<VerifySmsCodeResponse> response) {
        this.isShowProgress.setValue(false);
        if (response.getResult() != null) {
            this.verifySuccecss.setValue(response.getResult());
        } else {
            errMessage.setValue(response.getError().getMessage());
        }
    }

    @Override
    public void verifySmsCodeFailed(String error) {
        this.isShowProgress.setValue(false);
        errMessage.setValue(error);
    }

    /**
     * On a non-null result the UserInfoResponse goes to registerResponse; failures of either kind
     * appear only on errMessage.
     */
    @Override
    public void registerSuccess(BaseResponse<UserInfoResponse> response) {
        this.isShowProgress.setValue(false);
        if (response.getResult() != null) {
            this.registerResponse.setValue(response.getResult());
        } else {
            errMessage.setValue(response.getError().getMessage());
        }
    }

    @Override
    public void registerFailed(String error) {
        this.isShowProgress.setValue(false);
        errMessage.setValue(error);
    }
}
