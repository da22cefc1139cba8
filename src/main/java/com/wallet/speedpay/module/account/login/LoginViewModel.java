/*
 * Holds the login screen's state as LiveData and acts as the repository's callback target. login
 * and sendSmsCode show progress before they start the request, and every callback hides progress
 * before it routes the result. A response with a null result counts as a server error. The exact
 * message "user not registered" goes to notRegisterMsg, and any other message goes to the
 * inherited errorMsg.
 */
package com.wallet.speedpay.module.account.login;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.SendSmsCodeResponse;
import com.wallet.speedpay.api.response.UserInfoResponse;
import com.wallet.speedpay.base.BaseViewModel;

public class LoginViewModel extends BaseViewModel implements LoginRepositoryApi {
    MutableLiveData<UserInfoResponse> userInfoResponse = new MutableLiveData<>();
    MutableLiveData<SendSmsCodeResponse> sendSmsCodeResponse = new MutableLiveData<>();
    /**
     * Starts as true, so the activity's unboxing getValue calls always find a value.
     */
    MutableLiveData<Boolean> isPasswordLogin = new MutableLiveData<>();
    MutableLiveData<String> notRegisterMsg = new MutableLiveData<>();
    private LoginRepository loginRepository;

    public LoginViewModel() {
        // The repository calls back into this instance through LoginRepositoryApi.
        loginRepository = new LoginRepository(this);
        isPasswordLogin.setValue(true);
    }


    public void login(String requestBody) {
        isShowProgress.setValue(true);
        loginRepository.login(requestBody);
    }


    public void sendSmsCode(String mobile) {
        isShowProgress.setValue(true);
        loginRepository.sendSmsCode(mobile);
    }



    @Override
    public void loginSuccess(BaseResponse<UserInfoResponse> response) {
        isShowProgress.setValue(false);
        if (response.getResult() != null) {
            userInfoResponse.setValue(response.getResult());
        } else {
            // The match is exact and case-sensitive; any other wording goes to the generic error
            // dialog.
            if ("user not registered".equals(response.getError().getMessage())) {
                // postValue delivers on a later main-thread pass, unlike the setValue used on the
                // other branches.
                notRegisterMsg.postValue(response.getError().getMessage());
            } else {
                errorMsg.setValue(response.getError().getMessage());
            }
        }
    }

    @Override
    public void LoginFailed(String message) {
        isShowProgress.setValue(false);
        // A transport failure message goes straight to the error dialog.
        errorMsg.setValue(message);
    }

    @Override
    public void sendSmsCodeSuccess(BaseResponse<SendSmsCodeResponse> response) {
        isShowProgress.setValue(false);
        if (response.getResult() != null) {
            sendSmsCodeResponse.setValue(response.getResult());
        } else {
            errorMsg.setValue(response.getError().getMessage());
        }
    }

    @Override
    public void sendSmsCodeFailed(String message) {
        isShowProgress.setValue(false);
        errorMsg.setValue(message);
    }
}
