/*
 * Callback contract for CardManagerRepository: each request has a success method taking the full
 * BaseResponse and a failure method taking a message string, with the card-list pair inherited.
 */
package com.wallet.speedpay.module.main.card_manager;

import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.QueryBalanceResponse;
import com.wallet.speedpay.api.response.QueryCardInfoResponse;
import com.wallet.speedpay.api.response.RealNameCardOpenResponse;

public interface CardManagerRepositoryApi extends CardListRepositoryApi {
    void queryCardInfoSuccess(BaseResponse<QueryCardInfoResponse>response);
    void queryCardInfoFailed(String msg);

    void realNameCardOpenSuccess(BaseResponse<RealNameCardOpenResponse> response);
    void realNameCardOpenFailed(String msg);

    void queryBalanceSuccess(BaseResponse<QueryBalanceResponse> response);
    void queryBalanceFailed(String msg);
}
