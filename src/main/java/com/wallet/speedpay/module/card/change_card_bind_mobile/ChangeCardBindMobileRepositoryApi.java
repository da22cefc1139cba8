/*
 * Callbacks through which ChangeCardBindMobileRepository reports a mobile-change outcome.
 * ChangeCardBindMobileViewModel implements it.
 */
package com.wallet.speedpay.module.card.change_card_bind_mobile;

import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.ChangeCardMobileResponse;

public interface ChangeCardBindMobileRepositoryApi {
    void changeCardMobileSuccess(BaseResponse<ChangeCardMobileResponse> changeCardMobileResponseBaseResponse);
    void changeCardMobileFailed(String errorMsg);
}
