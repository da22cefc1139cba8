/*
 * Loads the user's card list through ServerMethod.myCardList and keeps it in cardList for
 * CommonCardApplyAty's limit checks. Loading state and error messages go out through the inherited
 * isShowProgress and errorMsg LiveData.
 */
package com.wallet.speedpay.module.card.card_apply;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.MyCardListResponse;
import com.wallet.speedpay.base.BaseViewModel;
import com.wallet.speedpay.module.main.card_manager.CardBean;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 普通卡申请VM
 */
public class CommonCardApplyVM extends BaseViewModel {

    /**
     * Filled by getCardList, which replaces its contents. The activity's click handlers read it to enforce the card
     * limits.
     */
    List<CardBean> cardList = new ArrayList<>();

    void getCardList() {
        // postValue is used so the call works from any thread, not just the main one.
        isShowProgress.postValue(true);
        Apis.get(ServerMethod.class).myCardList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<MyCardListResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<MyCardListResponse> myCardListResponseBaseResponse) {
                        isShowProgress.postValue(false);
                        if (myCardListResponseBaseResponse.getResult() != null) {
                            // A missing or empty rows list keeps the previous contents and shows
                            // no error.
                            if (myCardListResponseBaseResponse.getResult().getRows() != null && myCardListResponseBaseResponse.getResult().getRows().size() > 0) {
                                cardList.clear();
                                cardList.addAll(myCardListResponseBaseResponse.getResult().getRows());
                            }
                        } else {
                            // A null result counts as a server-side failure, and the message is
                            // taken from getError.
                            errorMsg.postValue(myCardListResponseBaseResponse.getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        // Progress is hidden before the error dialog is triggered.
                        isShowProgress.postValue(false);
                        errorMsg.postValue(error);
                    }
                });
    }
}
