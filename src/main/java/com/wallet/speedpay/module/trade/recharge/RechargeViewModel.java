/*
 * Sits between RechargeActivity and RechargeRepository. It passes requests to the repository,
 * receives the results as the repository's callback, and publishes them in LiveData that the
 * activity observes. isShowProgress and errorMsg come from BaseViewModel. A recharge shows
 * progress and reports every error. A card query shows no progress, and its failures are dropped.
 */
package com.wallet.speedpay.module.trade.recharge;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.request.QueryCardInfoRequest;
import com.wallet.speedpay.api.request.RechargeRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.QueryCardInfoResponse;
import com.wallet.speedpay.api.response.RechargeResponse;
import com.wallet.speedpay.base.BaseViewModel;

public class RechargeViewModel extends BaseViewModel implements RechargeRepositoryApi {
    MutableLiveData<RechargeResponse> rechargeResponse = new MutableLiveData<>();

    MutableLiveData<String> userName = new MutableLiveData<>();

    public MutableLiveData<QueryCardInfoResponse> queryCardInfoResponse = new MutableLiveData<>();
    private RechargeRepository repository;

    public RechargeViewModel() {
        repository = new RechargeRepository(this);
    }

    public void recharge(RechargeRequest request) {
        // Progress starts before the request and is turned off in both rechargeSuccess and
        // rechargeFailed, so neither outcome leaves the dialog open.
        isShowProgress.setValue(true);
        repository.recharge(request);
    }

    public void queryCardInfo(QueryCardInfoRequest request) {
        repository.queryCardInfo(request);
    }

    @Override
    public void rechargeSuccess(BaseResponse<RechargeResponse> baseResponse) {
        isShowProgress.setValue(false);
        // A response with no result counts as a server error, and its error message goes to the
        // activity's one-button dialog.
        if (baseResponse.getResult() != null) {
            rechargeResponse.setValue(baseResponse.getResult());
        } else {
            errorMsg.setValue(baseResponse.getError().getMessage());
        }
    }

    @Override
    public void rechargeFailed(String failedReason) {
        isShowProgress.setValue(false);
        errorMsg.setValue(failedReason);
    }

    @Override
    public void queryCardInfoSuccess(BaseResponse<QueryCardInfoResponse> baseResponse) {
        // A card-info response with no result is ignored, so the balance and payee name stay as
        // laid out.
        if (baseResponse.getResult() != null) {
            // postValue queues the update onto the main thread, so observers see it slightly later
            // than a setValue would deliver it.
            userName.postValue(baseResponse.getResult().getCust_name_en());
            queryCardInfoResponse.postValue(baseResponse.getResult());
        }
    }

    @Override
    public void queryCardInfoFailed(String failedReason) {
    }
}
