/*
 * Sends the recharge and card-info calls through the ServerMethod service from Apis.get and
 * reports each outcome to the single callback given to the constructor. Results are observed on
 * the Android main thread. Success passes the whole BaseResponse to the callback, and failure
 * passes only the reason string, leaving the callback to decide what a null result means.
 */
package com.wallet.speedpay.module.trade.recharge;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.request.QueryCardInfoRequest;
import com.wallet.speedpay.api.request.RechargeRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.QueryCardInfoResponse;
import com.wallet.speedpay.api.response.RechargeResponse;

import rx.android.schedulers.AndroidSchedulers;

public class RechargeRepository {

    /**
     * RechargeViewModel passes itself here, so both calls report back to the same view model.
     */
    private RechargeRepositoryApi api;

    public RechargeRepository(RechargeRepositoryApi api) {
        this.api = api;
    }

    public void recharge(RechargeRequest request) {
        Apis.get(ServerMethod.class).recharge(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<RechargeResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<RechargeResponse> baseResponse) {
                        api.rechargeSuccess(baseResponse);
                    }

                    @Override
                    public void onFailed(String failedReason) {
                        api.rechargeFailed(failedReason);
                    }
                });
    }

    public void queryCardInfo(QueryCardInfoRequest request) {
        Apis.get(ServerMethod.class).queryCardInfo(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<QueryCardInfoResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<QueryCardInfoResponse> baseResponse) {
                        api.queryCardInfoSuccess(baseResponse);
                    }

                    @Override
                    public void onFailed(String failedReason) {
                        api.queryCardInfoFailed(failedReason);
                    }
                });
    }
}
