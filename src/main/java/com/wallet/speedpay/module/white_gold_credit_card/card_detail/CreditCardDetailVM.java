/*
 * Backs the card detail screen by calling the card service through Apis and publishing each
 * outcome on LiveData fields that the screen observes. Every request method has the same shape. It
 * posts true to isShowProgress and subscribes to the server call on the Android main thread. When
 * a response or failure arrives it posts false, then either publishes the result or posts a
 * message to errorMsg. A response whose result is null is treated as a server-side error, and its
 * error message is posted. The lock, unlock and card-detail calls all write to the same
 * cardDetailBean, so observers see whichever of those responses arrived last.
 */
package com.wallet.speedpay.module.white_gold_credit_card.card_detail;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.request.CardLockAndUnlockReq;
import com.wallet.speedpay.api.request.CreditCardDetailReq;
import com.wallet.speedpay.api.request.GetSensitiveInfoRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.CardLockAndUnlockRes;
import com.wallet.speedpay.api.response.CreditCardDetailResponse;
import com.wallet.speedpay.api.response.GetSensitiveInfoResponse;
import com.wallet.speedpay.api.response.SendSmsCodeResponse;
import com.wallet.speedpay.api.response.VerifySmsCodeResponse;
import com.wallet.speedpay.base.BaseViewModel;
import com.wallet.speedpay.bean.CardDetailBean;

import rx.android.schedulers.AndroidSchedulers;

