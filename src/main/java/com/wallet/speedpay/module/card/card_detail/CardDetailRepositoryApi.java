/*
 * Callback contract between CardDetailRepository and its caller: one success and one failure
 * method for each of the three calls. A success method receives the whole BaseResponse, and a
 * failure method receives only an error message.
 */
package com.wallet.speedpay.module.card.card_detail;

import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.CardLossResponse;
import com.wallet.speedpay.api.response.QueryCardInfoResponse;
import com.wallet.speedpay.api.response.VerifyPayPasswordResponse;

public interface CardDetailRepositoryApi {
    void verifyPayPasswordSuccess(BaseResponse<VerifyPayPasswordResponse> result);

    void verifyPayPasswordFailed(String error);

    void cardLossSuccess(BaseResponse<CardLossResponse> result);

    void cardLossFailed(String error);

    void queryCardInfoSuccess(BaseResponse<QueryCardInfoResponse> result);

    void queryCardInfoFailed(String error);
}
