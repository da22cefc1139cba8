/*
 * Sends the transfer screen's network calls and hands each outcome back to a
 * TransferOneRepositoryApi listener supplied at construction. Each public method gets the
 * ServerMethod service from Apis and subscribes to the matching call. The subscriber's success
 * callback goes to the listener's matching Success method, and its failure callback goes to the
 * matching Failed method. Results are observed on the Android main thread, so the listener can
 * write LiveData with setValue directly. The only state kept is the listener, and the calls are
 * independent of each other, so they may be made in any order.
 */
package com.wallet.speedpay.module.trade.transfer_one;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.request.ProxyIdQueryRequest;
import com.wallet.speedpay.api.request.QueryCardInfoRequest;
import com.wallet.speedpay.api.request.TransferRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.ProxyIdQueryResponse;
import com.wallet.speedpay.api.response.QueryCardInfoResponse;
import com.wallet.speedpay.api.response.TransferResponse;

import rx.android.schedulers.AndroidSchedulers;

public class TransferOneRepository {
    /**
     * Listener that receives every result; it is fixed at construction, so one repository reports
     * to exactly one owner.
     */
    private TransferOneRepositoryApi api;
    public TransferOneRepository(TransferOneRepositoryApi api) {
        this.api = api;
    }

    public void proxyIdQuery(ProxyIdQueryRequest request){
        // observeOn only moves the callbacks onto the main thread; which thread the request itself
        // runs on is left to whatever ServerMethod returns.
        Apis.get(ServerMethod.class).proxyIdQuery(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<ProxyIdQueryResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<ProxyIdQueryResponse> data) {
                        // The whole BaseResponse is passed on, so the listener must itself tell a
                        // result apart from a server-side error inside it.
                        api.proxyIdQuerySuccess(data);
                    }

                    @Override
                    public void onFailed(String msg) {
                        api.proxyIdQueryFailed(msg);
                    }
                });
    }
    public void transfer(TransferRequest request) {
        Apis.get(ServerMethod.class).transfer(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<TransferResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<TransferResponse> data) {
                        api.transferSuccess(data);
                    }

                    @Override
                    public void onFailed(String msg) {
                        api.transferFailed(msg);
                    }
                });
    }
    public void queryCardInfo(QueryCardInfoRequest request) {
        Apis.get(ServerMethod.class).queryCardInfo(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<QueryCardInfoResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<QueryCardInfoResponse> data) {
                        api.queryCardInfoSuccess(data);
                    }

                    @Override
                    public void onFailed(String msg) {
                        api.queryCardInfoFailed(msg);
                    }
                });
    }
}
