/*
 * Fetches wallet, card, SMS, rate, config and paging data from the server through
 * Apis.get(ServerMethod) and publishes each result in its own LiveData field for the screen to
 * observe. Every call is observed on the main thread, and most methods set isShowProgress from
 * BaseViewModel before the request and clear it in both callbacks, sending failures to errorMsg.
 * The two paged queries, accountTransaction and payoutsQuery, append rows to plain ArrayLists and
 * post only the next page token, so observers react to the token and then read the list.
 * Subscriptions are neither kept nor cancelled here, so overlapping calls each post their own
 * result in the order responses arrive.
 */
package com.wallet.speedpay.module.main.wallet

import androidx.lifecycle.MutableLiveData

import com.wallet.speedpay.api.Apis
import com.wallet.speedpay.api.BaseSubscriber
import com.wallet.speedpay.api.ServerMethod
import com.wallet.speedpay.api.response.BaseResponse
import com.wallet.speedpay.api.response.GetConfigResponse
import com.wallet.speedpay.api.response.MyCardListResponse
import com.wallet.speedpay.api.response.SendSmsCodeResponse
import com.wallet.speedpay.api.response.VerifySmsCodeResponse
import com.wallet.speedpay.base.BaseViewModel
import com.wallet.speedpay.module.main.card_manager.CardBean
import com.wallet.speedpay.module.main.wallet.entity.resp.BlockCahinsResp
import com.wallet.speedpay.module.main.wallet.entity.resp.GetDigiDepoistAddressResp
import com.wallet.speedpay.module.main.wallet.entity.resp.Transaction
import com.wallet.speedpay.module.main.wallet.entity.resp.UtglRate
import com.wallet.speedpay.module.main.wallet.entity.resp.WalletBalanceResp
import com.wallet.speedpay.module.main.wallet.entity.resp.WalletResp
import com.wallet.speedpay.module.main.wallet.entity.resp.WalletTransRecordResp
import com.wallet.speedpay.module.main.wallet.entity.resp.WalletTransResp
import com.wallet.speedpay.module.unionpay.entity.resp.Payout
import com.wallet.speedpay.module.unionpay.entity.resp.PayoutQueryResp

import rx.android.schedulers.AndroidSchedulers

class WalletViewModel : BaseViewModel() {
    /**
     * Filled by getSupportedBlockchains after each entry's showChain label has been set.
     */
    var blockCahinsRespList = MutableLiveData<List<BlockCahinsResp>>()
    /**
     * Posted even when the server result is null, so observers of this field must handle a null
     * value.
     */
    var myWalletResp = MutableLiveData<WalletResp>()
    var createWalletResp = MutableLiveData<WalletResp>()
    var walletBalanceResp = MutableLiveData<WalletBalanceResp>()
    var getGetDigiDepoistAddressResp = MutableLiveData<GetDigiDepoistAddressResp>()
    var cardList = MutableLiveData<List<CardBean>>()
    var sendSmsCodeResponse = MutableLiveData<SendSmsCodeResponse>()
    var verifySmsCodeResponse = MutableLiveData<VerifySmsCodeResponse>()
    var walletTransResp = MutableLiveData<WalletTransResp>()
    /**
     * Accumulates transactions across accountTransaction pages and is never cleared in this class,
     * so a caller reloading from the first page must clear it first or rows appear twice.
     */
    var mTransactionList = ArrayList<Transaction>()
    /**
     * Posted after mTransactionList has been extended, so an observer of this token sees the rows
     * of the page that produced it.
     */
    var nextPageToken = MutableLiveData<String>()
    var utglRateResp = MutableLiveData<UtglRate>()
    var myConfigResp = MutableLiveData<GetConfigResponse>()
    /**
     * Raw key/value result with no typed model, and it is posted exactly as the server returned
     * it.
     */
    var utgl_trade_time_limit_resp = MutableLiveData<HashMap<String, Any>>()

