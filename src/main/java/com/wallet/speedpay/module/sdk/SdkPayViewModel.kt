/*
 * Issues server calls and publishes their outcomes through LiveData for the payment screen to
 * observe. Each public method posts true to isShowProgress, calls one ServerMethod endpoint and
 * moves the callbacks to the main thread. It then posts false, followed by either the response's
 * result to that call's own LiveData or an error message to the shared errorMsg. Because
 * isShowProgress and errorMsg are shared, overlapping calls can hide the progress indicator when
 * the first one finishes, and an error does not say which call produced it.
 */
package com.wallet.speedpay.module.sdk

import androidx.lifecycle.MutableLiveData
import com.wallet.speedpay.api.Apis
import com.wallet.speedpay.api.BaseSubscriber
import com.wallet.speedpay.api.ServerMethod
import com.wallet.speedpay.api.response.BaseResponse
import com.wallet.speedpay.api.response.SendSmsCodeResponse
import com.wallet.speedpay.api.response.VerifySmsCodeResponse
import com.wallet.speedpay.base.BaseViewModel
import com.wallet.speedpay.module.sdk.entity.resp.SdkPayAuthorizeResp
import rx.android.schedulers.AndroidSchedulers

class SdkPayViewModel : BaseViewModel() {

    /**
     * Receives the authorization result posted by orderAuthorize.
     */
    var orderAuthorizeResp = MutableLiveData<SdkPayAuthorizeResp>()

    var orderAuthorizeErrorResp = MutableLiveData<SdkPayAuthorizeResp>()

    var sdkOrderPayResp = MutableLiveData<HashMap<String, Any>>()

    var sendSmsCodeResponse = MutableLiveData<SendSmsCodeResponse>()

    var verifySmsCodeResponse = MutableLiveData<VerifySmsCodeResponse>()

    var signatureInfoResp = MutableLiveData<HashMap<String, Any>>()

    /**
     * Sends the order authorization parameters as given; no signing or copying happens here.
     */
    fun orderAuthorize(hashMap: HashMap<String, Any>) {
        // postValue works from any thread, but values posted before the main thread runs may
        // collapse so that only the last one is delivered.
        this.isShowProgress.postValue(true)
        // Only observeOn is applied here, so the thread that performs the request depends on what
        // ServerMethod returns.
        Apis.get(ServerMethod::class.java).orderAuthorize(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<SdkPayAuthorizeResp>>() {
                override fun onSucces(result: BaseResponse<SdkPayAuthorizeResp>?) {
                    // The progress indicator is cleared before the data or error is posted, on
                    // both the success and the failure path.
                    isShowProgress.postValue(false)
                    // A response without a result posts result?.error?.message. That value is null
                    // when the error or its message is absent.
                    if (result?.result != null) {
                        orderAuthorizeResp.postValue(result.result)
                    } else {
                        errorMsg.postValue(result?.error?.message)
                    }
                }

                // Failures reported by BaseSubscriber arrive as a plain message and go to the same
                // errorMsg as server-side errors.
                override fun onFailed(errMsg: String) {
                    isShowProgress.postValue(false)
                    errorMsg.postValue(errMsg)
                }
            })
    }

    /**
     * Submits the payment; the untyped result map goes to sdkOrderPayResp for the screen to read.
     */
    fun sdkOrderPay(hashMap: HashMap<String, Any>) {
        this.isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java).sdkOrderPay(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<HashMap<String, Any>>>() {
                override fun onSucces(result: BaseResponse<HashMap<String, Any>>?) {
                    isShowProgress.postValue(false)
                    // A null result is handled as an error even if the call itself succeeded.
                    if (result?.result != null) {
                        sdkOrderPayResp.postValue(result.result)
                    } else {
                        errorMsg.postValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.postValue(false)
                    errorMsg.postValue(errMsg)
                }
            })
    }

    /**
     * Requests an SMS code for mobile, passed through unchanged even when null.
     */
    fun sendSmsCode(mobile: String?) {
        this.isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java).sendSmsCode(mobile)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<SendSmsCodeResponse>>() {
                override fun onSucces(result: BaseResponse<SendSmsCodeResponse>?) {
                    isShowProgress.postValue(false)
                    // Observers of sendSmsCodeResponse only see successful sends; failures appear
                    // on errorMsg.
                    if (result?.result != null) {
                        sendSmsCodeResponse.postValue(result.result)
                    } else {
                        errorMsg.postValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.postValue(false)
                    errorMsg.postValue(errMsg)
                }
            })
    }

    /**
     * Passes priv to the verification endpoint unchanged, null included.
     */
    fun verifySmsCode(priv: String?) {
        this.isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java).verifySmsCode(priv)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<VerifySmsCodeResponse>>() {
                override fun onSucces(result: BaseResponse<VerifySmsCodeResponse>?) {
                    isShowProgress.postValue(false)
                    // Only a non-null result reaches verifySmsCodeResponse; any other outcome
                    // posts to errorMsg.
                    if (result?.result != null) {
                        verifySmsCodeResponse.postValue(result.result)
                    } else {
                        errorMsg.postValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.postValue(false)
                    errorMsg.postValue(errMsg)
                }
            })
    }

    /**
     * Requests signature information with the given parameters; the result map goes to
     * signatureInfoResp.
     */
    fun signatureInfo(hashMap: HashMap<String, Any>) {
        this.isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java).signatureInfo(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<HashMap<String, Any>>>() {
                override fun onSucces(result: BaseResponse<HashMap<String, Any>>?) {
                    isShowProgress.postValue(false)
                    // Same rule as the other calls: a missing result becomes an errorMsg post.
                    if (result?.result != null) {
                        signatureInfoResp.postValue(result.result)
                    } else {
                        errorMsg.postValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.postValue(false)
                    errorMsg.postValue(errMsg)
                }
            })
    }
}
