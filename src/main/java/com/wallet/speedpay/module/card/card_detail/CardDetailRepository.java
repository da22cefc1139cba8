/*
 * Runs the card detail screen's three server calls through Apis.get(ServerMethod.class): pay
 * password verification, card loss and card info query. Each reply is moved to the Android main
 * thread and reported to the CardDetailRepositoryApi listener given at construction. onSucces maps
 * to the matching Success method with the whole BaseResponse, and onFailed maps to the Failed
 * method with the error text.
 */
package com.wallet.speedpay.module.card.card_detail;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.request.CardLossRequest;
import com.wallet.speedpay.api.request.QueryCardInfoRequest;
import com.wallet.speedpay.api.request.VerifyPayPasswordRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.CardLossResponse;
import com.wallet.speedpay.api.response.QueryCardInfoResponse;
import com.wallet.speedpay.api.response.VerifyPayPasswordResponse;

import rx.android.schedulers.AndroidSchedulers;

public class CardDetailRepository {
    /**
     * Listener for every reply; CardDetailViewModel passes itself here.
     */
    private CardDetailRepositoryApi api;

    public CardDetailRepository(CardDetailRepositoryApi api) {
        this.api = api;
    }

    public void verifyPayPassword(VerifyPayPasswordRequest request) {
        Apis
                .get(ServerMethod.class)
                .verifyPayPassword(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<VerifyPayPasswordResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<VerifyPayPasswordResponse> result) {
                        // The full BaseResponse is passed on, even one carrying an error, and the
                        // listener decides how to read it.
                        api.verifyPayPasswordSuccess(result);
                    }

                    @Override
                    public void onFailed(String error) {
                        api.verifyPayPasswordFailed(error);
                    }
                });
    }

    public void cardLoss(CardLossRequest request) {
        Apis
                .get(ServerMethod.class)
                .cardLoss(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<CardLossResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<CardLossResponse> result) {
                        // Same pattern: the raw response is passed on for the listener to unwrap.
                        api.cardLossSuccess(result);
                    }

                    @Override
                    public void onFailed(String error) {
                        api.cardLossFailed(error);
                    }
                });
    }

    public void queryCardInfo(QueryCardInfoRequest request) {
        Apis
                .get(ServerMethod.class)
                .queryCardInfo(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<QueryCardInfoResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<QueryCardInfoResponse> result) {
                        // The listener unwraps the card info result or its error.
                        api.queryCardInfoSuccess(result);
                    }

                    @Override
                    public void onFailed(String error) {
                        api.queryCardInfoFailed(error);
                    }
                });
    }
}
