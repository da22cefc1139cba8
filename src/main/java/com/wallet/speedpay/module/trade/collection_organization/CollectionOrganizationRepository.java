/*
 * Sends the bank-code query through the shared ServerMethod API and reports the outcome to the
 * callback given at construction. Results are observed on the Android main thread, so the
 * callbacks can set LiveData values directly.
 */
package com.wallet.speedpay.module.trade.collection_organization;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.request.QueryBankCodeRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.QueryBankCodeResponse;

import rx.android.schedulers.AndroidSchedulers;

public class CollectionOrganizationRepository {
    private CollectionOrganizationRepositoryApi api;

    public CollectionOrganizationRepository(CollectionOrganizationRepositoryApi api) {
        this.api = api;
    }

    /**
     * Returns at once; the outcome arrives later through queryBankCodeSuccess or
     * queryBankCodeFailed.
     */
    public void getOrganizationList(QueryBankCodeRequest request) {
        Apis.get(ServerMethod.class)
                .queryBankCode(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<QueryBankCodeResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<QueryBankCodeResponse> response) {
                        api.queryBankCodeSuccess(response);
                    }

                    @Override
                    public void onFailed(String msg) {
                        api.queryBankCodeFailed(msg);
                    }
                });
    }
}
