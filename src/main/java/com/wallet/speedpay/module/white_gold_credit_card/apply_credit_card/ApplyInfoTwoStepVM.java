/*
 * Supplies the second apply step with a fixed currency list and submits a card application,
 * publishing every outcome through LiveData fields the screen observes. cardApply raises the
 * progress flag, then on the main thread clears it and routes either the result or the server's
 * error message to observers.
 */
package com.wallet.speedpay.module.white_gold_credit_card.apply_credit_card;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.request.CardApplyRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.CardApplyResponse;
import com.wallet.speedpay.base.BaseViewModel;
import com.wallet.speedpay.module.card.bean.CurrencyBean;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class ApplyInfoTwoStepVM extends BaseViewModel {
    MutableLiveData<List<CurrencyBean>> currencyList = new MutableLiveData<>();
    MutableLiveData<CardApplyResponse> cardApplyResponse = new MutableLiveData<>();

    /**
     * Builds a fresh two-entry list on each call, HKD first and then USD. postValue lets it be
     * called from any thread.
     */
    public void getCurrencyList() {
        List<CurrencyBean> list = new ArrayList<>();
        CurrencyBean currencyBean = new CurrencyBean();
        currencyBean.setName("HKD 港幣");
        currencyBean.setType("HKD");
        list.add(currencyBean);

        CurrencyBean currencyBean2 = new CurrencyBean();
        currencyBean2.setName("USD 美元");
        currencyBean2.setType("USD");
        list.add(currencyBean2);

        currencyList.postValue(list);
    }

    public void cardApply(CardApplyRequest request) {
        // postValue is used because the caller's thread is not assumed. The callbacks below run on
        // the main thread via observeOn, so they can use setValue directly.
        isShowProgress.postValue(true);
        Apis.get(ServerMethod.class).cardApply(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<CardApplyResponse>>() {

                    @Override
                    public void onSucces(BaseResponse<CardApplyResponse> response) {
                        isShowProgress.setValue(false);
                        // A null result is treated as a server-side rejection, and its error
                        // message is shown instead of publishing a response.
                        if (response.getResult() != null) {
                            cardApplyResponse.setValue(response.getResult());
                        } else {
                            errorMsg.setValue(response.getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        isShowProgress.setValue(false);
                        errorMsg.setValue(message);
                    }
                });
    }
}
