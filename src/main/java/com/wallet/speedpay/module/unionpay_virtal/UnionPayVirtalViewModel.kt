/*
 * Wraps many server requests in one view model, each as a method paired with a MutableLiveData
 * field that holds that request's latest result. Every method takes the same path: raise the
 * shared isShowProgress flag (qrc_upi_cpq_status skips this), call the matching ServerMethod
 * endpoint obtained through Apis.get, move delivery to the Android main thread with observeOn, and
 * hand the reply to a BaseSubscriber. A reply with a non-null result payload goes into the
 * method's own field, while a null payload or a call to onFailed lowers the flag and writes a
 * message into the shared errorMsg field. No order between calls is enforced here, and the
 * Subscription returned by subscribe is not kept, so nothing in this class cancels a request once
 * it has started.
 */
package com.wallet.speedpay.module.unionpay_virtal

import androidx.lifecycle.MutableLiveData

import com.wallet.speedpay.api.Apis
import com.wallet.speedpay.api.BaseSubscriber
import com.wallet.speedpay.api.ServerMethod
import com.wallet.speedpay.api.request.CardApplyRequest
import com.wallet.speedpay.api.response.BaseResponse
import com.wallet.speedpay.api.response.CardApplyResponse
import com.wallet.speedpay.api.response.MyCardListResponse
import com.wallet.speedpay.api.response.SendSmsCodeResponse
import com.wallet.speedpay.api.response.VerifySmsCodeResponse
import com.wallet.speedpay.base.BaseViewModel
import com.wallet.speedpay.module.main.card_manager.CardBean
import com.wallet.speedpay.module.main.card_manager.KYCH5UrlResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.DepositPrchaseResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.KycAddResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.KycCountryItemResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.KycGetAtmPinResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.KycQueryResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.apply.ApcardDetailResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.limit.ApCardAccountLimitResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.qrcode.QrcodeStatusResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.recharge.DepositGetFeeResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.recharge.RechargeChannelItem
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.record.UnionPayVirtalCommonTransDetailResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.record.UnionPayVirtalCommonTransRecordResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.BankInquiryIResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.Card2CardRechargeRecordResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.CurrencyInquiryResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.ExchangerateInquiryResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.PayeeItemResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.PaymentInquiryResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.PurposeItemResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.WechatExchangerateInquiryResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.WechatPayeeItemResp
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.WechatPurposeItemResp

import java.util.HashMap

import rx.android.schedulers.AndroidSchedulers

/**
 * Holds one MutableLiveData per request beside isShowProgress and errorMsg, which come from
 * BaseViewModel and are shared by every method. A screen therefore observes the field for its own
 * request plus those two shared ones. LiveData keeps its latest value, so an observer that
 * attaches after a reply, or attaches again after a configuration change, gets that stored result
 * again straight away. A screen that treats a field as a one-off event has to allow for this
 * replay.
 */
