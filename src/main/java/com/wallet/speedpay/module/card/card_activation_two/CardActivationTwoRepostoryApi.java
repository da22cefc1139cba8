/*
 * Callback contract for the repository: the SMS callbacks it inherits plus success and failure of
 * card activation.
 */
package com.wallet.speedpay.module.card.card_activation_two;

import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.CardActivationResponse;

public interface CardActivationTwoRepostoryApi extends CardSendSmsCodeApi{

    void cardActivationSuccess(BaseResponse<CardActivationResponse> response);
    void cardActivationFailed(String msg);
}
