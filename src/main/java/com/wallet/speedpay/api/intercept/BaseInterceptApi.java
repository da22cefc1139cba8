/*
 * Base for API services whose HTTP client adds the auth headers first, then checks each response
 * for a 401 error.
 */
package com.wallet.speedpay.api.intercept;

import com.wallet.speedpay.api.Api;

import okhttp3.OkHttpClient;

public abstract class BaseInterceptApi<Service> extends Api<Service> {

    @Override
    protected OkHttpClient.Builder getOkHttpClientBuilder() {
        return super.getOkHttpClientBuilder().addInterceptor(new AddHeaderIntercept())
                .addInterceptor(new RefreshTokenInterceptor());
    }


}
