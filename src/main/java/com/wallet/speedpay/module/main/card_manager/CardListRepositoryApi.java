/*
 * Callback contract for a card list request: one method receives the wrapped response on success,
 * the other a failure message.
 */
package com.wallet.speedpay.module.main.card_manager;

import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.MyCardListResponse;

public interface CardListRepositoryApi {
    void getCardListSuccess(BaseResponse<MyCardListResponse> baseResponse);
    void getCardListFailed(String msg);
}
