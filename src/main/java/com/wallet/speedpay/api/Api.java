package com.wallet.speedpay.api;

import com.wallet.speedpay.api.config.EnvConfig;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.schedulers.Schedulers;

/**
 * Base of every Retrofit facade: builds the client against EnvConfig.baseUrl and creates the
 * Service interface named by the subclass's type argument (e.g. ServerMethod → ServerApi).
 * Calls are subscribed on Schedulers.io(), so callers only switch back with observeOn.
 */
public abstract class Api<Service> {

    protected Service mService;

    public Api() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(EnvConfig.baseUrl)
                .client(getOkHttpClientBuilder().build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
        mService = retrofit.create(serviceClass());
    }

    /**
     * Subclasses add their interceptors to the builder returned here.
     */
    protected OkHttpClient.Builder getOkHttpClientBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
    }

    @SuppressWarnings("unchecked")
    private Class<Service> serviceClass() {
        for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    return (Class<Service>) arg;
                }
            }
        }
        throw new IllegalStateException("No service interface given for " + getClass());
    }
}
