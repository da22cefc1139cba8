/*
 * Runs the two network requests the brivavex screen needs, the card list and the live rates, and
 * hands each outcome to the BrivaVexPePositoryApi given at construction. Each method starts a
 * fresh request from Apis.get(ServerMethod.class) and moves delivery to the main thread. It maps
 * the subscriber's success and failure hooks one to one onto the callback pair of the same name.
 */
package com.wallet.speedpay.module.main.brivavex;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.MyCardListResponse;
import com.wallet.speedpay.api.response.RateResponse;

import rx.android.schedulers.AndroidSchedulers;

public class BrivaVexRepository {
    /**
     * Receives every result; it is set in the constructor and nothing replaces it later.
     */
    private BrivaVexPePositoryApi api;


    public BrivaVexRepository(BrivaVexPePositoryApi api) {
        this.api = api;
    }

    public void getCardList() {
        Apis.get(ServerMethod.class).myCardList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<MyCardListResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<MyCardListResponse> result) {
                        api.getCardListSuccess(result);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        api.getCardListFailed(errorMsg);
                    }
                });
    }
    /**
     * 获取实时汇率
     */
    public void queryRate() {
        // Has the same shape as getCardList. Calling it twice starts two requests, and both
        // answers reach queryRateSuccess or queryRateFailed.
        Apis.get(ServerMethod.class).queryRate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<RateResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<RateResponse> result) {
                        api.queryRateSuccess(result);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        api.queryRateFailed(errorMsg);
                    }
                });
    }

}
