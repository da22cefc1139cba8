/*
 * Callback contract through which PersonInfoRepository hands a server response or a failure
 * message back to its owner.
 */
package com.wallet.speedpay.module.account.person_info;

import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.PersonInfoResponse;

public interface PersonInfoRepositoryApi {

    void getPersonInfoScuccess(BaseResponse<PersonInfoResponse> response);
    void getPersonInfoFailed(String msg);
}
