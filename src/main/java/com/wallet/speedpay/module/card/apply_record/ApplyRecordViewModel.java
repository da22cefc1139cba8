/*
 * Loads the user's card application records and publishes them for the screen to observe.
 * getApplyRecord raises the shared isShowProgress flag and calls applyRecord. On success it clears
 * the flag and posts either the rows to recordList or, when the result is absent, the server error
 * text to errorMsg. On failure it clears the flag and posts the failure message.
 */
package com.wallet.speedpay.module.card.apply_record;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.response.ApplyRecordResponse;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class ApplyRecordViewModel extends BaseViewModel {

    /**
     * The user's card applications, newest as the server orders them. Never null once posted.
     */
    public MutableLiveData<List<ApplyRecordBean>> recordList = new MutableLiveData<>();

    public void getApplyRecord() {
        isShowProgress.setValue(true);
        // Results are observed on the main thread because the callbacks use LiveData.setValue,
        // which must run there.
        Apis.get(ServerMethod.class).applyRecord()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<ApplyRecordResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<ApplyRecordResponse> response) {
                        isShowProgress.setValue(false);
                        // A null result counts as a server-side error, so recordList is left
                        // untouched and keeps whatever it held before.
                        if (response.getResult() != null) {
                            List<ApplyRecordBean> rows = response.getResult().getRows();
                            recordList.setValue(rows == null ? new ArrayList<>() : rows);
                        } else {
                            errorMsg.setValue(response.getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        isShowProgress.setValue(false);
                        errorMsg.setValue(msg);
                    }
                });
    }
}