public class CreditCardDetailVM extends BaseViewModel {
    /**
     * Shared by getCardInfo, utglLock and utglUnLock; each one replaces it with the card the
     * server returned, so after a lock or unlock the screen shows the new card state without a
     * separate detail call.
     */
    MutableLiveData<CardDetailBean> cardDetailBean = new MutableLiveData<>();
    /**
     * Only ever set to true, and only when a lock response carries status "5"; a lock answered
     * with any other status updates cardDetailBean but leaves this untouched.
     */
    MutableLiveData<Boolean> isLockSuccess = new MutableLiveData<>();
    /**
     * Set to true when an unlock response comes back with any status other than "5"; nothing here
     * resets it to false.
     */
    MutableLiveData<Boolean> isUnLockSuccess = new MutableLiveData<>();
    /**
     * Holds the card's security code from getSensitiveInfo, exactly as the server sent it.
     */
    MutableLiveData<String> cvc = new MutableLiveData<>();
    public MutableLiveData<SendSmsCodeResponse> sendSmsCodeResponse=new MutableLiveData<>();
    public MutableLiveData<VerifySmsCodeResponse> verifySmsCodeResponse=new MutableLiveData<>();
    /**
     * Asks for the card's sensitive data by card number and publishes only the security code field
     * of the result to cvc; the rest of the result is dropped.
     */
    public void getSensitiveInfo(String cardNo){
        GetSensitiveInfoRequest request =new GetSensitiveInfoRequest();
        request.setCard_no(cardNo);
        isShowProgress.postValue(true);
         // observeOn moves the callbacks to the main thread, but postValue is still used there.
         // LiveData therefore delivers on a later main-loop pass, and if two values are posted
         // before that pass, observers see only the last.
         Apis.get(ServerMethod.class).getSensitiveInfo(request)
                .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new BaseSubscriber<BaseResponse<GetSensitiveInfoResponse>>() {

                     @Override
                     public void onSucces(BaseResponse<GetSensitiveInfoResponse> getSensitiveInfoResponseBaseResponse) {
                         isShowProgress.postValue(false);
                         if (getSensitiveInfoResponseBaseResponse.getResult() != null){

                             cvc.postValue(getSensitiveInfoResponseBaseResponse.getResult().getSecurityCode());
                         }else {
                             errorMsg.postValue(getSensitiveInfoResponseBaseResponse.getError().getMessage());
                         }
                     }

                     @Override
                     public void onFailed(String message) {
                         // Progress is cleared before the message is posted, so the screen drops
                         // its progress dialog on failure as well as on success.
                         isShowProgress.postValue(false);
                         errorMsg.postValue(message);
                     }
                 });
    }


    /**
     * Sends the lock request exactly as the caller built it. Success is judged by the returned
     * card status, not by the response alone. A result whose card_info status is "5" posts the
     * card and then isLockSuccess=true; status "4" posts the card only.
     */
    public void utglLock(CardLockAndUnlockReq req) {
        isShowProgress.postValue(true);
         Apis.get(ServerMethod.class).utglLock(req)
                .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new BaseSubscriber<BaseResponse<CardLockAndUnlockRes>>() {
                     @Override
                     public void onSucces(BaseResponse<CardLockAndUnlockRes> cardLockAndUnlockResBaseResponse) {
                         isShowProgress.postValue(false);
                         if (cardLockAndUnlockResBaseResponse.getResult() != null){
                             cardDetailBean.postValue(cardLockAndUnlockResBaseResponse.getResult().getCard_info());
                             // status "5" marks a locked card
                             if (cardLockAndUnlockResBaseResponse.getResult().getCard_info().getStatus().equals("5")){
                                 isLockSuccess.postValue(true);
                             }
                         }else {
                             errorMsg.postValue(cardLockAndUnlockResBaseResponse.getError().getMessage());
                         }
                     }

                     @Override
                     public void onFailed(String message) {
                         isShowProgress.postValue(false);
                         errorMsg.postValue(message);
                     }
                 });
    }

    /**
     * Works like utglLock against the unlock endpoint, with the status test inverted. Any status
     * other than "5", e.g. "1", counts as unlocked and posts isUnLockSuccess=true; a card still at
     * "5" only refreshes cardDetailBean.
     */
    public void utglUnLock(CardLockAndUnlockReq req) {
        isShowProgress.postValue(true);
         Apis.get(ServerMethod.class).utglUnlock(req)
                .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new BaseSubscriber<BaseResponse<CardLockAndUnlockRes>>() {
                     @Override
                     public void onSucces(BaseResponse<CardLockAndUnlockRes> cardLockAndUnlockResBaseResponse) {
                         isShowProgress.postValue(false);
                         if (cardLockAndUnlockResBaseResponse.getResult() != null){
                             cardDetailBean.postValue(cardLockAndUnlockResBaseResponse.getResult().getCard_info());
                             if (!cardLockAndUnlockResBaseResponse.getResult().getCard_info().getStatus().equals("5")){
                                 isUnLockSuccess.postValue(true);
                             }
                         }else {
                             errorMsg.postValue(cardLockAndUnlockResBaseResponse.getError().getMessage());
                         }
                     }

                     @Override
                     public void onFailed(String message) {
                         isShowProgress.postValue(false);
                         errorMsg.postValue(message);
                     }
                 });
    }


    /**
     * Fetches card details and publishes only the first entry of card_info_list. For a list of
     * three cards, index 0 is posted and the rest are ignored. An empty list posts nothing at all,
     * not even an error, so observers keep their previous card.
     */
    public void getCardInfo(CreditCardDetailReq req) {
        isShowProgress.postValue(true);
        Apis.get(ServerMethod.class).creditCardDetail(req)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<CreditCardDetailResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<CreditCardDetailResponse> creditCardDetailResponseBaseResponse) {
                        isShowProgress.postValue(false);
                        if (creditCardDetailResponseBaseResponse.getResult() != null){
                            if (creditCardDetailResponseBaseResponse.getResult().getCard_info_list().size() > 0){
                                cardDetailBean.postValue(creditCardDetailResponseBaseResponse.getResult().getCard_info_list().get(0));
                            }
                        }else {
                            errorMsg.postValue(creditCardDetailResponseBaseResponse.getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        isShowProgress.postValue(false);
                        errorMsg.postValue(message);
                    }
                });

    }

    /**
     * The mobile number is passed to the server unchanged; the whole result object is posted for observers.
     */
    public void sendSmsCode(String mobile) {
        isShowProgress.postValue(true);
        // The call goes through the same progress and error handling as the card requests, but the
        // result lands in the public sendSmsCodeResponse field.
        Apis.get(ServerMethod.class).sendSmsCode(mobile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<SendSmsCodeResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<SendSmsCodeResponse> sendSmsCodeResponseBaseResponse) {
                        isShowProgress.postValue(false);
                        if (sendSmsCodeResponseBaseResponse.getResult() != null) {
                            // Any non-null result is forwarded as is; none of its fields is
                            // checked here.
                            sendSmsCodeResponse.postValue(sendSmsCodeResponseBaseResponse.getResult());
                        } else {
                            errorMsg.postValue(sendSmsCodeResponseBaseResponse.getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        isShowProgress.postValue(false);
                        errorMsg.postValue(message);
                    }
                });
    }



    /**
     * Takes the RSA-encrypted JSON of the typed code and its token; the whole result is posted, and
     * observers decide what it means.
     */
    public void verifySmsCode(String encryptedRequest) {
        isShowProgress.postValue(true);
        // The string is handed to the server call as received; nothing here builds or checks the
        // encryption.
        Apis.get(ServerMethod.class).verifySmsCode(encryptedRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<VerifySmsCodeResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<VerifySmsCodeResponse> verifySmsCodeResponseBaseResponse) {
                        isShowProgress.postValue(false);
                        if (verifySmsCodeResponseBaseResponse.getResult() != null) {
                            verifySmsCodeResponse.postValue(verifySmsCodeResponseBaseResponse.getResult());
                        } else {
                            errorMsg.postValue(verifySmsCodeResponseBaseResponse.getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        isShowProgress.postValue(false);
                        errorMsg.postValue(message);
                    }
                });
    }
}
