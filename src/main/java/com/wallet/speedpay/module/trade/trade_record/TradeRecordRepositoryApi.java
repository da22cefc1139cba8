/*
 * Callback contract for TradeRecordRepository: for each of the two queries, one method receives
 * the wrapped server reply and one receives a failure message. TradeRecordViewModel implements it.
 */
package com.wallet.speedpay.module.trade.trade_record;

import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.QueryTradeRecordResponse;
import com.wallet.speedpay.api.response.QueryTransDetailResponse;

public interface TradeRecordRepositoryApi {

    void queryTradeRecordSuccess(BaseResponse<QueryTradeRecordResponse> response) ;
    void queryTradeRecordFailed(String msg);
    void queryTransDetailSuccess(BaseResponse<QueryTransDetailResponse> response) ;
    void queryTransDetailFailed(String msg);
}
