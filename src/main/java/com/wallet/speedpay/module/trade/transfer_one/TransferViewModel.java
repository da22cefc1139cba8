/*
 * Backs the transfer screen by acting as its own repository listener. Each request method raises
 * isShowProgress and starts the call, and the matching callback lowers it and publishes either the
 * result LiveData or errorMsg. A success callback whose BaseResponse has a null result is treated
 * as an error and shows the message from getError instead. Because every callback clears the
 * progress flag, the spinner is hidden however a request ends.
 */
package com.wallet.speedpay.module.trade.transfer_one;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.request.ProxyIdQueryRequest;
import com.wallet.speedpay.api.request.QueryCardInfoRequest;
import com.wallet.speedpay.api.request.TransferRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.ProxyIdQueryResponse;
import com.wallet.speedpay.api.response.QueryCardInfoResponse;
import com.wallet.speedpay.api.response.TransferResponse;
import com.wallet.speedpay.base.BaseViewModel;

public class TransferViewModel extends BaseViewModel implements TransferOneRepositoryApi {
    MutableLiveData<TransferResponse> transferResponse = new MutableLiveData<>();
    public MutableLiveData<QueryCardInfoResponse> queryCardInfoResponse = new MutableLiveData<>();
    public MutableLiveData<ProxyIdQueryResponse> proxyIdQueryResponse = new MutableLiveData<>();
    /**
     * Built in a field initializer with this as the listener, so the repository reports straight
     * into the callbacks below.
     */
    private TransferOneRepository repository = new TransferOneRepository(this);

    public void transfer(TransferRequest request) {
        // Set before the call starts so the spinner is already on when a fast response clears it.
        isShowProgress.setValue(true);
        repository.transfer(request);
    }

    public void queryCardInfo(QueryCardInfoRequest request) {
        isShowProgress.setValue(true);
        repository.queryCardInfo(request);
    }
    public void proxyIdQuery(ProxyIdQueryRequest request) {
        isShowProgress.setValue(true);
        repository.proxyIdQuery(request);
    }

    @Override
    public void transferSuccess(BaseResponse<TransferResponse> data) {
        isShowProgress.setValue(false);
        // A non-null result wins; the error branch expects getError to be present whenever the
        // result is missing.
        if (data.getResult() != null) {
            transferResponse.setValue(data.getResult());
        } else {
            errorMsg.setValue(data.getError().getMessage());
        }
    }

    @Override
    public void transferFailed(String msg) {
        isShowProgress.setValue(false);
        errorMsg.setValue(msg);
    }

    @Override
    public void queryCardInfoSuccess(BaseResponse<QueryCardInfoResponse> data) {
        isShowProgress.setValue(false);
        if (data.getResult() != null) {
            queryCardInfoResponse.setValue(data.getResult());
        } else {
            errorMsg.setValue(data.getError().getMessage());
        }
    }

    @Override
    public void queryCardInfoFailed(String msg) {
        isShowProgress.setValue(false);
        errorMsg.setValue(msg);
    }

    @Override
    public void proxyIdQuerySuccess(BaseResponse<ProxyIdQueryResponse> data) {
        isShowProgress.setValue(false);
        if (data.getResult() != null) {
            proxyIdQueryResponse.setValue(data.getResult());
        } else {
            errorMsg.setValue(data.getError().getMessage());
        }
    }

    @Override
    public void proxyIdQueryFailed(String msg) {
        isShowProgress.setValue(false);
        errorMsg.setValue(msg);
    }
}
