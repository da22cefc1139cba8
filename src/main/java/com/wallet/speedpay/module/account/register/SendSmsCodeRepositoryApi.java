/*
 * Callback pair through which a repository reports the outcome of sending an SMS code.
 */
package com.wallet.speedpay.module.account.register;

import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.SendSmsCodeResponse;

public interface SendSmsCodeRepositoryApi {
    void sendSmsCodeSuccess(BaseResponse<SendSmsCodeResponse> response);

    void sendSmsCodeFailed(String error);
}
