/*
 * Sends this module's server requests (payout quote, validation, query and creation; wallet
 * balance; pay-address add, update, delete and paged listing; config; SMS code send and verify;
 * person info; payout purposes) and publishes each outcome through LiveData fields for a screen to
 * observe. Every method follows one path: Apis.get(ServerMethod) supplies an Rx observable, which
 * is observed on the Android main thread and handed to a BaseSubscriber whose onSucces or onFailed
 * callback writes to LiveData. The inherited isShowProgress and errorMsg are shared by all
 * requests. The payoutsQuoteSubscription handle is shared by the quote and purpose requests.
 */
package com.wallet.speedpay.module.alipay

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

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class AlipayViewMoodel : BaseViewModel() {
    /**
     * Each result field is a var, so assigning a new MutableLiveData to one after observers attach
     * would leave those observers on the old instance, and they would miss later results.
     */
    var payoutQuResp: MutableLiveData<PayoutQuResp> = MutableLiveData()
    /**
     * This field and the update and delete address fields carry the server's plain String result
     * rather than a parsed object.
     */
    var payoutsValidateResult: MutableLiveData<String> = MutableLiveData()
    var payoutsQueryResult: MutableLiveData<PayoutQueryResp> = MutableLiveData()
    var payoutsCreateResult: MutableLiveData<PayoutCreateResp> = MutableLiveData()
    var walletBalanceResp: MutableLiveData<WalletBalanceResp> = MutableLiveData()
    var addPayAddrResp: MutableLiveData<PayAddrResp> = MutableLiveData()
    var updatePayAddrResp: MutableLiveData<String> = MutableLiveData()
    var delPayAddrResp: MutableLiveData<String> = MutableLiveData()
    var getPayAddrResp: MutableLiveData<PagePayAddrResp> = MutableLiveData()
    var myConfigResp: MutableLiveData<GetConfigResponse> = MutableLiveData()
    var sendSmsCodeResponse: MutableLiveData<SendSmsCodeResponse> = MutableLiveData()
    var verifySmsCodeResponse: MutableLiveData<VerifySmsCodeResponse> = MutableLiveData()
    /**
     * Only verifySmsCode writes here, and only when the server answers without a result. Transport
     * failures from that call still go to errorMsg.
     */
    var verifySmsCodeErrorResponse: MutableLiveData<String> = MutableLiveData()
    var getPersonInfoResponse: MutableLiveData<PersonInfoResponse> = MutableLiveData()
    /**
     * Each list entry is a string-to-string map exactly as the server returned it. Values arrive
     * through setValue, not postValue, so they are delivered synchronously on the main thread.
     */
    var payoutsPurposeResp: MutableLiveData<List<HashMap<String,String>>> = MutableLiveData()

    /**
     * Holds the last subscription started by payoutsQuote or payoutsPurpose. Both assign it, so it
     * refers only to whichever of the two ran most recently.
     */
    private var payoutsQuoteSubscription: Subscription? = null

    /**
     * Unlike most methods here, this one does not post true to isShowProgress before sending. It
     * still posts false when the request finishes or fails.
     */
    fun payoutsQuote(hashMap: HashMap<String, Any>) {
        payoutsQuoteSubscription = Apis.get(ServerMethod::class.java).payoutsQuote(hashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<BaseResponse<PayoutQuResp>>() {
                    override fun onSucces(result: BaseResponse<PayoutQuResp>?) {

                        isShowProgress.postValue(false)
                        // The nested result is checked rather than the wrapper alone. A null
                        // wrapper and a wrapper with a null result both take the else branch. That
                        // branch can post null to errorMsg when the response carries no error
                        // object.
                        if (result?.result != null) {
                            payoutQuResp.postValue(result.result)
                        } else {
                            errorMsg.postValue(result?.error?.message)
                        }
                    }

                    // Called by BaseSubscriber when the request itself fails. The progress flag is
                    // cleared here as well as in onSucces, so observers are never left with the
                    // indicator showing.
                    override fun onFailed(errMsg: String) {
                        isShowProgress.postValue(false)
                        errorMsg.postValue(errMsg)
                    }
                })
    }

    /**
     * Hides progress, then unsubscribes so neither callback runs afterwards. Example: payoutsQuote
     * then payoutsPurpose, then this call. Only the purpose request is cancelled, and the quote
     * can still post to payoutQuResp.
     */
    fun cancelPayoutsQuote() {
        isShowProgress.postValue(false)
        payoutsQuoteSubscription?.unsubscribe()
    }

    /**
     * The map is passed to the server unchanged. A non-null String result is forwarded as-is to
     * payoutsValidateResult.
     */
    fun payoutsValidate(hashMap: HashMap<String, Any>) {
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java).payoutsValidate(hashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<BaseResponse<String>>() {
                    override fun onSucces(result: BaseResponse<String>?) {
                        isShowProgress.postValue(false)
                        if (result?.result != null) {
                            payoutsValidateResult.postValue(result.result)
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
     * The progress flag is raised before the call and cleared in both callbacks, so it stays up
     * for the whole round trip.
     */
    fun payoutsQuery(hashMap: HashMap<String, Any>) {
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java).payoutsQuery(hashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<BaseResponse<PayoutQueryResp>>() {
                    override fun onSucces(result: BaseResponse<PayoutQueryResp>?) {
                        isShowProgress.postValue(false)
                        if (result?.result != null) {
                            payoutsQueryResult.postValue(result.result)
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
     * Takes a typed CreatePayoutReq rather than a loose map. The created payout arrives in
     * payoutsCreateResult, and any server error goes to errorMsg.
     */
    fun payoutsCreate(request: CreatePayoutReq) {
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java).payoutsCreate(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<BaseResponse<PayoutCreateResp>>() {
                    override fun onSucces(result: BaseResponse<PayoutCreateResp>?) {
                        isShowProgress.postValue(false)
                        if (result?.result != null) {
                            payoutsCreateResult.postValue(result.result)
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
     * Sends no parameters. The server decides which wallet's balance to return.
     */
    fun walletbalance() {
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java).getWalletbalance()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<BaseResponse<WalletBalanceResp>>() {
                    // The callback parameter is non-null here, so the wrapper is dereferenced
                    // directly instead of through safe calls as in the other methods.
                    override fun onSucces(response: BaseResponse<WalletBalanceResp>) {
                        isShowProgress.postValue(false)
                        if (response.result != null) {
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
     * A successful add returns a PayAddrResp object, while update and delete below return only a
     * String.
     */
    fun add_pay_addr(hashMap: HashMap<String, Any>) {
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java).add_pay_addr(hashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<BaseResponse<PayAddrResp>>() {
                    override fun onSucces(result: BaseResponse<PayAddrResp>?) {
                        isShowProgress.postValue(false)
                        if (result?.result != null) {
                            addPayAddrResp.postValue(result.result)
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
     * Same flow as the add request. A non-null String result goes to updatePayAddrResp.
     */
    fun update_pay_addr(hashMap: HashMap<String, Any>) {
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java).update_pay_addr(hashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<BaseResponse<String>>() {
                    override fun onSucces(result: BaseResponse<String>?) {
                        isShowProgress.postValue(false)
                        if (result?.result != null) {
                            updatePayAddrResp.postValue(result.result)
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
     * Same flow again. A non-null String result goes to delPayAddrResp.
     */
    fun del_pay_addr(hashMap: HashMap<String, Any>) {
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java).del_pay_addr(hashMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<BaseResponse<String>>() {
                    override fun onSucces(result: BaseResponse<String>?) {
                        isShowProgress.postValue(false)
                        if (result?.result != null) {
                            delPayAddrResp.postValue(result.result)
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
     * The no and size arguments are forwarded unchanged, along with the fixed "ALIPAY" string, so
     * this listing asks only for that address type. Progress is posted false before sending, not
     * true.
     */
    fun get_pay_addr(no: Int, size: Int) {
        isShowProgress.postValue(false)
        Apis.get(ServerMethod::class.java).get_pay_addr(no, size,"ALIPAY")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<BaseResponse<PagePayAddrResp>>() {
                    override fun onSucces(result: BaseResponse<PagePayAddrResp>?) {
                        isShowProgress.postValue(false)
                        if (result?.result != null) {
                            getPayAddrResp.postValue(result.result)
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
     * Leaves isShowProgress untouched in every path, so this request runs without changing the
     * indicator. Only myConfigResp or errorMsg is written.
     */
    fun getConfig() {
        Apis.get(ServerMethod::class.java).getConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<BaseResponse<GetConfigResponse>>() {
                    override fun onSucces(result: BaseResponse<GetConfigResponse>?) {
                        if (result?.result != null) {
                            myConfigResp.postValue(result.result)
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
     * The mobile string goes straight to the server without checks. The response object is
     * published for the screen to act on.
     */
    fun sendSmsCode(mobile: String) {

        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java).sendSmsCode(mobile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<BaseResponse<SendSmsCodeResponse>>() {
                    override fun onSucces(result: BaseResponse<SendSmsCodeResponse>?) {
                        isShowProgress.postValue(false)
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
     * Does not raise the progress flag, but clears it when the call completes. This is the only
     * method that splits server-reported errors from transport errors.
     */
    fun verifySmsCode(priv: String) {
        Apis.get(ServerMethod::class.java).verifySmsCode(priv)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<BaseResponse<VerifySmsCodeResponse>>() {
                    override fun onSucces(result: BaseResponse<VerifySmsCodeResponse>?) {
                        isShowProgress.postValue(false)
                        if (result?.result != null) {
                            verifySmsCodeResponse.postValue(result.result)
                        } else {
                            // A server answer with no result goes to verifySmsCodeErrorResponse
                            // instead of errorMsg. Observers can tell a rejected code apart from a
                            // network failure.
                            verifySmsCodeErrorResponse.postValue(result?.error?.message)
                        }
                    }

                    override fun onFailed(errMsg: String) {
                        isShowProgress.postValue(false)
                        errorMsg.postValue(errMsg)
                    }
                })
    }


    /**
     * Same show, request and publish sequence as the other methods. The person info lands in
     * getPersonInfoResponse.
     */
    fun getPersonInfo() {
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java).getPersonInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<BaseResponse<PersonInfoResponse>>() {
                    override fun onSucces(result: BaseResponse<PersonInfoResponse>?) {
                        isShowProgress.postValue(false)
                        if (result?.result != null) {
                            getPersonInfoResponse.postValue(result.result)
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
     * Stores its subscription in payoutsQuoteSubscription, replacing any quote subscription held
     * there. A later cancelPayoutsQuote stops this request instead of the quote.
     */
    fun payoutsPurpose(method:String) {
        isShowProgress.postValue(true)
        payoutsQuoteSubscription = Apis.get(ServerMethod::class.java).payoutsPurpose(method)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<BaseResponse<List<HashMap<String,String>>>>() {
                    override fun onSucces(result: BaseResponse<List<HashMap<String, String>>>?) {
                        // Progress is cleared with postValue, but the results below use setValue.
                        // setValue is allowed here only because observeOn(mainThread) runs the
                        // callback on the main thread.
                        isShowProgress.postValue(false)
                        if (result?.result != null) {
                            // setValue delivers at once. postValue, used elsewhere, defers
                            // delivery, and if "a" then "b" are posted before the main loop runs,
                            // observers see only "b".
                            payoutsPurposeResp.setValue(result.result)
                        } else {
                            errorMsg.setValue(result?.error?.message)
                        }
                    }
                    // The failure path uses setValue for both fields, so the flag and the message
                    // reach observers synchronously and in that order.
                    override fun onFailed(errMsg: String) {
                        isShowProgress.setValue(false)
                        errorMsg.setValue(errMsg)
                    }
                })
    }



}
