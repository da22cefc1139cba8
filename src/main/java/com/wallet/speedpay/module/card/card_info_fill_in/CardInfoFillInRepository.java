/*
 * Supplies the settlement currency list and submits card applications, reporting each outcome
 * through the CardInfoFillinRepositoryApi callback given to the constructor. The currency list is
 * built locally from three fixed entries and returned synchronously. The apply call goes through
 * the network layer, and its callbacks are delivered on the Android main thread.
 */
package com.wallet.speedpay.module.card.card_info_fill_in;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.request.CardApplyRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.CardApplyResponse;
import com.wallet.speedpay.module.card.bean.CurrencyBean;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class CardInfoFillInRepository {
    public CardInfoFillinRepositoryApi api;
    public CardInfoFillInRepository(CardInfoFillinRepositoryApi api) {
        this.api = api;
    }
    public void getCurrencyList(){
        // Each entry pairs a display name with the type code (HKD, USD or CNY) that the Activity
        // later sends as the currency.
        List<CurrencyBean> currencyBeans=new ArrayList<>();
        CurrencyBean bean1=new CurrencyBean();
        bean1.setName("HKD 港幣");
        bean1.setType("HKD");
        currencyBeans.add(bean1);
        CurrencyBean bean2=new CurrencyBean();
        bean2.setName("USD 美元");
        bean2.setType("USD");
        currencyBeans.add(bean2);
        CurrencyBean bean3=new CurrencyBean();
        bean3.setName("CNY 人民幣");
        bean3.setType("CNY");
        currencyBeans.add(bean3);
        api.getCurrencyListSuccess(currencyBeans);
    }

    public void cardApply(CardApplyRequest request) {
        Apis.get(ServerMethod.class)
                .cardApply(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<CardApplyResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<CardApplyResponse> cardApplyResponseBaseResponse) {
                        // Passes the whole envelope on. The ViewModel decides whether it holds a
                        // result or an error.
                        api.cardApplySuccess(cardApplyResponseBaseResponse);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        api.cardApplyFailed(errorMsg);
                    }
                });
    }
}
