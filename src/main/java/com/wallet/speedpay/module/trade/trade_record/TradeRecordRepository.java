/*
 * Runs the two trade queries against the server through Apis and ServerMethod and reports each
 * outcome to the TradeRecordRepositoryApi given at construction. Each call subscribes once with a
 * BaseSubscriber, whose onSucces or onFailed forwards either the wrapped reply or the failure
 * message to the matching callback.
 */
package com.wallet.speedpay.module.trade.trade_record;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.request.QueryTradeRecordRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.QueryTradeRecordResponse;
import com.wallet.speedpay.api.response.QueryTransDetailResponse;

import rx.android.schedulers.AndroidSchedulers;

public class TradeRecordRepository {

    /**
     * Callback target for both queries, set once by the constructor.
     */
    TradeRecordRepositoryApi api ;
    public TradeRecordRepository(TradeRecordRepositoryApi api){
        this.api = api ;
    }

    public void queryTradeRecord(QueryTradeRecordRequest request){
        Apis.get(ServerMethod.class)
                .queryTradeRecord(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<QueryTradeRecordResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<QueryTradeRecordResponse> t) {
                        api.queryTradeRecordSuccess(t);
                    }

                    @Override
                    public void onFailed(String msg) {
                        api.queryTradeRecordFailed(msg);
                    }
                });
    }


    /**
     * Sends the same request type as the list query but reports through the detail callbacks.
     */
    public void queryTransDetail(QueryTradeRecordRequest request){
        Apis.get(ServerMethod.class)
                .queryTransDetail(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<QueryTransDetailResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<QueryTransDetailResponse> t) {
                        api.queryTransDetailSuccess(t);
                    }

                    @Override
                    public void onFailed(String msg) {
                        api.queryTransDetailFailed(msg);
                    }
                });

    }

}
