/*
 * Exposes the real-name flow to a screen as LiveData. Each public request method raises
 * isShowProgress and delegates to RealNameRepository, which calls back into this class as its
 * RealNameRepositoryApi. Every callback clears isShowProgress first, then publishes either the
 * result to its own LiveData or an error to errorMsg or errCode. setUserInfo has the same shape
 * but subscribes to the server directly instead of going through the repository.
 */
package com.wallet.speedpay.module.card.real_name;

import androidx.lifecycle.MutableLiveData;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.request.QueryRealNameResultRequest;
import com.wallet.speedpay.api.request.RealNameRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.PersonInfoResponse;
import com.wallet.speedpay.api.response.QueryRealNameResultResponse;
import com.wallet.speedpay.api.response.RealNameResponse;
import com.wallet.speedpay.base.BaseViewModel;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;

public class RealNameViewModel extends BaseViewModel implements RealNameRepositoryApi {

    /**
     * These package-private fields are observed from the same package, and each holds only the
     * latest value set.
     */
    MutableLiveData<RealNameResponse> realNameResponse = new MutableLiveData<>();
    MutableLiveData<QueryRealNameResultResponse> queryRealNameResultResponse = new MutableLiveData<>();
    MutableLiveData<QueryRealNameResultResponse> queryRealNameProgressResponse = new MutableLiveData<>();
    /**
     * Receives only the error code "200" from queryRealNameResult, kept apart from errorMsg so a
     * screen can observe it separately from ordinary error messages.
     */
    MutableLiveData<String> errCode = new MutableLiveData<>();
    MutableLiveData<PersonInfoResponse> setPersonInfoResponse = new MutableLiveData<>();

    /**
     * Passing this in a field initializer makes the repository ready before any public method
     * runs, and it reports straight back into the overrides below.
     */
    private RealNameRepository repository = new RealNameRepository(this);

    public void realName(RealNameRequest realNameRequest){
        isShowProgress.setValue(true);
        repository.realName(realNameRequest);
    }

    public void queryRealNameResult(QueryRealNameResultRequest resultRequest){
        isShowProgress.setValue(true);
        repository.queryRealNameResult(resultRequest);
    }

    /**
     * 查询实名认证进度
     */
    public void queryRealNameProgress(QueryRealNameResultRequest resultRequest) {
        isShowProgress.setValue(true);
        repository.queryRealNameProgress(resultRequest);
    }

    @Override
    public void realNameSuccess(BaseResponse<RealNameResponse> baseResponse) {
        isShowProgress.setValue(false);
        // A response can arrive without a result; in that case the server's error object supplies
        // the message published instead.
        if (baseResponse.getResult() != null){
            realNameResponse.setValue(baseResponse.getResult());
        }else {
            errorMsg.setValue(baseResponse.getError().getMessage());
        }
    }

    @Override
    public void realNameFailed(String errMsg) {
        isShowProgress.setValue(false);
        errorMsg.setValue(errMsg);
    }

    @Override
    public void queryRealNameResultSuccess(BaseResponse<QueryRealNameResultResponse> baseResponse) {
        isShowProgress.setValue(false);
        if (baseResponse.getResult() != null){
            queryRealNameResultResponse.setValue(baseResponse.getResult());
        }else {
            // The code decides the channel: "200" is published to errCode, and any other code
            // sends the error message to errorMsg.
            String errcode = baseResponse.getError().getCode();
            if (errcode.equals("200")){
                errCode.setValue(errcode);
            }else {
                errorMsg.setValue(baseResponse.getError().getMessage());
            }
        }
    }

    @Override
    public void queryRealNameResultFailed(String errMsg) {
        isShowProgress.setValue(false);
        errorMsg.setValue(errMsg);
    }


    @Override
    public void queryRealNameProgressSuccess(BaseResponse<QueryRealNameResultResponse> baseResponse) {
        isShowProgress.setValue(false);
        if (baseResponse.getResult() != null){
            queryRealNameProgressResponse.setValue(baseResponse.getResult());
        }else {
            // Unlike the result query, this branch publishes the error code, not the message, to
            // errorMsg.
            String errcode = baseResponse.getError().getCode();
            errorMsg.setValue(errcode);
        }
    }

    @Override
    public void queryRealNameProgressFailed(String errMsg) {
        isShowProgress.setValue(false);
        errorMsg.setValue(errMsg);
    }


    /**
     * params is passed unchanged to ServerMethod.setUserInfo. The main-thread switch below keeps
     * the setValue calls in the callbacks legal.
     */
    public void setUserInfo(HashMap<String,String> params){
        isShowProgress.setValue(true);
        Apis.get(ServerMethod.class).setUserInfo(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<PersonInfoResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<PersonInfoResponse> personInfoResponseBaseResponse) {
                        isShowProgress.setValue(false);
                        if (personInfoResponseBaseResponse.getResult() != null){
                            setPersonInfoResponse.setValue(personInfoResponseBaseResponse.getResult());
                        }else {
                            // As with the progress query, the error code rather than its message
                            // goes to errorMsg.
                            errorMsg.setValue(personInfoResponseBaseResponse.getError().getCode());
                        }
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        isShowProgress.setValue(false);
                        errorMsg.setValue(errMsg);
                    }
                });
    }
}
