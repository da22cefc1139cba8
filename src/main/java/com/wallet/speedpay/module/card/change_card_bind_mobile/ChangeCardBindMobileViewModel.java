/*
 * Keeps the mobile-change screen's state and serves as the repository callback, converting results
 * into LiveData that the Activity observes. Progress is set true before the request and false in
 * both callbacks.
 */
package com.wallet.speedpay.module.card.change_card_bind_mobile;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.request.ChangeCardMobileRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.ChangeCardMobileResponse;
import com.wallet.speedpay.base.BaseViewModel;

public class ChangeCardBindMobileViewModel extends BaseViewModel implements ChangeCardBindMobileRepositoryApi {
    MutableLiveData<ChangeCardMobileResponse> changeCardMobileResponse=new MutableLiveData<>();
    public ChangeCardBindMobileRepository repository;
    public ChangeCardBindMobileViewModel() {
        repository=new ChangeCardBindMobileRepository(this);
    }
    public void changeCardMobile(ChangeCardMobileRequest request){
        isShowProgress.setValue(true);
        repository.changeCardMobile(request);
    }
    @Override
    public void changeCardMobileSuccess(BaseResponse<ChangeCardMobileResponse> changeCardMobileResponseBaseResponse) {
        isShowProgress.setValue(false);
        // An envelope with no result counts as an error, and its message goes to errorMsg. The
        // success dialog therefore appears only when a result is present.
        if (changeCardMobileResponseBaseResponse.getResult()!=null) {
            changeCardMobileResponse.setValue(changeCardMobileResponseBaseResponse.getResult());
        } else {
            errorMsg.setValue(changeCardMobileResponseBaseResponse.getError().getMessage());
        }
    }
    @Override
    public void changeCardMobileFailed(String errorMsg) {
        isShowProgress.setValue(false);
        this.errorMsg.setValue(errorMsg);
    }
}
