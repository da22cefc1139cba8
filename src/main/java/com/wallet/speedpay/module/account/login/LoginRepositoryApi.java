/*
 * Callbacks that LoginRepository reports to; this adds the login result pair to the SMS send
 * callbacks it inherits.
 */
package com.wallet.speedpay.module.account.login;

import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.UserInfoResponse;
import com.wallet.speedpay.module.account.register.SendSmsCodeRepositoryApi;

public interface LoginRepositoryApi extends SendSmsCodeRepositoryApi {


    void loginSuccess(BaseResponse<UserInfoResponse> response);

    void LoginFailed(String message);


}
