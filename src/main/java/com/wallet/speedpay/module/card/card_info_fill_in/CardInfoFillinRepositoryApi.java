/*
 * Callbacks through which CardInfoFillInRepository reports the currency list and the outcome of a
 * card application. CardInfoFillInViewModel implements it.
 */
package com.wallet.speedpay.module.card.card_info_fill_in;

import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.CardApplyResponse;
import com.wallet.speedpay.module.card.bean.CurrencyBean;

import java.util.List;

public interface CardInfoFillinRepositoryApi {
    void getCurrencyListSuccess(List<CurrencyBean> currencyBeanList);
    void cardApplySuccess(BaseResponse<CardApplyResponse> cardApplyResponse);
    void cardApplyFailed(String errorMsg);
}
