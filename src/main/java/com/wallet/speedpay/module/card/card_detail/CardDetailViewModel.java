/*
 * Holds the card detail screen's request state as LiveData. Card info, card loss and pay password
 * calls go through CardDetailRepository, which reports back through the CardDetailRepositoryApi
 * methods here. SMS send and verify call the server interface directly. Each path sets
 * isShowProgress to true before the call and false on each reply, then publishes either the result
 * or an error message through errorMsg; both of those come from BaseViewModel. A reply whose
 * result is null is treated as an error.
 */
package com.wallet.speedpay.module.card.card_detail;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.request.CardLossRequest;
import com.wallet.speedpay.api.request.QueryCardInfoRequest;
import com.wallet.speedpay.api.request.VerifyPayPasswordRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.CardLossResponse;
import com.wallet.speedpay.api.response.QueryCardInfoResponse;
import com.wallet.speedpay.api.response.SendSmsCodeResponse;
import com.wallet.speedpay.api.response.VerifyPayPasswordResponse;
import com.wallet.speedpay.api.response.VerifySmsCodeResponse;
import com.wallet.speedpay.base.BaseViewModel;

import rx.android.schedulers.AndroidSchedulers;

public class CardDetailViewModel extends BaseViewModel implements CardDetailRepositoryApi {
    /**
     * Left package-private so the activity in this package can observe them.
     */
    MutableLiveData<VerifyPayPasswordResponse> verifyPayPasswordResponse = new MutableLiveData<>();
    MutableLiveData<CardLossResponse> cardLossResponse = new MutableLiveData<>();
    public MutableLiveData<QueryCardInfoResponse> queryCardInfoResponse = new MutableLiveData<>();

    private CardDetailRepository repository;
    public MutableLiveData<SendSmsCodeResponse> sendSmsCodeResponse=new MutableLiveData<> ();
    public MutableLiveData<VerifySmsCodeResponse> verifySmsCodeResponse=new MutableLiveData<> ();

    public CardDetailViewModel() {
        // The repository keeps this instance as its listener for every reply.
        repository = new CardDetailRepository(this);
    }

    public void verifyPayPassword(VerifyPayPasswordRequest request) {
        // setValue needs the main thread; these methods are called from the activity's creation
        // and click handlers.
        isShowProgress.setValue(true);
        repository.verifyPayPassword(request);
    }

    public void queryCardInfo(QueryCardInfoRequest request) {
        isShowProgress.setValue(true);
        repository.queryCardInfo(request);
    }

    public void cardLoss(CardLossRequest request) {
        isShowProgress.setValue(true);
        repository.cardLoss(request);
    }

    @Override
    public void verifyPayPasswordSuccess(BaseResponse<VerifyPayPasswordResponse> result) {
        isShowProgress.setValue(false);
        // Whenever result is null the response must carry an error, because its message is read
        // directly.
        if (result.getResult() != null) {
            verifyPayPasswordResponse.setValue(result.getResult());
        } else {
            errorMsg.setValue(result.getError().getMessage());
        }
    }

    @Override
    public void verifyPayPasswordFailed(String error) {
        isShowProgress.setValue(false);
        errorMsg.setValue(error);
    }

    @Override
    public void cardLossSuccess(BaseResponse<CardLossResponse> result) {
        isShowProgress.setValue(false);
        if (result.getResult() != null) {
            cardLossResponse.setValue(result.getResult());
        } else {
            errorMsg.setValue(result.getError().getMessage());
        }
    }

    @Override
    public void cardLossFailed(String error) {
        isShowProgress.setValue(false);
        errorMsg.setValue(error);
    }

    @Override
    public void queryCardInfoSuccess(BaseResponse<QueryCardInfoResponse> result) {
        isShowProgress.setValue(false);
        if (result.getResult() != null) {
            queryCardInfoResponse.setValue(result.getResult());
        } else {
            errorMsg.setValue(result.getError().getMessage());
        }
    }

    @Override
    public void queryCardInfoFailed(String error) {
        isShowProgress.setValue(false);
        errorMsg.setValue(error);
    }

    //发送短信验证码
    public void sendSmsCode(String mobile) {
        // postValue may be called from any thread and delivers later on the main thread; if true
        // and then false are posted before delivery, observers see only false.
        isShowProgress.postValue(true);
        Apis
                .get(ServerMethod.class)
                .sendSmsCode(mobile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<SendSmsCodeResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<SendSmsCodeResponse> result) {
                        isShowProgress.postValue(false);
                        if (result.getResult() != null) {
                            // The activity stores the token from this reply and opens the code
                            // input dialog.
                            sendSmsCodeResponse.postValue (result.getResult());
                        } else {
                            errorMsg.postValue(result.getError().getMessage());
                        }

                    }

                    @Override
                    public void onFailed(String error) {
                        isShowProgress.postValue(false);
                        errorMsg.postValue (error);
                    }
                });
    }
    /**
     * Takes the RSA-encrypted JSON built by the activity and passes it on without reading it.
     */
    public void verifySmsCode(String encryptRequest){
        isShowProgress.postValue(true);
        Apis
                .get(ServerMethod.class)
                .verifySmsCode(encryptRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<VerifySmsCodeResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<VerifySmsCodeResponse> result) {
                        isShowProgress.postValue(false);
                        if (result.getResult() != null) {
                            // Any non-null result makes the activity show the CVV.
                            verifySmsCodeResponse.postValue(result.getResult());
                        } else {
                            errorMsg.postValue(result.getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        isShowProgress.postValue(false);
                        errorMsg.postValue(error);
                    }
                });
    }

}
