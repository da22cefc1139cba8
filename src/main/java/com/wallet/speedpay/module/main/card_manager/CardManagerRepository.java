/*
 * Runs the card-manager server requests and reports the results through the
 * CardManagerRepositoryApi passed to the constructor. Each method gets a ServerMethod service from
 * Apis and switches delivery to the Android main thread. Success goes to the matching Success
 * callback and the failure message to the Failed one, so callbacks can update UI directly. No
 * method returns a value; results arrive only through the callbacks.
 */
package com.wallet.speedpay.module.main.card_manager;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.request.QueryCardInfoRequest;
import com.wallet.speedpay.api.request.RealNameCardOpenRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.MyCardListResponse;
import com.wallet.speedpay.api.response.QueryBalanceResponse;
import com.wallet.speedpay.api.response.QueryCardInfoResponse;
import com.wallet.speedpay.api.response.RealNameCardOpenResponse;

import rx.android.schedulers.AndroidSchedulers;

public class CardManagerRepository {
    /**
     * Receives every result; the card-list callbacks come from CardListRepositoryApi, which
     * CardManagerRepositoryApi extends.
     */
    public CardManagerRepositoryApi api;

    public CardManagerRepository(CardManagerRepositoryApi api) {
        this.api = api;
    }

    //我的卡列表
    public void getCardList() {
        // observeOn moves only the delivery of results to the main thread; it does not set the
        // thread the request itself runs on.
        Apis.get(ServerMethod.class).myCardList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<MyCardListResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<MyCardListResponse> response) {
                        api.getCardListSuccess(response);
                    }

                    @Override
                    public void onFailed(String msg) {
                        api.getCardListFailed(msg);
                    }
                });
    }

    //查询卡信息
    public void queryCardInfo(QueryCardInfoRequest request) {
        // The caller builds the request with the card number and the hashed pay password.
        Apis.get(ServerMethod.class).queryCardInfo(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<QueryCardInfoResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<QueryCardInfoResponse> response) {
                        api.queryCardInfoSuccess(response);
                    }

                    @Override
                    public void onFailed(String msg) {
                        api.queryCardInfoFailed(msg);
                    }
                });
    }

    //实名开卡/储值
    public void realNameCardOpen(RealNameCardOpenRequest request) {
        Apis.get(ServerMethod.class).realNameCardOpen(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<RealNameCardOpenResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<RealNameCardOpenResponse> response) {
                        api.realNameCardOpenSuccess(response);
                    }

                    @Override
                    public void onFailed(String msg) {
                        api.realNameCardOpenFailed(msg);
                    }
                });
    }

    //查询余额
    public void queryBalance(){
        // Follows the same pattern and passes the whole BaseResponse wrapper to the callback to
        // unpack.
        Apis.get(ServerMethod.class).queryBalance()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<QueryBalanceResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<QueryBalanceResponse> response) {
                        api.queryBalanceSuccess(response);
                    }

                    @Override
                    public void onFailed(String msg) {
                        api.queryBalanceFailed(msg);
                    }
                });
    }

}
