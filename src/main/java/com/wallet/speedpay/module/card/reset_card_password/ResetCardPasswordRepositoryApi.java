/*
 * Adds the reset callbacks to the SMS-code callbacks inherited from CardSendSmsCodeApi, so one
 * listener can serve both calls of ResetCardPasswordRepository.
 */
package com.wallet.speedpay.module.card.reset_card_password;

import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.ResetCardPasswordResponse;
import com.wallet.speedpay.module.card.card_activation_two.CardSendSmsCodeApi;

public interface ResetCardPasswordRepositoryApi extends CardSendSmsCodeApi {
    void resetCardPasswordSuccess(BaseResponse<ResetCardPasswordResponse> baseResponse);
    void resetCardPasswordFailed(String errMsg);
}
