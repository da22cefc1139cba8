/*
 * Adds the SMS code verification pair to the send callbacks, so one implementer handles both
 * steps.
 */
package com.wallet.speedpay.module.account.register;

import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.VerifySmsCodeResponse;

public interface VerifySmsCodeRepositoryApi extends SendSmsCodeRepositoryApi {
    void verifySmsCodeSuccess(BaseResponse<VerifySmsCodeResponse> response);

    void verifySmsCodeFailed(String error);
}
