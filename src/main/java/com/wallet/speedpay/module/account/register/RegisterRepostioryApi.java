/*
 * Callback contract for registration, adding the register success and failure pair to the
 * inherited SMS send and verify callbacks.
 */
package com.wallet.speedpay.module.account.register;

import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.UserInfoResponse;

public interface RegisterRepostioryApi extends VerifySmsCodeRepositoryApi {
    void registerSuccess(BaseResponse<UserInfoResponse> response);

    void registerFailed(String error);
}
