/*
 * Sends the withdrawal and address requests to the server and publishes each outcome as LiveData
 * for the screens to observe. Each public method gets an Observable from
 * Apis.get(ServerMethod::class.java), moves its callbacks to the Android main thread and
 * subscribes a BaseSubscriber. Most calls share one shape: a non-null result goes to that method's
 * own LiveData, and a missing result or a failure callback goes to the inherited errorMsg. Most
 * calls also raise the inherited isShowProgress flag before the request and clear it in both
 * callbacks, so all requests share one spinner state. Calls are independent and can be made in any
 * order. Only the quote and purpose requests keep their Subscription, and both use the same field.
 */
package com.wallet.speedpay.module.unionpay

import androidx.lifecycle.MutableLiveData
import com.wallet.speedpay.api.Apis
import com.wallet.speedpay.api.BaseSubscriber
import com.wallet.speedpay.api.ServerMethod
import com.wallet.speedpay.api.response.BaseResponse
import com.wallet.speedpay.api.response.GetConfigResponse
import com.wallet.speedpay.api.response.PersonInfoResponse
import com.wallet.speedpay.api.response.SendSmsCodeResponse
import com.wallet.speedpay.api.response.VerifySmsCodeResponse
import com.wallet.speedpay.base.BaseViewModel
import com.wallet.speedpay.module.main.wallet.entity.resp.WalletBalanceResp
import com.wallet.speedpay.module.unionpay.entity.req.CreatePayoutReq
import com.wallet.speedpay.module.unionpay.entity.resp.PagePayAddrResp
import com.wallet.speedpay.module.unionpay.entity.resp.PayAddrResp
import com.wallet.speedpay.module.unionpay.entity.resp.PayoutCreateResp
import com.wallet.speedpay.module.unionpay.entity.resp.PayoutQuResp
import com.wallet.speedpay.module.unionpay.entity.resp.PayoutQueryResp
import java.util.HashMap
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * The only request state is one Subscription; every other field is a LiveData output that keeps
 * the last value set on it, so an observer that attaches later, such as after a rotation, gets the
 * latest result at once.
 */
class UnionPayViewModel : BaseViewModel() {

    /**
     * Handle to the most recent quote or purpose request, which cancelPayoutsQuote unsubscribes. A
     * new call overwrites the field, so only the latest of these requests can be cancelled.
     */
    private var payoutsQuoteSubscription: Subscription? = null

    var payoutQuResp: MutableLiveData<PayoutQuResp> = MutableLiveData()

    /**
     * Carries the plain string the validate endpoint returns, passed on without being parsed here.
     */
    var payoutsValidateResult: MutableLiveData<String> = MutableLiveData()

    var payoutsQueryResult:MutableLiveData<PayoutQueryResp> = MutableLiveData()

    var payoutsCreateResult:MutableLiveData<PayoutCreateResp> = MutableLiveData()

    var walletBalanceResp:MutableLiveData<WalletBalanceResp> = MutableLiveData()

    var addPayAddrResp:MutableLiveData<PayAddrResp> = MutableLiveData()

    /**
     * Update and delete post the server's string result only when it is non-null, so these calls
     * never put a null into the nullable type.
     */
    var updatePayAddrResp:MutableLiveData<String?> = MutableLiveData()

    var delPayAddrResp:MutableLiveData<String?> = MutableLiveData()

    var getPayAddrResp:MutableLiveData<PagePayAddrResp> = MutableLiveData()

    var myConfigResp:MutableLiveData<GetConfigResponse> = MutableLiveData()

    var sendSmsCodeResponse: MutableLiveData<SendSmsCodeResponse> = MutableLiveData()

    var verifySmsCodeResponse: MutableLiveData<VerifySmsCodeResponse> = MutableLiveData()

