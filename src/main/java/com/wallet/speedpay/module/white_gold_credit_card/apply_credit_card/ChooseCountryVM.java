/*
 * Fetches the country list from the server, appends it to countryList, stores it as JSON under
 * "country_list" in preferences, and signals isSuccess so the screen can refresh its adapter.
 * countryList is a plain list shared with the adapter, so it is mutated in place and never
 * replaced.
 */
package com.wallet.speedpay.module.white_gold_credit_card.apply_credit_card;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.base.BaseViewModel;
import com.wallet.speedpay.bean.CountryBean;
import com.wallet.speedpay.util.JsonUtils;
import com.wallet.speedpay.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

import rx.android.schedulers.AndroidSchedulers;

public class ChooseCountryVM extends BaseViewModel {
    /**
     * Not LiveData: the adapter holds this same list object, so the list must be mutated in place
     * and announced through isSuccess.
     */
    List<CountryBean> countryList = new ArrayList<>();
    MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();

    public void getCountryList() {
        isShowProgress.postValue(true);
        Apis.get(ServerMethod.class).getCountryList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<List<CountryBean>>>() {

                    @Override
                    public void onSucces(BaseResponse<List<CountryBean>> countryResponse) {
                        isShowProgress.postValue(false);
                        if (countryResponse.getResult() != null) {
                            // Posting before addAll still works. This callback runs on the main
                            // thread, so the posted value reaches observers only after the
                            // callback returns, and by then the list is filled.
                            isSuccess.postValue(true);
                            // Appends rather than replaces, so a second successful call would list
                            // every country twice. The activity avoids this by fetching only when
                            // the list is empty.
                            countryList.addAll(countryResponse.getResult());
                            SPUtils.setParam(x.app(), "country_list", JsonUtils.toJson(countryResponse.getResult()));
                        } else {
                            errorMsg.postValue(countryResponse.getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        isShowProgress.postValue(false);
                        errorMsg.postValue(message);
                    }
                });
    }
}
