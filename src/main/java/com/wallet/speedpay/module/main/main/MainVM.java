/*
 * Fetches the total unread message count and publishes it through msgCount for observers.
 */
package com.wallet.speedpay.module.main.main;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.QueryMsgCountRes;
import com.wallet.speedpay.base.BaseViewModel;

import rx.android.schedulers.AndroidSchedulers;

public class MainVM extends BaseViewModel {

    public MutableLiveData<Integer> msgCount = new MutableLiveData<>();

    public void queryMsgCount() {

        Apis.get(ServerMethod.class).queryMsgCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<QueryMsgCountRes>>() {
                    @Override
                    public void onSucces(BaseResponse<QueryMsgCountRes> queryMsgCountResBaseResponse) {

                        // A null result or a failed request leaves msgCount at its previous value.
                        if (queryMsgCountResBaseResponse.getResult() != null) {

                            // postValue hands the value to the main thread, so observers receive
                            // it there whichever thread this runs on.
                            msgCount.postValue(queryMsgCountResBaseResponse.getResult().getUnread_msg_all());
                        }
                    }

                    @Override
                    public void onFailed(String errMesage) {

                    }
                });
    }
}
