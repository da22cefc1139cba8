/*
 * Sends the trade-detail query through the shared ServerMethod client and passes the outcome to
 * the TradeDetailRepositoryApi given at construction.
 */
package com.wallet.speedpay.module.trade.trade_detail;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.request.QueryTradeDetailRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.QueryTradeDetailResponse;

import rx.android.schedulers.AndroidSchedulers;

public class TradeDetailRepository {

    /**
     * Receives every result. The view model passes itself here.
     */
    private TradeDetailRepositoryApi api;

    public TradeDetailRepository(TradeDetailRepositoryApi api){
        this.api = api;
    }


    public void qeuryTradeDetail(QueryTradeDetailRequest request){
        // observeOn moves delivery to the Android main thread, so the callbacks may call
        // LiveData.setValue, which must run there. BaseSubscriber decides whether onSucces or
        // onFailed runs.
        Apis.get(ServerMethod.class)
                .queryTradeDetail(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<QueryTradeDetailResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<QueryTradeDetailResponse> responseData) {
                        api.queryTradeDetailSuccess(responseData);
                    }

                    @Override
                    public void onFailed(String error) {
                        api.queryTradeDetailFailed(error);
                    }
                });
    }
}
