/*
 * Callback contract between TransferOneRepository and its owner: one success and one failure
 * method per request, with success receiving the raw BaseResponse and failure only a message
 * string.
 */
package com.wallet.speedpay.module.trade.transfer_one;

import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.ProxyIdQueryResponse;
import com.wallet.speedpay.api.response.QueryCardInfoResponse;
import com.wallet.speedpay.api.response.TransferResponse;

public interface TransferOneRepositoryApi {
    void transferSuccess(BaseResponse<TransferResponse> data);
    void transferFailed(String msg);
    void queryCardInfoSuccess(BaseResponse<QueryCardInfoResponse> data);
    void queryCardInfoFailed(String msg);
    void proxyIdQuerySuccess(BaseResponse<ProxyIdQueryResponse> data);
    void proxyIdQueryFailed(String msg);
}
