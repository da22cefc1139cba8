/*
 * Callback pair for an API request: onSuccess receives the parsed BaseResponse, and onFailed
 * receives a message string.
 */
package com.wallet.speedpay.base;

import com.wallet.speedpay.api.response.BaseResponse;

public interface BaseApiResponseListener<T> {
    /**
     * 请求成功回调
     */
    void onSuccess(BaseResponse<T> response);
    /**
     * 请求数据失败
     */
    void onFailed(String msg);
}
