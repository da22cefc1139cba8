/*
 * Callbacks the repository calls with the outcome of each of its two requests: the full response
 * on success, or a reason string on failure.
 */
package com.wallet.speedpay.module.trade.recharge;

import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.QueryCardInfoResponse;
import com.wallet.speedpay.api.response.RechargeResponse;

public interface RechargeRepositoryApi {
    void rechargeSuccess(BaseResponse<RechargeResponse> baseResponse);

    void rechargeFailed(String failedReason);

    void queryCardInfoSuccess(BaseResponse<QueryCardInfoResponse> baseResponse);

    void queryCardInfoFailed(String failedReason);
}