    /**
     * Shows the progress indicator, loads the chain list and labels each chain for display before
     * publishing it.
     */
    fun getSupportedBlockchains() {
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java).supportedBlockchains
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<List<BlockCahinsResp>>>() {
                override fun onSucces(response: BaseResponse<List<BlockCahinsResp>>) {
                    isShowProgress.postValue(false)
                    // A null result is treated as a server error, and the error message is posted
                    // instead of a list.
                    if (response.result != null) {
                        for (resp in response.result!!) {
                            // showChain starts as the plain chain code, so a chain not handled by
                            // the checks below keeps its code unchanged as its label.
                            resp.showChain = resp.chain
                            // The three checks are independent, and since a chain has one code at
                            // most one of them can match; for example "TRX" becomes "TRX(TRC20)"
                            // and "ARB" becomes "ARB(Arbitrum One)".
                            if (resp.chain == "ARB")
                                resp.showChain = resp.chain + "(" + "Arbitrum One" + ")"
                            if (resp.chain == "ETH")
                                resp.showChain = resp.chain + "(" + "ERC20" + ")"
                            if (resp.chain == "TRX")
                                resp.showChain = resp.chain + "(" + "TRC20" + ")"
                        }
                        blockCahinsRespList.postValue(response.result)
                    } else {
                        errorMsg.postValue(response.error!!.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.postValue(false)
                    errorMsg.postValue(errMsg)
                }
            })
    }

