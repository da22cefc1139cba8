/*
 * Sends the three real-name calls to the server through Apis.get(ServerMethod.class) and hands
 * every outcome to the RealNameRepositoryApi given at construction. Each method builds its request
 * stream, moves delivery to the Android main thread and subscribes with a BaseSubscriber. That
 * subscriber's onSucces and onFailed forward the response, or the error text, to the matching
 * listener method. The repository keeps no result of its own.
 */
package com.wallet.speedpay.module.card.real_name;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.request.QueryRealNameResultRequest;
import com.wallet.speedpay.api.request.RealNameRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.QueryRealNameResultResponse;
import com.wallet.speedpay.api.response.RealNameResponse;

import rx.android.schedulers.AndroidSchedulers;

public class RealNameRepository {

    /**
     * Receiver of every callback below; RealNameViewModel passes itself here.
     */
    private RealNameRepositoryApi api;

    public RealNameRepository(RealNameRepositoryApi api) {
        this.api = api;
    }

    public void realName(RealNameRequest realNameRequest){
        // observeOn moves the callbacks onto the main thread, which the listener needs because it
        // writes LiveData with setValue. onSucces goes to realNameSuccess and onFailed goes to
        // realNameFailed.
        Apis.get(ServerMethod.class).realName(realNameRequest).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<RealNameResponse>>(){
                    @Override
                    public void onSucces(BaseResponse<RealNameResponse> baseResponse) {
                        api.realNameSuccess(baseResponse);
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        api.realNameFailed(errMsg);
                    }
                });
    }

    public void queryRealNameResult(QueryRealNameResultRequest resultRequest){
        // Same pattern as realName, but it reports through the queryRealNameResult pair of
        // listener methods.
        Apis.get(ServerMethod.class).queryRealNameResult(resultRequest).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<QueryRealNameResultResponse>>(){
                    @Override
                    public void onSucces(BaseResponse<QueryRealNameResultResponse> baseResponse) {
                        api.queryRealNameResultSuccess(baseResponse);
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        api.queryRealNameResultFailed(errMsg);
                    }
                });
    }

    /**
     * 查询实名认证进度
     */
    public void queryRealNameProgress(QueryRealNameResultRequest resultRequest) {
        // Calls the server's progress endpoint with the same request and response types as
        // queryRealNameResult. Results go to the separate progress pair, so a caller can tell the
        // two queries apart.
        Apis.get(ServerMethod.class).queryRealNameProgress(resultRequest).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<QueryRealNameResultResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<QueryRealNameResultResponse> baseResponse) {
                        api.queryRealNameProgressSuccess(baseResponse);
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        api.queryRealNameProgressFailed(errMsg);
                    }
                });
    }
}
