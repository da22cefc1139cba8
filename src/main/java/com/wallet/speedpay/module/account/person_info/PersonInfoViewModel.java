/*
 * Links the profile request to the screen. It acts as its own repository callback, so each outcome
 * becomes either the profile LiveData or error text. The inherited progress flag is raised before
 * the call and cleared in both callbacks.
 */
package com.wallet.speedpay.module.account.person_info;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.PersonInfoResponse;
import com.wallet.speedpay.base.BaseViewModel;

public class PersonInfoViewModel extends BaseViewModel implements PersonInfoRepositoryApi {
    MutableLiveData<PersonInfoResponse> personInforesponse = new MutableLiveData<>();

    public PersonInfoRepository repository;

    public PersonInfoViewModel() {
        this.repository = new PersonInfoRepository(this);
    }

    public void getPersonInfo() {
        isShowProgress.setValue(true);
        repository.getPersonInfo();
    }

    @Override
    public void getPersonInfoScuccess(BaseResponse<PersonInfoResponse> response) {
        isShowProgress.setValue(false);
        // A response with a null result is treated as a server error, and its error message is
        // shown. The progress flag is cleared first on every path.
        if (response.getResult() != null) {
            personInforesponse.setValue(response.getResult());
        } else {
            errorMsg.setValue(response.getError().getMessage());
        }
    }

    @Override
    public void getPersonInfoFailed(String msg) {
        isShowProgress.setValue(false);
        errorMsg.setValue(msg);
    }
}