    /**
     * showProgress lets a caller refresh silently by passing false, while the success and failure
     * paths both post false regardless of the argument.
     */
    fun getWallet(showProgress: Boolean) {
        isShowProgress.postValue(showProgress)
        Apis.get(ServerMethod::class.java).myWallet()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<WalletResp>>() {
                override fun onSucces(response: BaseResponse<WalletResp>) {
                    isShowProgress.postValue(false)
                    // Unlike createWallet, no null check is made, so a missing result reaches
                    // myWalletResp as null instead of errorMsg.
                    myWalletResp.postValue(response.result)
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.postValue(false)
                    errorMsg.postValue(errMsg)
                }
            })
    }

    /**
     * Published through createWalletResp, a separate field from myWalletResp, so observers of the
     * current wallet are not triggered by a create call.
     */
    fun createWallet() {
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java).createWallet()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<WalletResp>>() {
                override fun onSucces(response: BaseResponse<WalletResp>) {
                    isShowProgress.postValue(false)
                    if (response.result != null) {
                        createWalletResp.postValue(response.result)
                    } else {
                        errorMsg.postValue(response.error!!.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.postValue(false)
                    errorMsg.postValue(errMsg)
                }
            })
    }

    /**
     * Same progress rule as getWallet: false allows a background refresh with no spinner.
     */
    fun walletbalance(showProgress: Boolean) {
        isShowProgress.postValue(showProgress)
        Apis.get(ServerMethod::class.java).walletbalance
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<WalletBalanceResp>>() {
                override fun onSucces(response: BaseResponse<WalletBalanceResp>) {
                    isShowProgress.postValue(false)
                    if (response.result != null) {
                        walletBalanceResp.postValue(response.result)
                    } else {
                        errorMsg.postValue(response.error!!.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.postValue(false)
                    errorMsg.postValue(errMsg)
                }
            })
    }

    /**
     * The map is passed to the request unchanged as its parameters, and the result is posted even
     * if it is null.
     */
    fun digiDepoistAddress(hashMap: HashMap<String, Any>) {
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java).getDigiDepoistAddress(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<GetDigiDepoistAddressResp>>() {
                override fun onSucces(response: BaseResponse<GetDigiDepoistAddressResp>) {
                    isShowProgress.postValue(false)
                    getGetDigiDepoistAddressResp.postValue(response.result)
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.postValue(false)
                    errorMsg.postValue(errMsg)
                }
            })
    }

    /**
     * Loads the user's cards and merges the status info from extra into the matching rows.
     */
    fun getCardList() {
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java).myCardList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<MyCardListResponse>>() {
                // When the response itself is null, only the progress flag is cleared and neither
                // cardList nor errorMsg is posted.
                override fun onSucces(response: BaseResponse<MyCardListResponse>?) {
                    isShowProgress.postValue(false)
                    if (response != null) {
                        if (response.result != null) {
                            val cards: List<CardBean> = response.result!!.rows
                            val statuses = response.result!!.extra
                            // Status fields from extra are copied onto the CardBean objects in
                            // place by matching card_no; with 3 cards and 2 statuses this makes 6
                            // comparisons.
                            if (cards.isNotEmpty() && statuses.isNotEmpty()) {
                                for (i in cards.indices) {
                                    for (j in statuses.indices) {
                                        // Every status is checked for each card, so if two
                                        // statuses share a card_no the later one overwrites the
                                        // earlier, and cards with no match keep their own values.
                                        if (cards[i].card_no == statuses[j].card_no) {
                                            cards[i].card_sn = statuses[j].card_sn
                                            cards[i].isRelnamecard = statuses[j].isRelnamecard
                                            cards[i].isRelname = statuses[j].isRelname
                                            cards[i].status = statuses[j].status
                                        }
                                    }
                                }
                            }
                            // Setting value directly instead of posting works because observeOn
                            // delivers this callback on the main thread, which LiveData.setValue
                            // requires.
                            cardList.value = cards
                        } else {
                            // Also set directly on the main thread, so the error reaches observers
                            // at once.
                            errorMsg.value = response.error!!.message
                        }
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.postValue(false)
                    errorMsg.postValue(errMsg)
                }
            })
    }

    /**
     * The mobile number is passed to the request as given, null included.
     */
    fun sendSmsCode(mobile: String?) {
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java).sendSmsCode(mobile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<BaseResponse<SendSmsCodeResponse>>() {
                    override fun onSucces(response: BaseResponse<SendSmsCodeResponse>?) {
                        isShowProgress.postValue(false)
                        if (response?.result != null) {
                            sendSmsCodeResponse.postValue(response.result)
                        } else {
                            // If the whole response is null, the safe calls make this post a null
                            // message to errorMsg.
                            errorMsg.postValue(response?.error?.message)
                        }
                    }

                    override fun onFailed(errMsg: String) {
                        isShowProgress.postValue(false)
                        errorMsg.postValue(errMsg)
                    }
                })
    }

    /**
     * Sends the given value to the verify endpoint and publishes the server's answer in
     * verifySmsCodeResponse.
     */
    fun verifySmsCode(priv: String?) {
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java).verifySmsCode(priv)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<BaseResponse<VerifySmsCodeResponse>>() {
                    override fun onSucces(response: BaseResponse<VerifySmsCodeResponse>?) {
                        isShowProgress.postValue(false)
                        if (response?.result != null) {
                            verifySmsCodeResponse.postValue(response.result)
                        } else {
                            errorMsg.postValue(response?.error?.message)
                        }
                    }

                    override fun onFailed(errMsg: String) {
                        isShowProgress.postValue(false)
                        errorMsg.postValue(errMsg)
                    }
                })
    }

    /**
     * Submits the transfer with the caller's parameters; a non-null result goes to
     * walletTransResp, otherwise the server error goes to errorMsg.
     */
    fun transTocard(hashMap: HashMap<String, Any>) {
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java).transTocard(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<WalletTransResp>>() {
                override fun onSucces(response: BaseResponse<WalletTransResp>?) {
                    isShowProgress.postValue(false)
                    if (response?.result != null) {
                        walletTransResp.postValue(response.result)
                    } else {
                        errorMsg.postValue(response?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.postValue(false)
                    errorMsg.postValue(errMsg)
                }
            })
    }

    /**
     * Loads one page of transactions; it never shows the progress indicator but still clears it,
     * which can hide a spinner started by another call.
     */
    fun accountTransaction(hashMap: HashMap<String, Any>) {
        Apis.get(ServerMethod::class.java).accountTransaction(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<WalletTransRecordResp>>() {
                override fun onSucces(response: BaseResponse<WalletTransRecordResp>?) {
                    isShowProgress.postValue(false)
                    if (response?.result != null) {
                        // Only a non-null transactions list is appended, so a page with no list
                        // adds nothing but still posts its token.
                        response?.result?.transactions?.let { transactions ->
                            mTransactionList.addAll(
                                transactions
                            )
                        }
                        // The token may be null when the result has none, and observers receive
                        // that null as it is.
                        nextPageToken.postValue(response.result?.nextPageToken)
                    } else {
                        errorMsg.postValue(response?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.postValue(false)
                    errorMsg.postValue(errMsg)
                }
            })
    }


    /**
     * Publishes the rate result in utglRateResp with the usual progress and error handling.
     */
    fun utglRate() {
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java).utglRate()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<UtglRate>>() {
                override fun onSucces(response: BaseResponse<UtglRate>?) {
                    isShowProgress.postValue(false)
                    if (response?.result != null) {
                        utglRateResp.postValue(response.result)
                    } else {
                        errorMsg.postValue(response?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.postValue(false)
                    errorMsg.postValue(errMsg)
                }
            })
    }

    /**
     * Leaves isShowProgress untouched, so it neither shows a spinner nor clears one set by another
     * running call.
     */
    fun getConfig(){
        Apis.get(ServerMethod::class.java).config
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<GetConfigResponse>>() {
                override fun onSucces(response: BaseResponse<GetConfigResponse>?) {
                    if (response?.result != null) {
                        myConfigResp.postValue(response.result)
                    } else {
                        errorMsg.postValue(response?.error?.message)
                    }
                }
                override fun onFailed(errMsg: String) {
                    errorMsg.postValue(errMsg)
                }
            })
    }

    /**
     * Like getConfig, it does not touch the progress flag and reports only errors through
     * errorMsg.
     */
    fun utgl_trade_time_limit() {
        Apis.get(ServerMethod::class.java).utgl_trade_time_limit()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<HashMap<String, Any>>>() {
                override fun onSucces(response: BaseResponse<HashMap<String, Any>>?) {
                    if (response?.result != null) {
                        utgl_trade_time_limit_resp.postValue(response.result)
                    } else {
                        errorMsg.postValue(response?.error?.message)
                    }
                }
                override fun onFailed(errMsg: String) {
                    errorMsg.postValue(errMsg)
                }
            })
    }

    /**
     * Accumulates payouts across payoutsQuery pages and is never cleared here, following the same
     * rule as mTransactionList.
     */
    var payoutsQueryResult = ArrayList<Payout>()
    /**
     * Posted after payoutsQueryResult has been extended, so observers read the list once the token
     * changes.
     */
    var nextPageTokenpayoutsQuery = MutableLiveData<String>()
    /**
     * Loads one page of payouts with the caller's parameters, showing progress until the response
     * or failure arrives.
     */
    fun payoutsQuery(hashMap: HashMap<String, Any>) {
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java).payoutsQuery(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<PayoutQueryResp>>() {
                override fun onSucces(response: BaseResponse<PayoutQueryResp>?) {
                    isShowProgress.postValue(false)
                    if (response?.result != null) {
                        // A missing payouts list appends nothing, and the token is still posted
                        // for that page.
                        response?.result?.payouts?.let { payouts ->
                            payoutsQueryResult.addAll(
                                payouts
                            )
                        }
                        nextPageTokenpayoutsQuery.postValue(response.result?.nextPageToken)
                    } else {
                        errorMsg.postValue(response?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.postValue(false)
                    errorMsg.postValue(errMsg)
                }
            })
    }

}
