/*
 * Holds the server calls of the transfer confirm screen: card details, send SMS code, verify SMS
 * code and the card transfer. Every method follows one pattern: raise isShowProgress, call the
 * ServerMethod endpoint and observe on the main thread. It then clears the flag and posts either
 * the result to its own LiveData or the error message to errorMsg. The activity chains the calls
 * by observing these fields, so posting a value is what moves the flow to its next step. Because
 * LiveData keeps its last value, an observer attached after recreation receives the latest result
 * again.
 */
package com.wallet.speedpay.module.white_gold_credit_card.transfer_sure;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.request.CreditCardDetailReq;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.CreditCardDetailResponse;
import com.wallet.speedpay.api.response.SendSmsCodeResponse;
import com.wallet.speedpay.api.response.VerifySmsCodeResponse;
import com.wallet.speedpay.base.BaseViewModel;
import com.wallet.speedpay.bean.CardDetailBean;

import rx.android.schedulers.AndroidSchedulers;

public class WhiteGoldTransferSureViewModel extends BaseViewModel {

    /**
     * Set only by getCardInfo, with the first card of the response.
     */
    public MutableLiveData<CardDetailBean> cardDetailBean = new MutableLiveData<>();
    /**
     * Posted when the transfer call returns a result; the activity opens the success screen on it.
     */
    public MutableLiveData<UtglTransferResponse> utglTransferResultBean = new MutableLiveData<>();
    /**
     * Carries the code_token that the verify request needs.
     */
    public MutableLiveData<SendSmsCodeResponse> sendSmsCodeResponse = new MutableLiveData<>();
    /**
     * A posted value makes the activity start the transfer.
     */
    public MutableLiveData<VerifySmsCodeResponse> verifySmsCodeResponse = new MutableLiveData<>();

    public void getCardInfo(CreditCardDetailReq creditCardDetailReq) {
        // Raised before the request. Each callback below clears it before posting the result, so
        // the progress dialog closes first.
        isShowProgress.postValue(true);
        Apis.get(ServerMethod.class)
                .creditCardDetail(creditCardDetailReq)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<CreditCardDetailResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<CreditCardDetailResponse> response) {
                        isShowProgress.postValue(false);
                        if (response.getResult() != null) {
                            // An empty card list posts nothing: neither a card nor an error.
                            if (response.getResult().getCard_info_list().size() > 0) {
                                cardDetailBean.postValue(response.getResult().getCard_info_list().get(0));
                            }
                        } else {
                            // Without a result, the response's error message is shown instead.
                            errorMsg.postValue(response.getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        isShowProgress.postValue(false);
                        errorMsg.postValue(msg);
                    }
                });
    }

    /**
     * Sends the transfer built from the confirmed data. A failure only posts the message, so the
     * screen stays open and the user can submit again.
     */
    public void utglTransfer(UtglTransferReq utglTransferReq) {
        isShowProgress.postValue(true);
        Apis.get(ServerMethod.class)
                .utglCardTransfer(utglTransferReq)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<UtglTransferResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<UtglTransferResponse> response) {
                        isShowProgress.postValue(false);
                        if (response.getResult() != null) {
                            utglTransferResultBean.postValue(response.getResult());
                        } else {
                            errorMsg.postValue(response.getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        isShowProgress.postValue(false);
                        errorMsg.postValue(msg);
                    }
                });
    }

    /**
     * Requests a code for the given mobile. Each call that succeeds posts a new response, which
     * reopens the code dialog.
     */
    public void sendSmsCode(String mobile) {
        isShowProgress.postValue(true);
        Apis.get(ServerMethod.class)
                .sendSmsCode(mobile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<SendSmsCodeResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<SendSmsCodeResponse> response) {
                        isShowProgress.postValue(false);
                        if (response.getResult() != null) {
                            sendSmsCodeResponse.postValue(response.getResult());
                        } else {
                            errorMsg.postValue(response.getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        isShowProgress.postValue(false);
                        errorMsg.postValue(msg);
                    }
                });
    }


    /**
     * Takes the encrypted verify payload built by the activity and passes it to the endpoint as it
     * is.
     */
    public void verifySmsCode(String request){
        isShowProgress.postValue(true);
        Apis.get(ServerMethod.class)
                .verifySmsCode(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<VerifySmsCodeResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<VerifySmsCodeResponse> response) {
                        isShowProgress.postValue(false);
                        if (response.getResult() != null) {
                            // postValue delivers on the main thread later; if two values are
                            // posted before delivery, observers see only the last one.
                            verifySmsCodeResponse.postValue(response.getResult());
                        } else {
                            errorMsg.postValue(response.getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        isShowProgress.postValue(false);
                        errorMsg.postValue(msg);
                    }
                });
    }
}