    /**
     * Receives the server's message when a code is rejected. Because it is separate from errorMsg,
     * an observer of this field sees only rejections, while failure callbacks still go to
     * errorMsg.
     */
    var verifySmsCodeErrorResponse: MutableLiveData<String> = MutableLiveData()

    var getPersonInfoResponse: MutableLiveData<PersonInfoResponse> = MutableLiveData()

    /**
     * Each map in the list is one purpose entry, with string keys and values as the server sends
     * them. This field is set with setValue rather than postValue; see payoutsPurpose.
     */
    var payoutsPurposeResp:MutableLiveData<List<HashMap<String, String>>> = MutableLiveData()

    /**
     * Requests a payout quote with the caller's parameters. Unlike the other calls it does not
     * raise the progress flag first, but it clears the flag in both callbacks. It keeps its
     * Subscription so cancelPayoutsQuote can stop a quote that is still in flight.
     */
    fun payoutsQuote(hashMap:HashMap<String,Any>) {
        val observable:Observable<BaseResponse<PayoutQuResp>>  =
            Apis.get(ServerMethod::class.java).payoutsQuote(hashMap)
        // The Subscription is stored here; the other request methods discard theirs.
        payoutsQuoteSubscription = observable.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseSubscriber<BaseResponse<PayoutQuResp>>() {
                override fun onSucces(result: BaseResponse<PayoutQuResp>?) {
                    isShowProgress.postValue(false)
                    // The safe calls cover a null envelope: if result is null,
                    // result?.error?.message is also null, so errorMsg receives null instead of
                    // the code throwing.
                    if(result?.result != null) {
                        payoutQuResp.postValue(result?.result)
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
     * Clears the spinner first, because once the request is unsubscribed its callbacks are not
     * expected to run, and they are the only other places that clear it.
     */
    fun cancelPayoutsQuote() {
        isShowProgress.postValue(false)
        // The safe call makes this do nothing when no quote or purpose request has been started.
        payoutsQuoteSubscription?.unsubscribe()
    }

    /**
     * Asks the server to check the payout parameters. A non-null string result goes to
     * payoutsValidateResult, and anything else reports the server error.
     */
    fun payoutsValidate(hashMap:HashMap<String,Any>) {
        isShowProgress.postValue(true)
        val observable:Observable<BaseResponse<String>>  =
            Apis.get(ServerMethod::class.java).payoutsValidate(hashMap)
        observable.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseSubscriber<BaseResponse<String>>() {
                override fun onSucces(result: BaseResponse<String>?) {
                    isShowProgress.postValue(false)
                    if(result?.result != null) {
                        payoutsValidateResult.postValue(result?.result)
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
     * Looks up payout details with the given parameters and publishes the PayoutQueryResp, using
     * the same success and error split as payoutsValidate.
     */
    fun payoutsQuery(hashMap:HashMap<String,Any>) {
        isShowProgress.postValue(true)
        val observable:Observable<BaseResponse<PayoutQueryResp>>  =
            Apis.get(ServerMethod::class.java).payoutsQuery(hashMap)
        observable.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseSubscriber<BaseResponse<PayoutQueryResp>>() {
                override fun onSucces(result: BaseResponse<PayoutQueryResp>?) {
                    isShowProgress.postValue(false)
                    if(result?.result != null) {
                        payoutsQueryResult.postValue(result?.result)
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
     * Submits the payout. Unlike the calls that take a map, it sends a typed CreatePayoutReq, so
     * that class fixes the shape of the request.
     */
    fun payoutsCreate(request:CreatePayoutReq) {
        isShowProgress.postValue(true)
        val observable:Observable<BaseResponse<PayoutCreateResp>>  =
            Apis.get(ServerMethod::class.java).payoutsCreate(request)
        observable.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseSubscriber<BaseResponse<PayoutCreateResp>>() {
                override fun onSucces(result: BaseResponse<PayoutCreateResp>?) {
                    isShowProgress.postValue(false)
                    if(result?.result != null) {
                        payoutsCreateResult.postValue(result?.result)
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
     * Fetches the wallet balance and takes no parameters.
     */
    fun walletbalance() {
        isShowProgress.postValue(true)
        val observable:Observable<BaseResponse<WalletBalanceResp>>  =
            Apis.get(ServerMethod::class.java).getWalletbalance()
        observable.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseSubscriber<BaseResponse<WalletBalanceResp>>() {
                // The response parameter is declared non-null here, so result and error are read
                // without safe calls.
                override fun onSucces(response: BaseResponse<WalletBalanceResp>) {
                    isShowProgress.postValue(false)
                    if(response.result != null) {
                        walletBalanceResp.postValue(response.result)
                    } else {
                        errorMsg.postValue(response.error.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.postValue(false)
                    errorMsg.postValue(errMsg)
                }
            })
    }

    /**
     * Adds a payout address from the given fields and posts the PayAddrResp the server returns.
     */
    fun add_pay_addr(hashMap:HashMap<String,Any>) {
        isShowProgress.postValue(true)
        val observable:Observable<BaseResponse<PayAddrResp>>  =
            Apis.get(ServerMethod::class.java).add_pay_addr(hashMap)
        observable.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseSubscriber<BaseResponse<PayAddrResp>>() {
                override fun onSucces(result: BaseResponse<PayAddrResp>?) {
                    isShowProgress.postValue(false)
                    if(result?.result != null) {
                        addPayAddrResp.postValue(result?.result)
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
     * Update and delete share one shape: the server answers with a string, which is posted only
     * when it is non-null.
     */
    fun update_pay_addr(hashMap:HashMap<String,Any>) {
        isShowProgress.postValue(true)
        val observable:Observable<BaseResponse<String?>>  =
            Apis.get(ServerMethod::class.java).update_pay_addr(hashMap)
        observable.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseSubscriber<BaseResponse<String?>>() {
                override fun onSucces(result: BaseResponse<String?>?) {
                    isShowProgress.postValue(false)
                    if(result?.result != null) {
                        updatePayAddrResp.postValue(result?.result)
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
     * Same flow as update_pay_addr, but the result goes to delPayAddrResp.
     */
    fun del_pay_addr(hashMap:HashMap<String,Any>) {
        isShowProgress.postValue(true)
        val observable:Observable<BaseResponse<String?>>  =
            Apis.get(ServerMethod::class.java).del_pay_addr(hashMap)
        observable.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseSubscriber<BaseResponse<String?>>() {
                override fun onSucces(result: BaseResponse<String?>?) {
                    isShowProgress.postValue(false)
                    if(result?.result != null) {
                        delPayAddrResp.postValue(result?.result)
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
     * Loads one page of saved addresses. It passes no and size through unchanged, together with
     * the fixed type string UNIONPAY.
     */
    fun get_pay_addr(no:Int,size:Int) {
        // Posts false rather than true, so this listing does not show the spinner while it loads;
        // the callbacks post false again.
        isShowProgress.postValue(false)
        val observable:Observable<BaseResponse<PagePayAddrResp>>  =
            Apis.get(ServerMethod::class.java).get_pay_addr(no,size,"UNIONPAY")
        observable.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseSubscriber<BaseResponse<PagePayAddrResp>>() {
                override fun onSucces(result: BaseResponse<PagePayAddrResp>?) {
                    isShowProgress.postValue(false)
                    if(result?.result != null) {
                        getPayAddrResp.postValue(result?.result)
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
     * Fetches the configuration without touching isShowProgress in either callback, so it neither
     * shows nor hides the shared spinner.
     */
    fun getConfig() {
        val observable: Observable<BaseResponse<GetConfigResponse>> =
            Apis.get(ServerMethod::class.java).config
        observable.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseSubscriber<BaseResponse<GetConfigResponse>>() {
                override fun onSucces(result: BaseResponse<GetConfigResponse>?) {
                    if(result?.result != null) {
                        myConfigResp.postValue(result?.result)
                    } else {
                        errorMsg.postValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    errorMsg.postValue(errMsg)
                }
            })
    }

    /**
     * Requests an SMS code for mobile. A null mobile is passed to the API as it is.
     */
    fun sendSmsCode(mobile:String?) {
        isShowProgress.postValue(true)
        val observable: Observable<BaseResponse<SendSmsCodeResponse>> =
            Apis.get(ServerMethod::class.java).sendSmsCode(mobile)
        observable.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseSubscriber<BaseResponse<SendSmsCodeResponse>>() {
                override fun onSucces(result: BaseResponse<SendSmsCodeResponse>?) {
                    isShowProgress.postValue(false)
                    if(result?.result != null) {
                        sendSmsCodeResponse.postValue(result?.result)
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
     * Sends priv to the verification endpoint.
     */
    fun verifySmsCode(priv:String?) {
        isShowProgress.postValue(true)
        val observable:Observable<BaseResponse<VerifySmsCodeResponse>>  =
            Apis.get(ServerMethod::class.java).verifySmsCode(priv)
        observable.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseSubscriber<BaseResponse<VerifySmsCodeResponse>>() {
                override fun onSucces(result: BaseResponse<VerifySmsCodeResponse>?) {
                    isShowProgress.postValue(false)
                    if(result?.result != null) {
                        verifySmsCodeResponse.postValue(result?.result)
                    } else {
                        // A server-side rejection goes here instead of to errorMsg. For example, a
                        // response whose result is null and whose error message is set ends up on
                        // this field, not on the shared error channel.
                        verifySmsCodeErrorResponse.postValue(result?.error?.message)
                    }
                }

                // Failure callbacks still use errorMsg, so observers must watch both fields to see
                // every outcome of verification.
                override fun onFailed(errMsg: String) {
                    isShowProgress.postValue(false)
                    errorMsg.postValue(errMsg)
                }
            })
    }

    /**
     * Loads the user's profile as a PersonInfoResponse, with the same spinner and error handling
     * as the payout calls.
     */
    fun getPersonInfo() {
        isShowProgress.postValue(true)
        val observable:Observable<BaseResponse<PersonInfoResponse>>  =
            Apis.get(ServerMethod::class.java).personInfo
        observable.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : BaseSubscriber<BaseResponse<PersonInfoResponse>>() {
                override fun onSucces(result: BaseResponse<PersonInfoResponse>?) {
                    isShowProgress.postValue(false)
                    if(result?.result != null) {
                        getPersonInfoResponse.postValue(result?.result)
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
     * Loads the payout purposes for the given method string. Its Subscription is stored in
     * payoutsQuoteSubscription, so cancelPayoutsQuote cancels this request if it was started after
     * the last quote.
     */
    fun payoutsPurpose(method:String){
        isShowProgress.postValue(true)
        // If the API returns a null Observable, the safe calls mean nothing subscribes and
        // payoutsQuoteSubscription becomes null.
        payoutsQuoteSubscription = Apis.get(ServerMethod::class.java).payoutsPurpose(method)?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : BaseSubscriber<BaseResponse<List<HashMap<String, String>>?>?>() {
            override fun onSucces(result: BaseResponse<List<HashMap<String, String>>?>?) {
                isShowProgress.postValue(false)
                if(result?.result != null) {
                    // Calling setValue directly is allowed because observeOn(mainThread) delivers
                    // this callback on the main thread. Unlike postValue, observers see the value
                    // at once, before the callback returns.
                    payoutsPurposeResp.value = result?.result
                } else {
                    errorMsg.value = result?.error?.message
                }
            }
            override fun onFailed(errMsg: String) {
                // onFailed also uses setValue and relies on the same main-thread delivery.
                isShowProgress.value = false
                errorMsg.value = errMsg
            }
        })


    }
}
