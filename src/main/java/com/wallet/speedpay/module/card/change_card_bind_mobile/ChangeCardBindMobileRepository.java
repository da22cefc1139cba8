/*
 * Sends a card mobile-change request through the network layer and reports the result to the
 * ChangeCardBindMobileRepositoryApi callback given to the constructor. That callback runs on the
 * Android main thread.
 */
package com.wallet.speedpay.module.card.change_card_bind_mobile;

import com.wallet.speedpay.api.Apis;
import com.wallet.speedpay.api.BaseSubscriber;
import com.wallet.speedpay.api.ServerMethod;
import com.wallet.speedpay.api.request.ChangeCardMobileRequest;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.ChangeCardMobileResponse;

import rx.android.schedulers.AndroidSchedulers;

public class ChangeCardBindMobileRepository {
    private ChangeCardBindMobileRepositoryApi api;
    public ChangeCardBindMobileRepository(ChangeCardBindMobileRepositoryApi api) {
        this.api = api;
    }
    public void changeCardMobile(ChangeCardMobileRequest request) {
        Apis.get(ServerMethod.class)
                .changeCardMobile(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResponse<ChangeCardMobileResponse>>() {
                    @Override
                    public void onSucces(BaseResponse<ChangeCardMobileResponse> changeCardMobileResponseBaseResponse) {
                        // The full envelope is passed on. It may still carry an error instead of a
                        // result.
                        api.changeCardMobileSuccess(changeCardMobileResponseBaseResponse);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        api.changeCardMobileFailed(errorMsg);
                    }
                });
    }
}
