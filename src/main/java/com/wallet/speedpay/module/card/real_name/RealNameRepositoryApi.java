/*
 * Callback contract between RealNameRepository and its caller, with one success and one failure
 * method per server call. Success receives the whole BaseResponse, so the implementer decides how
 * to treat a missing result; failure receives only error text.
 */
package com.wallet.speedpay.module.card.real_name;

import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.QueryRealNameResultResponse;
import com.wallet.speedpay.api.response.RealNameResponse;

public interface RealNameRepositoryApi {
    void realNameSuccess(BaseResponse<RealNameResponse> baseResponse);
    void realNameFailed(String errMsg);

    void queryRealNameResultSuccess(BaseResponse<QueryRealNameResultResponse> baseResponse);
    void queryRealNameResultFailed(String errMsg);

    void queryRealNameProgressSuccess(BaseResponse<QueryRealNameResultResponse> baseResponse);
    void queryRealNameProgressFailed(String errMsg);
}
