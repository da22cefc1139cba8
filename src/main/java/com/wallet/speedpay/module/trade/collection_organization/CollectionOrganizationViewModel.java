/*
 * Holds the institution list and loading state for the picker screen and serves as the
 * repository's callback. A request turns the progress flag on; either outcome turns it off and
 * then publishes either the list or an error message.
 */
package com.wallet.speedpay.module.trade.collection_organization;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.request.QueryBankCodeRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.QueryBankCodeResponse;
import com.wallet.speedpay.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class CollectionOrganizationViewModel extends BaseViewModel implements CollectionOrganizationRepositoryApi{
    MutableLiveData<List<OrganizationBean>> organizationList = new MutableLiveData<>();
    /**
     * Passes itself as the callback, so repository results come back into the two methods below.
     */
    public CollectionOrganizationRepository repository = new CollectionOrganizationRepository(this);

    public void getOrganizationList(QueryBankCodeRequest request) {
        isShowProgress.setValue(true);
        repository.getOrganizationList(request);
    }

    @Override
    public void queryBankCodeSuccess(BaseResponse<QueryBankCodeResponse> response) {
        isShowProgress.setValue(false);
        // A missing result or result set is treated as an error and shown with the message taken
        // from the response's error part.
        if (response.getResult() == null || response.getResult().getResult_set() == null){
            errorMsg.setValue(response.getError().getMessage());
            return;
        }
        // Both branches publish a list, so an empty result still reaches the screen and clears the
        // previous rows.
        if (response.getResult().getResult_set().size() > 0){
            organizationList.setValue(response.getResult().getResult_set());
        }else {
            organizationList.setValue(new ArrayList<>());
        }
    }

    @Override
    public void queryBankCodeFailed(String msg) {
        isShowProgress.setValue(false);
        errorMsg.setValue(msg);
    }
}
