/*
 * Keeps the card-apply screen's state across Activity recreation and acts as the repository's
 * callback, turning repository results into LiveData updates. It raises the progress flag before
 * each apply request and clears it on both success and failure, so the Activity's progress dialog
 * brackets the call.
 */
package com.wallet.speedpay.module.card.card_info_fill_in;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.request.CardApplyRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.CardApplyResponse;
import com.wallet.speedpay.base.BaseViewModel;
import com.wallet.speedpay.module.card.bean.CurrencyBean;

import java.util.List;

public class CardInfoFillInViewModel extends BaseViewModel implements CardInfoFillinRepositoryApi {
    CardInfoFillInRepository repository;
    MutableLiveData<List<CurrencyBean>> currencyList=new MutableLiveData<>();
    MutableLiveData<CardApplyResponse> cardApplyResponse=new MutableLiveData<>();
    /**
     * Passes itself as the callback, so the repository reports straight into this ViewModel.
     */
    public CardInfoFillInViewModel() {
        repository=new CardInfoFillInRepository(this);
    }
    public void getCurrencyList(){
        repository.getCurrencyList();
    }
    public void cardApply(CardApplyRequest request){
        isShowProgress.setValue(true);
        repository.cardApply(request);
    }
    @Override
    public void getCurrencyListSuccess(List<CurrencyBean> currencyBeanList) {
        currencyList.setValue(currencyBeanList);
    }
    @Override
    public void cardApplySuccess(BaseResponse<CardApplyResponse> cardApplyResponse) {
        isShowProgress.setValue(false);
        // A success envelope with no result is treated as a server error. Its message goes to
        // errorMsg, and the success page is not opened.
        if (cardApplyResponse.getResult() != null) {
            this.cardApplyResponse.setValue(cardApplyResponse.getResult());
        } else {
            errorMsg.setValue(cardApplyResponse.getError().getMessage());
        }
    }
    @Override
    public void cardApplyFailed(String errorMsg) {
        isShowProgress.setValue(false);
        this.errorMsg.setValue(errorMsg);
    }
}
