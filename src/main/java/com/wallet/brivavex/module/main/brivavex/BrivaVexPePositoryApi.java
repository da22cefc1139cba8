package com.wallet.brivavex.module.main.brivavex;

import com.wallet.brivavex.api.response.BaseResponse;
import com.wallet.brivavex.api.response.RateResponse;
import com.wallet.brivavex.module.main.card_manager.CardListRepositoryApi;

/**
 * Callbacks from BrivaVexRepository, delivered on the main thread. The card-list callbacks are
 * inherited.
 */
public interface BrivaVexPePositoryApi extends CardListRepositoryApi {

    void queryRateSuccess(BaseResponse<RateResponse> result);

    void queryRateFailed(String errorMsg);
}
