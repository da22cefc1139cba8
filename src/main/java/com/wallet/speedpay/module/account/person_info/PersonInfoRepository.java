/*
 * Fetches the profile from the server and reports the outcome to a PersonInfoRepositoryApi
 * callback, so nothing is returned to the caller.
 */
package com.wallet.speedpay.module.account.person_info;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.PersonInfoResponse;

import rx.android.schedulers.AndroidSchedulers;

public class PersonInfoRepository {

    private PersonInfoRepositoryApi api;

    public PersonInfoRepository(PersonInfoRepositoryApi api) {
        this.api = api;
    }
    public void getPersonInfo() {
        // observeOn puts both callbacks on the Android main thread. The view model depends on
        // this, since it calls LiveData.setValue inside them, and setValue must run on the main
        // thread.
        Apis.get(ServerMethod.class).getPersonInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<PersonInfoResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<PersonInfoResponse> response) {
                        api.getPersonInfoScuccess(response);
                    }

                    @Override
                    public void onFailed(String msg) {
                        api.getPersonInfoFailed(msg);
                    }
                });
    }
}
