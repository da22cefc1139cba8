/*
 * Wraps four account requests as LiveData: checking a typed referrer code, looking up a referrer
 * already stored for a card product, saving profile fields, and testing whether the profile holds
 * an email. Each method builds its request from Apis.get(ServerMethod.class) and fills one result
 * field on success. The inherited isShowProgress and errorMsg fields report loading and errors.
 * SetReferrerCodeAty observes checkResultBean and referrerBean to decide when to move on.
 */
package com.wallet.speedpay.module.recommend_code;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.PersonInfoResponse;
import com.wallet.speedpay.base.BaseViewModel;
import com.wallet.speedpay.module.main.card_manager.ApplyReferrerCode;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Referrer check and lookup for the UTGL card flow, plus profile calls. setUserInfo uses setValue;
 * the other calls use postValue. All callbacks run on the main thread.
 */
public class UtglReferrerCheckViewModel extends BaseViewModel {
    /**
     * Receives the server's string result of a successful check; its observer treats any value as
     * a pass.
     */
    public MutableLiveData<String> checkResultBean = new MutableLiveData<>();
    /**
     * Set only to a non-empty referrer, so an observer can forward it without checking.
     */
    public MutableLiveData<String> referrerBean = new MutableLiveData<>();
    public MutableLiveData<PersonInfoResponse> setPersonInfoResponse = new MutableLiveData<>();
    public MutableLiveData<Boolean> isHasEmail = new MutableLiveData<>();


    public void utglReferrerCheck(HashMap params) {
        // The spinner turns on before the request and off in both outcomes.
        isShowProgress.postValue(true);
        Apis.get(ServerMethod.class)
                .utglReferrerCheck(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<String>>() {
                    @Override
                    public void onSucces(BaseResponse<String> result) {
                        isShowProgress.postValue(false);
                        // A response without a result is shown through its error's message
                        // instead.
                        if (result.getResult() != null) {
                            checkResultBean.postValue(result.getResult());
                        } else {
                            errorMsg.postValue(result.getError().getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        isShowProgress.postValue(false);
                        UtglReferrerCheckViewModel.this.errorMsg.postValue(errorMsg);
                    }
                });

    }

    // 判断是否已有邀请码
    public void query_apply_referrer_code(HashMap params) {
        isShowProgress.postValue(true);
        Apis.get(ServerMethod.class)
                .query_apply_referrer_code(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<ApplyReferrerCode>>() {
                    @Override
                    public void onSucces(BaseResponse<ApplyReferrerCode> result) {
                        isShowProgress.postValue(false);
                        // An empty or missing referrer and a failed request both just hide the
                        // spinner without an error, leaving the user on the input screen to type a
                        // code.
                        if (result.getResult() != null) {
                            if(!TextUtils.isEmpty(result.getResult().getReferrer())) {
                                referrerBean.postValue(result.getResult().getReferrer());
                            }
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        isShowProgress.postValue(false);
                    }
                });

    }

    public void setUserInfo(HashMap<String, String> params) {
        isShowProgress.setValue(true);
        Apis.get(ServerMethod.class)
                .setUserInfo(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<PersonInfoResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<PersonInfoResponse> result) {
                        isShowProgress.setValue(false);

                        if (result.getResult() != null) {

                            setPersonInfoResponse.setValue(result.getResult());
                        } else {
                            // Here errorMsg receives the error's code, whereas utglReferrerCheck
                            // shows the error's message.
                            errorMsg.setValue(result.getError().getCode());
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        isShowProgress.setValue(false);
                        UtglReferrerCheckViewModel.this.errorMsg.setValue(errorMsg);
                    }
                });
    }

    /*
     * 是否有邮箱
     * */
    public void hasEmailRequest() {
        // Unlike the other calls, this one leaves isShowProgress and errorMsg untouched, so it
        // runs without any visible feedback.
        Apis.get(ServerMethod.class)
                .getPersonInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<PersonInfoResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<PersonInfoResponse> result) {
                        // StringUtils.isEmpty counts both null and "" as empty. Only an answer
                        // with a non-empty email posts true, and nothing posts false, so observers
                        // should read an unset value as no email known.
                        if (result.getResult() != null && !StringUtils.isEmpty(result.getResult().getEmail())) {
                            //有邮箱
                            isHasEmail.postValue(true);
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {

                    }
                });

    }
}
