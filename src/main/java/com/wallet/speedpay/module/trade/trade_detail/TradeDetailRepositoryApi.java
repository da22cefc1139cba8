/*
 * Defines the callbacks between the repository and its caller: one for a received response, one
 * for a failure message.
 */
package com.wallet.speedpay.module.trade.trade_detail;

import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.QueryTradeDetailResponse;

public interface TradeDetailRepositoryApi {

    void queryTradeDetailSuccess(BaseResponse<QueryTradeDetailResponse> response);

    void queryTradeDetailFailed(String msg);

}
