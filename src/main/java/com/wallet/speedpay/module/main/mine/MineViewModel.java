/*
 * Fetches data for the mine screen. getUserInfo requests the profile and posts the invite code to
 * inviteCode when it is non-empty. get_customer_service_conf fetches a key-value config map into
 * get_customer_service_conf_resp and shows progress while it waits. The fields are package-private
 * so that MineFragment can observe them directly. Neither method posts errorMsg, so failures leave
 * the screen unchanged.
 */
package com.wallet.speedpay.module.main.mine;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.PersonInfoResponse;
import com.wallet.speedpay.base.BaseViewModel;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import rx.android.schedulers.AndroidSchedulers;

public class MineViewModel extends BaseViewModel {


    /**
     * Only non-empty codes are posted, so a null or empty code on the server leaves the last value
     * in place.
     */
    MutableLiveData<String> inviteCode = new MutableLiveData<>();

    MutableLiveData<HashMap<String, Object>> get_customer_service_conf_resp = new MutableLiveData<>();

    public void getUserInfo() {
        // Shows no progress, and onFailed is empty, so a failed call keeps whatever code was shown
        // before.
        Apis.get(ServerMethod.class).getPersonInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<PersonInfoResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<PersonInfoResponse> response) {
                        // A reply without a result ends quietly, with nothing posted.
                        if (response.getResult() == null) {
                            return;
                        }
                        if (!StringUtils.isEmpty(response.getResult().getPersonal_invite_code())) {
                            inviteCode.postValue(response.getResult().getPersonal_invite_code());
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                    }
                });
    }


    public void get_customer_service_conf() {
        // Progress is cleared in both callbacks; a null result posts nothing to the map LiveData.
        isShowProgress.postValue(true);
        Apis.get(ServerMethod.class).get_customer_service_conf()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<HashMap<String, Object>>>() {
                    @Override
                    public void onSucces(BaseResponse<HashMap<String, Object>> response) {
                        isShowProgress.postValue(false);
                        if (response.getResult() !=null){
                            get_customer_service_conf_resp.postValue(response.getResult());
                        }
                    }
                    @Override
                    public void onFailed(String errorMsg) {
                        isShowProgress.postValue(false);

                    }
                });
    }
}
