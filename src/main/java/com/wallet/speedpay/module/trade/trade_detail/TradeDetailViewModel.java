/*
 * Connects the detail screen to the repository. It raises the progress flag and starts the query.
 * On either callback it clears the flag, then publishes the result or an error message through
 * LiveData.
 */
package com.wallet.speedpay.module.trade.trade_detail;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.request.QueryTradeDetailRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.QueryTradeDetailResponse;
import com.wallet.speedpay.base.BaseViewModel;

public class TradeDetailViewModel extends BaseViewModel implements TradeDetailRepositoryApi {

    private TradeDetailRepository repository;

    public MutableLiveData<QueryTradeDetailResponse> queryTradeDetailResponse;

    public TradeDetailViewModel(){
        // Passing this makes the view model the repository's callback target.
        repository = new TradeDetailRepository(this);
        queryTradeDetailResponse = new MutableLiveData<>();
    }




    public void qeuryTradeDetail(QueryTradeDetailRequest request) {
        isShowProgress.setValue(true);
        repository.qeuryTradeDetail(request);
    }

    @Override
    public void queryTradeDetailSuccess(BaseResponse<QueryTradeDetailResponse> response) {
        isShowProgress.setValue(false);
        // A response without a result is treated as an error, so getError() is expected to be
        // non-null in that case.
        if (response.getResult() != null) {
            queryTradeDetailResponse.setValue(response.getResult());
        } else {
            errorMsg.setValue(response.getError().getMessage());
        }
    }

    @Override
    public void queryTradeDetailFailed(String msg) {
        isShowProgress.setValue(false);
        errorMsg.setValue(msg);
    }
}
