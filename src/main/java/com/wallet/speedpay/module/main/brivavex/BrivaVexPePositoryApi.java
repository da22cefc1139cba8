package com.wallet.speedpay.module.main.brivavex;

import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.RateResponse;
import com.wallet.speedpay.module.main.card_manager.CardListRepositoryApi;

/**
 * Callbacks from BrivaVexRepository, delivered on the main thread. The card-list callbacks are
 * inherited.
 */
public interface BrivaVexPePositoryApi extends CardListRepositoryApi {

    void queryRateSuccess(BaseResponse<RateResponse> result);

    void queryRateFailed(String errorMsg);
}
