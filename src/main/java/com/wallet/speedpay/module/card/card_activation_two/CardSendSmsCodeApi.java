/*
 * Callback contract for the outcome of sending a card SMS code: the wrapped response on success, a
 * message on failure.
 */
package com.wallet.speedpay.module.card.card_activation_two;

import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.CardSendSmsCodeResponse;

public interface CardSendSmsCodeApi {

    void sendSmsCodeSuccess(BaseResponse<CardSendSmsCodeResponse> response);
    void sendSmsCodeFailed(String msg);
}
