/*
 * Receives an async result: a URL on success or a message on failure.
 */
package com.wallet.speedpay.api;

public interface OssLisenter {
    void onFailed(String errorMessage);

    void onSuccess(String url);
}
