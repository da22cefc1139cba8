/*
 * Requests the details of the cards listed in a CreditCardDetailReq and publishes the first
 * returned card through cardDetailBean, which WhiteGoldTransferOneActivity observes. The inherited
 * isShowProgress flag is raised before the call and cleared on every outcome. Server and network
 * errors go to errorMsg.
 */
package com.wallet.speedpay.module.white_gold_credit_card.transfer_one;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.request.CreditCardDetailReq;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.CreditCardDetailResponse;
import com.wallet.speedpay.base.BaseViewModel;
import com.wallet.speedpay.bean.CardDetailBean;

import rx.android.schedulers.AndroidSchedulers;

public class WhiteGoldViewModel extends BaseViewModel {

    public MutableLiveData<CardDetailBean> cardDetailBean = new MutableLiveData<>();



    public void getCardInfo(CreditCardDetailReq creditCardDetailReq) {
        isShowProgress.postValue(true);
        Apis.get(ServerMethod.class)
                .creditCardDetail(creditCardDetailReq)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<CreditCardDetailResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<CreditCardDetailResponse> response) {
                        isShowProgress.postValue(false);
                        if (response.getResult() != null) {
                            // An empty card list posts nothing, so neither a card nor an error
                            // reaches the screen and the balance line stays unfilled.
                            if(response.getResult().getCard_info_list().size()>0){
                                cardDetailBean.postValue(response.getResult().getCard_info_list().get(0));
                            }
                        } else {
                            // A response without a result carries the server's error, and its
                            // message is what the screen shows.
                            errorMsg.postValue(response.getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        isShowProgress.postValue(false);
                        errorMsg.postValue(msg);
                    }
                });
    }
}