class UnionPayVirtalViewModel : BaseViewModel() {
    /**
     * 查询卡状态
     */
    var enableStatusQuery = MutableLiveData<HashMap<String,Any>>()
    /**
     * Sends the map unchanged to the enable_status_query endpoint and publishes a non-null result
     * into enableStatusQuery. The later methods repeat this body and differ only in endpoint,
     * result field, response type and how values are written.
     */
    fun enable_status_query(request: HashMap<String,Any>){
        // The posted true is queued on the main looper at call time. The reply reaches onSucces or
        // onFailed only after observeOn queues it there later, so observers see true before the
        // false written in the callback.
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .enable_status_query(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<HashMap<String, Any>>>(){
                // A reply the subscriber accepts can still carry a null result payload. The check
                // below therefore decides between publishing data and reporting the server's
                // error, rather than treating every onSucces as success.
                override fun onSucces(result: BaseResponse<HashMap<String, Any>>?) {
                    // The flag is lowered before the payload check, so both branches end the
                    // indicator. When requests overlap, the first reply to arrive hides the
                    // indicator even though the others are still pending.
                    isShowProgress.value = false
                    if (result?.result!=null){
                        // The callback already runs on the main thread, yet postValue still defers
                        // delivery. If two replies are posted before the pending dispatch runs,
                        // observers only see the later one. From myCardList onward results use
                        // setValue, which delivers every value immediately, except sendSmsCode,
                        // verifySmsCode and get_h5url.
                        enableStatusQuery.postValue(result?.result)
                    }else{
                        errorMsg.value = result?.error!!.message
                    }
                }

                // Receives a plain message string instead of a response object. It clears the
                // indicator and reports the string the same way as a null payload, so a screen
                // reads both kinds of failure from errorMsg alone.
                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }

            })
    }
    
    //开卡/关卡，结果同样发布到 enableStatusQuery
    fun enable_status_enable(request: HashMap<String,Any>){
        // Publishes into enableStatusQuery rather than a field of its own, so observers of that
        // field cannot tell whether a value came from this call or from enable_status_query. If
        // both are in flight, the field ends up holding whichever reply was handled last, for
        // example the query's reply when it arrives after this one.
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .enable_status_enable(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<HashMap<String, Any>>>(){
                override fun onSucces(result: BaseResponse<HashMap<String, Any>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        enableStatusQuery.postValue(result?.result)
                    }else{
                        errorMsg.value = result?.error!!.message
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }

            })
    }
    
    //QRC_UPI_CPQ_GEN
    var qrcUpiCpqGen = MutableLiveData<HashMap<String,Any>>()
    /**
     * qrcUpiCpqGen receives the raw map from the server. Callers read its keys themselves, and
     * nothing here checks which keys are present or what types their values have.
     */
    fun qrc_upi_cpq_gen(request: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .qrc_upi_cpq_gen(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<HashMap<String, Any>>>(){
                override fun onSucces(result: BaseResponse<HashMap<String, Any>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        qrcUpiCpqGen.postValue(result?.result)
                    }else{
                        errorMsg.value = result?.error!!.message
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }

    //QRC_UPI_CPQ_STATUS，不显示加载框
    var qrcUpiCpqStatus = MutableLiveData<QrcodeStatusResp>()
    /**
     * Never raises isShowProgress, so repeated calls do not make the indicator appear. Unlike the
     * map-based methods around it, it publishes a typed QrcodeStatusResp.
     */
    fun qrc_upi_cpq_status(request: HashMap<String,Any>){
        Apis.get(ServerMethod::class.java)
            .qrc_upi_cpq_status(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<QrcodeStatusResp>>(){
                override fun onSucces(result: BaseResponse<QrcodeStatusResp>?) {
                    // Still writes false on every reply. That also hides an indicator raised by
                    // another request that has not answered yet, for example a qrc_upi_cpq_gen
                    // call still in flight.
                    isShowProgress.value = false
                    if (result?.result!=null){
                        qrcUpiCpqStatus.postValue(result?.result)
                    }else{
                        errorMsg.value = result?.error!!.message
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }
    
    //额度确认
    var amountOverConfirm = MutableLiveData<HashMap<String,Any>>()
    /**
     * Publishes the raw result map into amountOverConfirm with postValue. As in the four methods
     * above, the value reaches observers on a later main-looper turn rather than inside this
     * callback.
     */
    fun amount_over_confirm(request: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .amount_over_confirm(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<HashMap<String, Any>>>(){
                override fun onSucces(result: BaseResponse<HashMap<String, Any>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        amountOverConfirm.postValue(result?.result)
                    }else{
                        errorMsg.value = result?.error!!.message
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }

    //开卡查询所费
    var apcardApplyFee  = MutableLiveData<HashMap<String,Any>>()
    /**
     * The fee arrives as an untyped map in apcardApplyFee. Any conversion of its values to numbers
     * or amounts is left to the observer.
     */
    fun apply_fee_get(request: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .apply_fee_get(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<HashMap<String, Any>>>(){
                override fun onSucces(result: BaseResponse<HashMap<String, Any>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        apcardApplyFee.postValue(result?.result)
                    }else{
                        errorMsg.value = result?.error!!.message
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }

    /**
     * 我的卡列表
     */
    var cardList = MutableLiveData<List<CardBean>>()
    /**
     * Takes no argument and fetches the card list. It copies status fields from result.extra onto
     * the matching entries of result.rows, then publishes rows to cardList. Entries match only on
     * equal card_no, and a row with no match in extra keeps the values it was parsed with.
     */
    fun myCardList(){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .myCardList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<MyCardListResponse>>(){
                override fun onSucces(result: BaseResponse<MyCardListResponse>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        // Both lists come from the same reply, and the objects in rows are changed
                        // in place. The list published below is this same instance with its
                        // entries updated, not a new list.
                        val list = result!!.result!!.rows
                        val statusList = result!!.result!!.extra
                        // 按卡号把状态信息合并到卡列表
                        if (list.size>0 && statusList.size>0){
                            // Compares every row with every extra entry, which is rows.size times
                            // extra.size comparisons; 4 rows and 5 extra entries make 20. The
                            // inner loop does not stop at the first match.
                            for (i in 0 until list.size){
                                for (j in 0 until statusList.size){
                                    if (list[i].card_no == statusList[j].card_no){
                                        // A match overwrites four fields: card_sn, relnamecard
                                        // from isRelnamecard, relname from isRelname, and status.
                                        // If extra holds the same card_no twice, the later entry's
                                        // values remain, because each match overwrites the one
                                        // before.
                                        list[i].card_sn = statusList[j].card_sn
                                        list[i].relnamecard = statusList[j].isRelnamecard
                                        list[i].relname = statusList[j].isRelname
                                        list[i].status = statusList[j].status
                                    }
                                }
                            }
                        }
                        // setValue delivers to active observers at once and may only be called on
                        // the main thread. observeOn(AndroidSchedulers.mainThread()) provides that
                        // here; without that operator, this call and the isShowProgress.value
                        // writes would throw.
                        cardList.setValue(list)
                    }else{
                        errorMsg.setValue(result?.error!!.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }

    /**
     * 申请卡
     */
    var cardApplyResponse = MutableLiveData<CardApplyResponse>()
    /**
     * Takes a typed CardApplyRequest, which may be null, instead of a map and forwards it without
     * checks. The typed CardApplyResponse is published to cardApplyResponse.
     */
    fun cardApply(request: CardApplyRequest?){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .cardApply(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<CardApplyResponse>>(){
                override fun onSucces(result: BaseResponse<CardApplyResponse>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        cardApplyResponse.setValue(result!!.result)
                    }else{
                        // A null reply object also lands here, because result?.result is then
                        // null. When neither payload nor error is present, the ?. chain yields
                        // null and errorMsg is set to null, so errorMsg observers must accept a
                        // null message.
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }
    
    //验证KYC
    var kycQueryResp = MutableLiveData<KycQueryResp>()
    /**
     * Publishes the typed KycQueryResp into kycQueryResp. As in every later method except three,
     * all writes use setValue and depend on the main-thread delivery set up by observeOn.
     */
    fun kyc_progress_query(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .kyc_progress_query(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<KycQueryResp>>(){
                override fun onSucces(result: BaseResponse<KycQueryResp>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        kycQueryResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }

    //开始KYC提交
    var kycAddResp = MutableLiveData<KycAddResp>()
    /**
     * Publishes KycAddResp into kycAddResp. Nothing here checks that kyc_progress_query ran first,
     * so any order between these two calls is left to the screen.
     */
    fun kyc_add(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .kyc_add(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<KycAddResp>>(){
                override fun onSucces(result: BaseResponse<KycAddResp>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        kycAddResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }

    //KYC SET PIN
    var kycGetAtmPinResp = MutableLiveData<KycGetAtmPinResp>()
    /**
     * Publishes KycGetAtmPinResp into kycGetAtmPinResp. This is separate from get_h5url below,
     * which fills getH5urlData with a KYCH5UrlResp and writes through postValue.
     */
    fun get_atm_pin_h5url(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .get_atm_pin_h5url(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<KycGetAtmPinResp>>(){
                override fun onSucces(result: BaseResponse<KycGetAtmPinResp>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        kycGetAtmPinResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }
    
    //激活卡
    var apcardActiveResp = MutableLiveData<HashMap<String,Any>>()
    /**
     * apcard_active, apcard_lock and apcard_unlock each return an untyped map into separate
     * fields. A screen that drives all three must observe apcardActiveResp, apcardLocklResp and
     * apcardUnLocklResp individually.
     */
    fun apcard_active(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .apcard_active(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<HashMap<String,Any>>>(){
                override fun onSucces(result: BaseResponse<HashMap<String,Any>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        apcardActiveResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }
    
    //查询卡信息
    var apcardDetailResp = MutableLiveData<ApcardDetailResp>()
    /**
     * Publishes the typed ApcardDetailResp, and a second call replaces the stored detail. Because
     * setValue delivers every reply, observers see results in the order replies arrive, which can
     * differ from the order of the calls.
     */
    fun apcard_detail(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .apcard_detail(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<ApcardDetailResp>>(){
                override fun onSucces(result: BaseResponse<ApcardDetailResp>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        apcardDetailResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }
    
    
    //锁卡
    var apcardLocklResp = MutableLiveData<HashMap<String,Any>>()
    /**
     * Lock and unlock write to different fields. After a lock followed by an unlock both fields
     * hold a value, and an observer attaching later receives both stored results, not just the
     * most recent action.
     */
    fun apcard_lock(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .apcard_lock(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<HashMap<String,Any>>>(){
                override fun onSucces(result: BaseResponse<HashMap<String,Any>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        apcardLocklResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }
    
    //解锁卡
    var apcardUnLocklResp = MutableLiveData<HashMap<String,Any>>()
    fun apcard_unlock(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .apcard_unlock(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<HashMap<String,Any>>>(){
                override fun onSucces(result: BaseResponse<HashMap<String,Any>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        apcardUnLocklResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }
    
    //获取充值渠道列表
    var getDepositChannelResp = MutableLiveData<List<RechargeChannelItem>>()
    /**
     * The channel list is published as received. An empty list is not null, so it goes to
     * getDepositChannelResp as a success rather than to errorMsg.
     */
    fun get_deposit_channel(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .get_deposit_channel(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<List<RechargeChannelItem>>>(){
                override fun onSucces(result: BaseResponse<List<RechargeChannelItem>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        getDepositChannelResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }
    
    //充值发短信
    var depositSendAuthCodeResp = MutableLiveData<HashMap<String,Any>>()
    /**
     * The send-code reply is an untyped map in depositSendAuthCodeResp. This is separate from
     * sendSmsCodeResponse and paymentAuthenticationResp, so each flow observes its own field.
     */
    fun deposit_send_auth_code(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .deposit_send_auth_code(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<HashMap<String,Any>>>(){
                override fun onSucces(result: BaseResponse<HashMap<String,Any>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        depositSendAuthCodeResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }
    
    //充值获取费用
    var depositGetFeeResp = MutableLiveData<DepositGetFeeResp>()
    /**
     * Publishes DepositGetFeeResp as the server returned it. This class does not work out any fee
     * from the request map.
     */
    fun deposit_get_fee(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .deposit_get_fee(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<DepositGetFeeResp>>(){
                override fun onSucces(result: BaseResponse<DepositGetFeeResp>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        depositGetFeeResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }
    
    //充值下单
    var depositPrchaseResp = MutableLiveData<DepositPrchaseResp>()
    /**
     * Publishes DepositPrchaseResp into depositPrchaseResp. Nothing here links this call to an
     * earlier deposit_get_fee or deposit_send_auth_code result; values from those steps reach the
     * server only if the caller puts them into this map.
     */
    fun deposit_prchase(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .deposit_prchase(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<DepositPrchaseResp>>(){
                override fun onSucces(result: BaseResponse<DepositPrchaseResp>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        depositPrchaseResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }
    
    //充值记录
    var depositListResp = MutableLiveData<List<String>>()
    /**
     * Typed as List<String>, so each record arrives as one string. An empty list is still
     * published as a success.
     */
    fun deposit_list(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .deposit_list(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<List<String>>>(){
                override fun onSucces(result: BaseResponse<List<String>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        depositListResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }
    
    
    /**
     * Takes a nullable mobile string instead of a map and uses postValue for progress, result and
     * error alike. None of its writes therefore depends on the callback running on the main
     * thread.
     */
    var sendSmsCodeResponse= MutableLiveData<SendSmsCodeResponse>()
    fun sendSmsCode(mobile: String?){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .sendSmsCode(mobile)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<SendSmsCodeResponse>>(){
                override fun onSucces(result: BaseResponse<SendSmsCodeResponse>?) {
                    // Both this false and the true posted at the start go through the main looper
                    // in call order, so the flag still ends false. If both are pending at once,
                    // observers may see only the final value.
                    isShowProgress.postValue(false)
                    if (result?.result!=null){
                        sendSmsCodeResponse.postValue(result?.result)
                    }else{
                        // The error is posted as well. If both payload and error are missing,
                        // errorMsg receives null.
                        errorMsg.postValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.postValue(false)
                    errorMsg.postValue( errMsg)
                }
            })
    }

    /**
     * Same shape as sendSmsCode: a single nullable string named priv, postValue for every write,
     * and a typed VerifySmsCodeResponse stored in verifySmsCodeResponse.
     */
    var verifySmsCodeResponse= MutableLiveData<VerifySmsCodeResponse>()
    fun verifySmsCode(priv: String?){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .verifySmsCode(priv)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<VerifySmsCodeResponse>>(){
                override fun onSucces(result: BaseResponse<VerifySmsCodeResponse>?) {
                    isShowProgress.postValue(false)
                    if (result?.result!=null){
                        verifySmsCodeResponse.postValue(result?.result)
                    }else{
                        errorMsg.postValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.postValue(false)
                    errorMsg.postValue( errMsg)
                }
            })
    }
    
    
    /**
     * Accepts a nullable map and forwards it as is. All writes use postValue, and the KYCH5UrlResp
     * goes into getH5urlData.
     */
    var getH5urlData= MutableLiveData<KYCH5UrlResp>()
    fun get_h5url(hashMap: HashMap<String,Any>?){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .get_h5url(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<KYCH5UrlResp>>(){
                override fun onSucces(result: BaseResponse<KYCH5UrlResp>?) {
                    isShowProgress.postValue(false)
                    if (result?.result!=null){
                        getH5urlData.postValue(result?.result)
                    }else{
                        errorMsg.postValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.postValue(false)
                    errorMsg.postValue(errMsg)
                }
            })
    }

    // PAYEE_ADD 新增汇款地址
    var payeeAddResp = MutableLiveData<HashMap<String, Any>>()
    /**
     * Publishes the raw reply map into payeeAddResp. payeeInquiryResp changes only when
     * payee_inquiry runs, so the stored list keeps its earlier contents after an add until that
     * method is called again.
     */
    fun payee_add(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .payee_add(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<HashMap<String,Any>>>(){
                override fun onSucces(result: BaseResponse<HashMap<String,Any>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        payeeAddResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }

    // PAYEE_DELETE 删除汇款地址
    var payeeDeleteResp = MutableLiveData<HashMap<String, Any>>()
    /**
     * Delete works the same way: payeeDeleteResp gets the reply, and payeeInquiryResp keeps its
     * earlier contents until payee_inquiry runs again.
     */
    fun payee_delete(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .payee_delete(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<HashMap<String,Any>>>(){
                override fun onSucces(result: BaseResponse<HashMap<String,Any>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        payeeDeleteResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }

    // PAYEE_INQUIRY 查询汇款地址列表
    var payeeInquiryResp = MutableLiveData<List<PayeeItemResp>>()
    /**
     * Takes no argument and sends a new empty HashMap on every call, so no filter or paging value
     * can pass through this method.
     */
    fun payee_inquiry(){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .payee_inquiry(HashMap<String,Any>())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<List<PayeeItemResp>>>(){
                override fun onSucces(result: BaseResponse<List<PayeeItemResp>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        payeeInquiryResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }

    // BANK_INQUIRY
    var bankInquiryResp = MutableLiveData<List<BankInquiryIResp>>()
    /**
     * Publishes a List<BankInquiryIResp>. An empty list counts as success and reaches
     * bankInquiryResp.
     */
    fun bank_inquiry(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .bank_inquiry(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<List<BankInquiryIResp>>>(){
                override fun onSucces(result: BaseResponse<List<BankInquiryIResp>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        bankInquiryResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }

    // PURPOSE_INQUIRY 汇款目的查询
    var purposeInquiryResp = MutableLiveData<List<PurposeItemResp>>()
    /**
     * Items are typed as PurposeItemResp, which is a separate type from the WechatPurposeItemResp
     * used by wechat_purpose_inquiry, and go to a separate field.
     */
    fun purpose_inquiry(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .purpose_inquiry(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<List<PurposeItemResp>>>(){
                override fun onSucces(result: BaseResponse<List<PurposeItemResp>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        purposeInquiryResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }

    // CURRENCY_INQUIRY 获取钱包账户可用汇款币种
    var currencyInquiryResp = MutableLiveData<CurrencyInquiryResp>()
    /**
     * Publishes one CurrencyInquiryResp object, not a list, into currencyInquiryResp.
     */
    fun currency_inquiry(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .currency_inquiry(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<CurrencyInquiryResp>>(){
                override fun onSucces(result: BaseResponse<CurrencyInquiryResp>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        currencyInquiryResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }
    
    // EXCHANGERATE_INQUIRY 汇率查询
    var exchangerateInquiryResp = MutableLiveData<ExchangerateInquiryResp>()
    /**
     * Rates come back in ExchangerateInquiryResp, and this class converts nothing with them. Any
     * amount derived from them is computed by the observer.
     */
    fun exchangerate_inquiry(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .exchangerate_inquiry(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<ExchangerateInquiryResp>>(){
                override fun onSucces(result: BaseResponse<ExchangerateInquiryResp>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        exchangerateInquiryResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }
    
    // PAYMENT_AUTHENTICATION 跨境汇款发短信
    var paymentAuthenticationResp = MutableLiveData<HashMap<String, Any>>()
    /**
     * payment_authentication, mes_payment and confirm_payment each store an untyped reply map in
     * their own field. The class does not check that they are called in that order or that an
     * earlier step succeeded.
     */
    fun payment_authentication(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .payment_authentication(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<HashMap<String,Any>>>(){
                override fun onSucces(result: BaseResponse<HashMap<String,Any>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        paymentAuthenticationResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }

    // MES_PAYMENT 验证码校验
    var mesPaymentResp = MutableLiveData<HashMap<String, Any>>()
    /**
     * The request map is forwarded unchanged. A code or reference from payment_authentication
     * reaches this endpoint only if the caller copies it into the map.
     */
    fun mes_payment(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .mes_payment(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<HashMap<String,Any>>>(){
                override fun onSucces(result: BaseResponse<HashMap<String,Any>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        mesPaymentResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }

    // CONFIRM_PAYMENT 确认汇款
    var confirmPaymentResp = MutableLiveData<HashMap<String, Any>>()
    /**
     * Writes only to confirmPaymentResp. paymentInquiryResp is not refreshed here, so a stored
     * history list stays as it was until payment_inquiry runs again.
     */
    fun confirm_payment(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .confirm_payment(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<HashMap<String,Any>>>(){
                override fun onSucces(result: BaseResponse<HashMap<String,Any>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        confirmPaymentResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }
    
    // PAYMENT_INQUIRY 汇款历史
    var paymentInquiryResp = MutableLiveData<PaymentInquiryResp>()
    /**
     * The history arrives as one PaymentInquiryResp object. A later call replaces it whole rather
     * than adding to the stored value.
     */
    fun payment_inquiry(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .payment_inquiry(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<PaymentInquiryResp>>(){
                override fun onSucces(result: BaseResponse<PaymentInquiryResp>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        paymentInquiryResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }

    // COUNTRY_INQUIRY 国家查询
    var countryInquiryResp = MutableLiveData<List<KycCountryItemResp>>()
    /**
     * Like payee_inquiry, it sends a new empty map on every call. It publishes a
     * List<KycCountryItemResp>, and an empty list still counts as success.
     */
    fun country_inquiry(){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .country_inquiry(HashMap<String,Any>())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<List<KycCountryItemResp>>>(){
                override fun onSucces(result: BaseResponse<List<KycCountryItemResp>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        countryInquiryResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }

    // 获取通用交易记录列表
    var commonTransListResp = MutableLiveData<UnionPayVirtalCommonTransRecordResp>()
    /**
     * The list and the detail go to separate fields, commonTransListResp and
     * commonTransDetailResp. Loading a detail leaves the stored list untouched.
     */
    fun common_trans_list(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .common_trans_list(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<UnionPayVirtalCommonTransRecordResp>>(){
                override fun onSucces(result: BaseResponse<UnionPayVirtalCommonTransRecordResp>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        commonTransListResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }
    
    // 获取通用交易记录详情
    var commonTransDetailResp = MutableLiveData<UnionPayVirtalCommonTransDetailResp>()
    /**
     * Publishes one UnionPayVirtalCommonTransDetailResp. The map passed in decides which record is
     * requested, and nothing here checks it against the stored list.
     */
    fun common_trans_detail(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .common_trans_detail(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<UnionPayVirtalCommonTransDetailResp>>(){
                override fun onSucces(result: BaseResponse<UnionPayVirtalCommonTransDetailResp>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        commonTransDetailResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }
    
    //卡转卡：转账短信验证
    var transferAuthenticationResp = MutableLiveData<HashMap<String,String>>()
    /**
     * Unlike most map replies here, the card-to-card replies are declared as
     * HashMap<String,String>. Observers of transferAuthenticationResp read values through that
     * declared type.
     */
    fun transfer_Authentication(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .transfer_Authentication(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<HashMap<String,String>>>(){
                override fun onSucces(result: BaseResponse<HashMap<String,String>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        transferAuthenticationResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }
    
    //卡转卡：转账下单
    var transferIdividualResp = MutableLiveData<HashMap<String,String>>()
    /**
     * Uses the same HashMap<String,String> reply type as transfer_Authentication but a separate
     * field. Nothing here requires transfer_Authentication to have run first.
     */
    fun transfer_Idividual(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .transfer_Idividual(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<HashMap<String,String>>>(){
                override fun onSucces(result: BaseResponse<HashMap<String,String>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        transferIdividualResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }
    
    //卡转卡：卡转卡记录查询
    var transferListQueryResp = MutableLiveData<Card2CardRechargeRecordResp>()
    /**
     * Publishes one Card2CardRechargeRecordResp, which replaces the stored value on each call.
     */
    fun transfer_list_query(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .transfer_list_query(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<Card2CardRechargeRecordResp>>(){
                override fun onSucces(result: BaseResponse<Card2CardRechargeRecordResp>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        transferListQueryResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }

    //跨境支付：微信汇款 1.查询收款地址列表
    var wechatPayeeInquiryResp = MutableLiveData<List<WechatPayeeItemResp>>()
    /**
     * First of the numbered steps in the comments. Like payee_inquiry, it always sends a new empty
     * map and takes no argument.
     */
    fun wechat_payee_inquiry(){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .wechat_payee_inquiry(HashMap<String,Any>())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<List<WechatPayeeItemResp>>>(){
                override fun onSucces(result: BaseResponse<List<WechatPayeeItemResp>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        wechatPayeeInquiryResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }
    
    //跨境支付：微信汇款 2.关联微信国内二维码地址
    var wechatPayeeAddResp = MutableLiveData<HashMap<String, Any>>()
    /**
     * Stores the reply in wechatPayeeAddResp only. wechatPayeeInquiryResp keeps its earlier list
     * until wechat_payee_inquiry is called again.
     */
    fun wechat_payee_add(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .wechat_payee_add(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<HashMap<String,Any>>>(){
                override fun onSucces(result: BaseResponse<HashMap<String,Any>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        wechatPayeeAddResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }
    
    //跨境支付：微信汇款 3.微信汇款汇率查询
    var wechatExchangerateInquiryResp = MutableLiveData<WechatExchangerateInquiryResp>()
    /**
     * Rates arrive in WechatExchangerateInquiryResp, a separate type and field from
     * exchangerate_inquiry, so the two remittance flows never overwrite each other's rates.
     */
    fun wechat_exchangerate_inquiry(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .wechat_exchangerate_inquiry(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<WechatExchangerateInquiryResp>>(){
                override fun onSucces(result: BaseResponse<WechatExchangerateInquiryResp>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        wechatExchangerateInquiryResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }
    
    //跨境支付：微信汇款 4.微信支付理由查询
    var wechatPurposeInquiryResp = MutableLiveData<List<WechatPurposeItemResp>>()
    /**
     * Publishes a List<WechatPurposeItemResp>. An empty list counts as success rather than going
     * to errorMsg.
     */
    fun wechat_purpose_inquiry(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .wechat_purpose_inquiry(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<List<WechatPurposeItemResp>>>(){
                override fun onSucces(result: BaseResponse<List<WechatPurposeItemResp>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        wechatPurposeInquiryResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }

    //跨境支付：微信汇款 5.微信汇款订单预检
    var wechatPaymentPrecheck = MutableLiveData<HashMap<String, Any>>()
    /**
     * The step numbers come only from the comments. The class does not check that steps 1 to 4 ran
     * before this precheck, or that the precheck succeeded before steps 6 and 7.
     */
    fun wechat_payment_precheck(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .wechat_payment_precheck(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<HashMap<String,Any>>>(){
                override fun onSucces(result: BaseResponse<HashMap<String,Any>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        wechatPaymentPrecheck.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }
    
    //跨境支付：微信汇款 6.微信汇款发送短信
    var wechatPaymentAuthentication = MutableLiveData<HashMap<String, Any>>()
    /**
     * The reply is an untyped map in wechatPaymentAuthentication, which is separate from
     * paymentAuthenticationResp used by the other remittance flow.
     */
    fun wechat_payment_authentication(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .wechat_payment_authentication(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<HashMap<String,Any>>>(){
                override fun onSucces(result: BaseResponse<HashMap<String,Any>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        wechatPaymentAuthentication.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }

    //跨境支付：微信汇款 7.微信汇款下单
    var wechatPaymentResp = MutableLiveData<HashMap<String, Any>>()
    /**
     * The request map is forwarded unchanged. Any value from the precheck or the SMS step reaches
     * the server only if the caller copies it into this map.
     */
    fun wechat_payment(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .wechat_payment(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<HashMap<String,Any>>>(){
                override fun onSucces(result: BaseResponse<HashMap<String,Any>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        wechatPaymentResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }

    //虚拟卡额度查询
    var apCardAccountLimitResp = MutableLiveData<List<ApCardAccountLimitResp>>()
    /**
     * Limits arrive as a List<ApCardAccountLimitResp>. An empty list is published as a success.
     */
    fun apcard_limit_query(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .apcard_limit_query(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<List<ApCardAccountLimitResp>>>(){
                override fun onSucces(result: BaseResponse<List<ApCardAccountLimitResp>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        apCardAccountLimitResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }
    
    //虚拟卡额度调整提交
    var apcardLimitUpdateResp = MutableLiveData<List<HashMap<String, Any>>>()
    /**
     * The update reply is a list of untyped maps, published as one value. apCardAccountLimitResp
     * is not refreshed, so the stored limits stay as they were until apcard_limit_query runs
     * again.
     */
    fun apcard_limit_update(hashMap: HashMap<String,Any>){
        isShowProgress.postValue(true)
        Apis.get(ServerMethod::class.java)
            .apcard_limit_update(hashMap)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<BaseResponse<List<HashMap<String, Any>>>>(){
                override fun onSucces(result: BaseResponse<List<HashMap<String, Any>>>?) {
                    isShowProgress.value = false
                    if (result?.result!=null){
                        apcardLimitUpdateResp.setValue(result!!.result)
                    }else{
                        errorMsg.setValue(result?.error?.message)
                    }
                }

                override fun onFailed(errMsg: String) {
                    isShowProgress.value = false
                    errorMsg.value = errMsg
                }
            })
    }
}
