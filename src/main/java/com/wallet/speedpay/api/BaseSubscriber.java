/*
 * Adapts an Rx Subscriber for BaseResponse results to two callbacks: onSucces for a non-null item
 * and onFailed for an error. onError picks the first matching exception type, runs that type's
 * hook, then passes a fixed message to onFailed. By default each hook only logs through
 * onFailMessage with an empty code. Subclasses must implement both abstract methods and may
 * override the hooks.
 */
package com.wallet.speedpay.api;

import android.accounts.NetworkErrorException;

import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.util.L;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

import rx.Subscriber;

/**
 * 子类、里面有四种处理异常对象的方式，在子类中可以综合情况进行使用
 * onNetworkUnavailable
 * onConnectHostError
 * onRequestTimeout
 * onRequestError
 */

public abstract class BaseSubscriber<T extends BaseResponse> extends Subscriber<T> {

    /**
     * Completion is ignored, because each result is fully handled in onNext.
     */
    @Override
    public void onCompleted() {
    }

    /**
     * 请求异常处理
     *
     * @param e
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        L.i("异常信息：" + e.toString());
        // The exception types are checked in order: network, unknown host, timeout, HTTP, then
        // anything else. An HttpException runs no hook and passes its own toString text to
        // onFailed instead of a fixed message.
        if (e instanceof NetworkErrorException) {
            //网络环境较差
            onNetworkUnavailable();
            onFailed("当前网络环境较差，请稍后重试");
        } else if (e instanceof UnknownHostException) {
            //连接服务器错误
            onConnectHostError();
            onFailed("连接服务器错误，请稍后重试");
        } else if (e instanceof SocketTimeoutException) {
            //请求超时
            onRequestTimeout();
            onFailed("连接超时，请稍后重试");
        } else if (e instanceof HttpException) {
            //请求出错
            onFailed(e.toString());
        } else {
            //请求出错
            onFailed("网络繁忙，请稍后重试");
        }
    }

    @Override
    public void onNext(T response) {
        L.d("++++++++++++" + response);
        // A null item goes to onRequestError, which by default only logs. onFailed is not called
        // in that case.
        if (response != null) {
            onSucces(response);
        } else {
            onRequestError();
        }

    }

    /**
     * 成功
     *
     * @param bean
     */
    public abstract void onSucces(T bean);

    /**
     * 失败
     *
     * @param error
     */
    public abstract void onFailed(String error);


    /**
     * 网络环境较差
     */
    public void onNetworkUnavailable() {
        onFailMessage("", "当前网络环境较差，请稍后重试");
    }


    /**
     * 连接服务器错误
     */
    public void onConnectHostError() {
        onFailMessage("", "连接服务器错误，请稍后重试");
    }


    /**
     * 请求超时
     */
    public void onRequestTimeout() {
        onFailMessage("", "连接超时，请稍后重试");
    }

    /**
     * 请求出错
     */
    public void onRequestError() {
        onFailMessage("", "数据请求错误，请稍后重试");
    }

    /**
     * 失败时返回错误信息
     *
     * @param errorCode errorCode
     * @param errorMsg  errorMsg
     */
    public void onFailMessage(String errorCode, String errorMsg) {
        L.i("失败时返回信息:" + "errorCode = " + errorCode + "errorMsg = " + errorMsg);
    }

}
