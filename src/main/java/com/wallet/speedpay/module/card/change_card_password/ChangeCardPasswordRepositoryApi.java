/*
 * Callback contract the repository reports to: it adds password-change success and failure
 * callbacks to the SMS-code callbacks inherited from CardSendSmsCodeApi.
 */
package com.wallet.speedpay.module.card.change_card_password;

import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.ChangeCardPasswordResponse;
import com.wallet.speedpay.module.card.card_activation_two.CardSendSmsCodeApi;

public interface ChangeCardPasswordRepositoryApi extends CardSendSmsCodeApi {
    void changeCardPasswordSuccess(BaseResponse<ChangeCardPasswordResponse> response);
    void changeCardPasswordFailed(String errorMsg);

}
