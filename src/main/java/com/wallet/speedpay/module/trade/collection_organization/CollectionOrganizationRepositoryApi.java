/*
 * Callback through which the repository hands back the bank-code query result, or a failure
 * message, to its owner.
 */
package com.wallet.speedpay.module.trade.collection_organization;

import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.QueryBankCodeResponse;

public interface CollectionOrganizationRepositoryApi {
    void queryBankCodeSuccess(BaseResponse<QueryBankCodeResponse> response);

    void queryBankCodeFailed(String msg);
}
