/*
 * Callbacks for the password screen: the inherited SMS send pair, plus one success and failure
 * pair each for the reset and forget requests, with each failure carrying a message string.
 */
package com.wallet.speedpay.module.account.reset_password;

import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.module.account.bean.UserInfoBean;
import com.wallet.speedpay.module.account.register.SendSmsCodeRepositoryApi;

public interface ResetPasswordRepositoryApi extends SendSmsCodeRepositoryApi {
    void resetPasswordSuccess(BaseResponse<UserInfoBean> response);

    void resetPasswordFailed(String msg);

    void forgetPasswordSuccess(BaseResponse<UserInfoBean> response);

    void forgetPasswordFailed(String msg);
}
