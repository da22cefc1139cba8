/*
 * Forwards the wallet app's server requests to the service object inherited as mService. Every
 * method hands back that service's rx Observable unchanged, without subscribing, mapping, retrying
 * or caching. Inputs come in three forms: typed request objects, HashMap argument bags, and raw
 * JSON strings that a few methods wrap in an OkHttp RequestBody. Apart from mService no state is
 * held, so this class enforces no order between calls. Multi-step flows such as quote, validate,
 * create and query for payouts, or authentication then confirmation for payments, must be
 * sequenced by the caller.
 */
package com.wallet.speedpay.api;

import com.wallet.speedpay.api.intercept.BaseInterceptApi;
import com.wallet.speedpay.api.request.AppVersionRequest;
import com.wallet.speedpay.api.request.BaseRequest;
import com.wallet.speedpay.api.request.CardActivationRequest;
import com.wallet.speedpay.api.request.CardApplyRequest;
import com.wallet.speedpay.api.request.CardLockAndUnlockReq;
import com.wallet.speedpay.api.request.CardLossRequest;
import com.wallet.speedpay.api.request.CardSendSmsCodeRequest;
import com.wallet.speedpay.api.request.ChangeCardMobileRequest;
import com.wallet.speedpay.api.request.ChangeCardPasswordRequest;
import com.wallet.speedpay.api.request.CreditCardDetailReq;
import com.wallet.speedpay.api.request.GetSensitiveInfoRequest;
import com.wallet.speedpay.api.request.ProxyIdQueryRequest;
import com.wallet.speedpay.api.request.QueryBankCodeRequest;
import com.wallet.speedpay.api.request.QueryCardInfoRequest;
import com.wallet.speedpay.api.request.QueryMsgReq;
import com.wallet.speedpay.api.request.QueryRealNameResultRequest;
import com.wallet.speedpay.api.request.QueryTradeDetailRequest;
import com.wallet.speedpay.api.request.QueryTradeRecordRequest;
import com.wallet.speedpay.api.request.RealNameCardOpenRequest;
import com.wallet.speedpay.api.request.RealNameRequest;
import com.wallet.speedpay.api.request.RechargeApplyRequest;
import com.wallet.speedpay.api.request.RechargeRequest;
import com.wallet.speedpay.api.request.ResetCardPasswordRequest;
import com.wallet.speedpay.api.request.SetATMPasswordReq;
import com.wallet.speedpay.api.request.SetMsgReadReq;
import com.wallet.speedpay.api.request.TransferRequest;
import com.wallet.speedpay.api.request.UtglCardActiveRequest;
import com.wallet.speedpay.api.request.VerifyPayPasswordRequest;
import com.wallet.speedpay.api.request.WhiteGlodCardTradeRecordRequest;
import com.wallet.speedpay.api.response.AppVersionCheckResponse;
import com.wallet.speedpay.api.response.ApplyRecordResponse;
import com.wallet.speedpay.api.response.BaseResponse;
import com.wallet.speedpay.api.response.CardActivationResponse;
import com.wallet.speedpay.api.response.CardApplyResponse;
import com.wallet.speedpay.api.response.CardLockAndUnlockRes;
import com.wallet.speedpay.api.response.CardLossResponse;
import com.wallet.speedpay.api.response.CardSendSmsCodeResponse;
import com.wallet.speedpay.api.response.ChangeCardMobileResponse;
import com.wallet.speedpay.api.response.ChangeCardPasswordResponse;
import com.wallet.speedpay.api.response.CreditCardDetailResponse;
import com.wallet.speedpay.api.response.CreditCardRecordResponse;
import com.wallet.speedpay.api.response.GetConfigResponse;
import com.wallet.speedpay.api.response.GetSensitiveInfoResponse;
import com.wallet.speedpay.api.response.MyCardListResponse;
import com.wallet.speedpay.api.response.PersonInfoResponse;
import com.wallet.speedpay.api.response.ProxyIdQueryResponse;
import com.wallet.speedpay.api.response.QueryBalanceResponse;
import com.wallet.speedpay.api.response.QueryBankCodeResponse;
import com.wallet.speedpay.api.response.QueryCardInfoResponse;
import com.wallet.speedpay.api.response.QueryMsgCountRes;
import com.wallet.speedpay.api.response.QueryMsgListResponse;
import com.wallet.speedpay.api.response.QueryRealNameResultResponse;
import com.wallet.speedpay.api.response.QueryTradeDetailResponse;
import com.wallet.speedpay.api.response.QueryTradeRecordResponse;
import com.wallet.speedpay.api.response.QueryTransDetailResponse;
import com.wallet.speedpay.api.response.RateResponse;
import com.wallet.speedpay.api.response.RealNameCardOpenResponse;
import com.wallet.speedpay.api.response.RealNameResponse;
import com.wallet.speedpay.api.response.RechargeApplyResponse;
import com.wallet.speedpay.api.response.RechargeResponse;
import com.wallet.speedpay.api.response.ResetCardPasswordResponse;
import com.wallet.speedpay.api.response.SendSmsCodeResponse;
import com.wallet.speedpay.api.response.TransferResponse;
import com.wallet.speedpay.api.response.UserInfoResponse;
import com.wallet.speedpay.api.response.UtglCardActiveResponse;
import com.wallet.speedpay.api.response.VerifyPayPasswordResponse;
import com.wallet.speedpay.api.response.VerifySmsCodeResponse;
import com.wallet.speedpay.api.response.WhiteGlodCardRecordResponse;
import com.wallet.speedpay.bean.CountryBean;
import com.wallet.speedpay.module.account.bean.UserInfoBean;
import com.wallet.speedpay.module.main.card_manager.ApplyReferrerCode;
import com.wallet.speedpay.module.main.card_manager.KYCH5UrlResp;
import com.wallet.speedpay.module.main.wallet.entity.resp.BlockCahinsResp;
import com.wallet.speedpay.module.main.wallet.entity.resp.DigiDepoistAddressResp;
import com.wallet.speedpay.module.main.wallet.entity.resp.GetDigiDepoistAddressResp;
import com.wallet.speedpay.module.main.wallet.entity.resp.UtglRate;
import com.wallet.speedpay.module.main.wallet.entity.resp.WalletBalanceResp;
import com.wallet.speedpay.module.main.wallet.entity.resp.WalletResp;
import com.wallet.speedpay.module.main.wallet.entity.resp.WalletTransRecordResp;
import com.wallet.speedpay.module.main.wallet.entity.resp.WalletTransResp;
import com.wallet.speedpay.module.sdk.entity.resp.SdkPayAuthorizeResp;
import com.wallet.speedpay.module.unionpay.entity.req.CreatePayoutReq;
import com.wallet.speedpay.module.unionpay.entity.resp.PagePayAddrResp;
import com.wallet.speedpay.module.unionpay.entity.resp.PayAddrResp;
import com.wallet.speedpay.module.unionpay.entity.resp.PayoutCreateResp;
import com.wallet.speedpay.module.unionpay.entity.resp.PayoutQuResp;
import com.wallet.speedpay.module.unionpay.entity.resp.PayoutQueryResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.BindCarGetH5Resp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.DepositPrchaseResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.KycAddResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.KycCountryItemResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.KycGetAtmPinResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.KycQueryResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.apply.ApcardDetailResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.limit.ApCardAccountLimitResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.qrcode.QrcodeStatusResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.recharge.DepositGetFeeResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.recharge.RechargeChannelItem;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.record.UnionPayVirtalCommonTransDetailResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.record.UnionPayVirtalCommonTransRecordResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.BankInquiryIResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.Card2CardRechargeRecordResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.CurrencyInquiryResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.ExchangerateInquiryResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.PayeeItemResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.PaymentInquiryResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.PurposeItemResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.WechatExchangerateInquiryResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.WechatPayeeItemResp;
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.WechatPurposeItemResp;
import com.wallet.speedpay.module.white_gold_credit_card.transfer_sure.UtglTransferReq;
import com.wallet.speedpay.module.white_gold_credit_card.transfer_sure.UtglTransferResponse;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Each method calls one mService method with the same arguments or a value built from them. To add
 * an endpoint, add a forwarding method here next to its service counterpart. Threading, error
 * handling and unpacking BaseResponse are left to whoever subscribes to the returned Observable.
 */
public class ServerMethod extends BaseInterceptApi<ServerApi> {

    /**
     * 获取短信验证码
     *
     * @param phone
     * @return
     */
    public Observable<BaseResponse<SendSmsCodeResponse>> sendSmsCode(String phone) {
        // The phone string is forwarded unchanged; no format, empty or null check happens here, so
        // any validation must happen before this call.
        return mService.sendSmsCode(phone);
    }

    /**
     * 校验验证码
     *
     * @param smsCode
     * @return
     */
    public Observable<BaseResponse<VerifySmsCodeResponse>> verifySmsCode(String smsCode) {
        // Forwards to the service method named verifyCode, not verifySmsCode, so search for that
        // name when tracing this call. Only the code is passed; nothing here ties it to a phone
        // number.
        return mService.verifyCode(smsCode);
    }

    /**
     * 注册
     *
     * @return
     */
    public Observable<BaseResponse<UserInfoResponse>> register(BaseRequest request) {
        // Accepts the base request type, so any BaseRequest subclass compiles here; this method
        // does not check which kind it is given.
        return mService.register(request);
    }

    /**
     * 获取用户信息
     *
     * @return
     */
    public Observable<BaseResponse<PersonInfoResponse>> getPersonInfo() {
        // Takes no argument, so nothing identifying the user is supplied from this side.
        return mService.getPersonInfo();
    }

    /**
     * 获取客户服务信息
     */
    public Observable<BaseResponse<HashMap<String, Object>>> get_customer_service_conf() {
        // The payload is an untyped map of string keys to objects, so callers must cast each value
        // and handle missing keys themselves.
        return mService.get_customer_service_conf();
    }

    /**
     * app登录
     *
     * @return
     */
    public Observable<BaseResponse<UserInfoResponse>> login(String encryptedRequest) {
        // The encrypted request is passed as given. No session state is stored here, and logout
        // likewise only returns the service's Observable.
        return mService.login(encryptedRequest);
    }

    /**
     * 校验密码
     *
     * @param pin
     * @return
     */
    public Observable<BaseResponse<String>> verifyPwd(String pin) {
        // The pin is passed exactly as received; no hashing or encoding is applied in this method.
        return mService.verifyPwd(pin);
    }

    /**
     * 退出登录
     *
     * @return
     */
    public Observable<BaseResponse<Object>> logout() {
        return mService.logout();
    }

    /**
     * 设置 重置密码
     *
     * @return
     */
    public Observable<BaseResponse<UserInfoBean>> resetPassword(String requestParamsJson) {
        // Wraps the caller's JSON text in an OkHttp body typed application/json. The text is not
        // parsed or checked here, so malformed JSON reaches the service as is. OkHttp encodes a
        // string body as UTF-8 when the media type names no charset.
        RequestBody params = RequestBody.create(MediaType.parse("application/json"), requestParamsJson);
        return mService.resetPassword(params);
    }

    /**
     * 设置 忘记密码
     *
     * @return
     */
    public Observable<BaseResponse<UserInfoBean>> forgetPassword(String requestParamsJson) {
        // Builds the body the same way as resetPassword; the two differ only in which service
        // method receives it, and the JSON shape is set by the caller.
        RequestBody params = RequestBody.create(MediaType.parse("application/json"), requestParamsJson);
        return mService.forgetPassword(params);
    }

    /**
     * 卡申请
     *
     * @return
     */
    public Observable<BaseResponse<CardApplyResponse>> cardApply(CardApplyRequest request) {
        // The request object is forwarded untouched; any fields left unset are sent as the object
        // holds them.
        return mService.cardApply(request);
    }

    /**
     * 申请记录
     *
     * @return
     */
    public Observable<BaseResponse<ApplyRecordResponse>> applyRecord() {
        // Takes no parameters, so the result set cannot be narrowed from this method.
        return mService.applyRecord();
    }

    /**
     * 查询我的卡列表
     *
     * @return
     */
    public Observable<BaseResponse<MyCardListResponse>> myCardList() {
        // No filter argument is passed, so whatever list the service returns is handed back as is.
        return mService.myCardList();
    }

    /**
     * 请求发送短信验证码(卡使用)
     *
     * @param request
     * @return
     */
    public Observable<BaseResponse<CardSendSmsCodeResponse>> cardSendSmsCode(CardSendSmsCodeRequest request) {
        // A separate path from sendSmsCode: this one takes a CardSendSmsCodeRequest object, while
        // sendSmsCode takes only a phone string.
        return mService.cardSendSmsCode(request);
    }

    /**
     * 卡激活
     *
     * @param request
     * @return
     */
    public Observable<BaseResponse<CardActivationResponse>> cardActivation(CardActivationRequest request) {
        // Returns the service's Observable directly; whether activation succeeded must be read
        // from the BaseResponse by the subscriber.
        return mService.cardActivation(request);
    }

    /**
     * 查询卡信息
     *
     * @param request
     * @return
     */
    public Observable<BaseResponse<QueryCardInfoResponse>> queryCardInfo(QueryCardInfoRequest request) {
        // Lookup parameters travel inside the request object; this method adds nothing to them.
        return mService.queryCardInfo(request);
    }

    /**
     * 更换卡手机号
     *
     * @param request
     * @return
     */
    public Observable<BaseResponse<ChangeCardMobileResponse>> changeCardMobile(ChangeCardMobileRequest request) {
        // Forwards the mobile-change request as given; it is independent of cardSendSmsCode in
        // this class, so any code-then-change sequence is the caller's job.
        return mService.changeCardMobile(request);
    }

    /**
     * 校验支付密码
     *
     * @param request
     * @return
     */
    public Observable<BaseResponse<VerifyPayPasswordResponse>> verifyPayPassword(VerifyPayPasswordRequest request) {
        // Distinct from verifyPwd, which takes a bare string and returns BaseResponse<String>;
        // this one takes a request object and returns a typed response.
        return mService.verifyPayPassword(request);
    }

    /**
     * 重置卡密码
     *
     * @param request
     * @return
     */
    public Observable<BaseResponse<ResetCardPasswordResponse>> resetCardPassword(ResetCardPasswordRequest request) {
        // Reset and change of card password (the next method) reach different service methods with
        // different request types, so the two are not interchangeable.
        return mService.resetCardPassword(request);
    }

    /**
     * 修改卡密码
     *
     * @param request
     * @return
     */
    public Observable<BaseResponse<ChangeCardPasswordResponse>> changeCardPassword(ChangeCardPasswordRequest request) {
        // Forwards the change request unchanged; nothing here checks old against new values.
        return mService.changeCardPassword(request);
    }

    /**
     * 卡片挂失
     *
     * @param request
     * @return
     */
    public Observable<BaseResponse<CardLossResponse>> cardLoss(CardLossRequest request) {
        // The loss request is forwarded as given; no local card state is updated by this method.
        return mService.cardLoss(request);
    }

    /**
     * 实名认证
     *
     * @param request
     * @return
     */
    public Observable<BaseResponse<RealNameResponse>> realName(RealNameRequest request) {
        // Submission only; the outcome is fetched through the two QueryRealNameResultRequest
        // methods below.
        return mService.realName(request);
    }

    /**
     * 实名认证结果查询
     *
     * @param request
     * @return
     */
    public Observable<BaseResponse<QueryRealNameResultResponse>> queryRealNameResult(QueryRealNameResultRequest request) {
        // Uses the same request and response types as queryRealNameProgress, so one request object
        // can be reused for both; only the service method differs.
        return mService.queryRealNameResult(request);
    }

    /**
     * 实名认证进度查询
     *
     * @param request
     * @return
     */
    public Observable<BaseResponse<QueryRealNameResultResponse>> queryRealNameProgress(QueryRealNameResultRequest request) {
        // Shares types with queryRealNameResult but calls a different service method, so swapping
        // the two changes which endpoint is hit without any compile error.
        return mService.queryRealNameProgress(request);
    }

    /**
     * 实名卡开卡
     *
     * @param request
     * @return
     */
    public Observable<BaseResponse<RealNameCardOpenResponse>> realNameCardOpen(RealNameCardOpenRequest request) {
        // Forwards the open-card request directly to the service.
        return mService.realNameCardOpen(request);
    }

    /**
     * 充值
     *
     * @param request
     * @return
     */
    public Observable<BaseResponse<RechargeResponse>> recharge(RechargeRequest request) {
        // Forwards the recharge request; it is not linked to rechargeApply, which uses a different
        // request type.
        return mService.recharge(request);
    }

    /**
     * 交易查询
     */
    public Observable<BaseResponse<QueryTradeRecordResponse>> queryTradeRecord(QueryTradeRecordRequest request) {
        // queryTradeRecord and queryTransDetail take the same QueryTradeRecordRequest but return
        // different response types, so one request object can drive either call.
        return mService.queryTradeRecord(request);
    }

    /**
     * 交易明细查询
     */
    public Observable<BaseResponse<QueryTransDetailResponse>> queryTransDetail(QueryTradeRecordRequest request) {
        // Same request type as queryTradeRecord, but the service method and response type differ.
        return mService.queryTransDetail(request);
    }

    /**
     * 交易详情查询
     */
    public Observable<BaseResponse<QueryTradeDetailResponse>> queryTradeDetail(QueryTradeDetailRequest request) {
        // Uses its own QueryTradeDetailRequest, unlike the two record queries above.
        return mService.queryTradeDetail(request);
    }

    /**
     * 转账
     */
    public Observable<BaseResponse<TransferResponse>> transfer(TransferRequest request) {
        // The transfer request is passed through with no amount or account checks here.
        return mService.transfer(request);
    }

    /**
     * 查询银行代码
     */
    public Observable<BaseResponse<QueryBankCodeResponse>> queryBankCode(QueryBankCodeRequest request) {
        return mService.queryBankCode(request);
    }

    /**
     * 查询汇率
     */
    public Observable<BaseResponse<RateResponse>> queryRate() {
        // Takes no parameters; which rates come back is decided entirely by the service.
        return mService.queryRate();
    }

    /**
     * 查询余额
     */
    public Observable<BaseResponse<QueryBalanceResponse>> queryBalance() {
        // No account argument is passed from this method.
        return mService.queryBalance();
    }

    /**
     * app版本检测
     */
    public Observable<BaseResponse<AppVersionCheckResponse>> appCheckVersion() {
        // Builds a fresh AppVersionRequest on every call and sets no fields here, so callers
        // cannot supply version data through this method; the request carries only what its own
        // constructor sets. The service method is named appVersionCheck.
        return mService.appVersionCheck(new AppVersionRequest());
    }

    /**
     * 商户ID校验
     */
    public Observable<BaseResponse<ProxyIdQueryResponse>> proxyIdQuery(ProxyIdQueryRequest request) {
        return mService.proxyIdQuery(request);
    }

    /**
     * 查询消息列表
     */
    public Observable<BaseResponse<QueryMsgListResponse>> queryMsgList(QueryMsgReq req) {
        // Unpacks the request into its two getter values and passes them as separate arguments
        // instead of the object. A null req throws NullPointerException here, before the service
        // is called.
        return mService.queryMsgList(req.getNo(), req.getSize());
    }

    /**
     * 查询消息数量
     */
    public Observable<BaseResponse<QueryMsgCountRes>> queryMsgCount() {
        // Takes no arguments, so the count is not scoped from this side.
        return mService.queryMsgCount();
    }

    /**
     * 消息设置已读
     */
    public Observable<BaseResponse<Object>> setMsgRead(SetMsgReadReq req) {
        // Forwards to the service method named setRead, passing the whole request object.
        return mService.setRead(req);
    }

    /**
     * 个人信息设置
     **/
    public Observable<BaseResponse<PersonInfoResponse>> setPersonInfo(String requestParamsJson) {
        // Wraps the JSON text the same way as resetPassword. setUserInfo below reaches the same
        // response type from a map instead of raw JSON.
        RequestBody params = RequestBody.create(MediaType.parse("application/json"), requestParamsJson);
        return mService.setPersonInfo(params);
    }

    /**
     * 个人信息设置hashMap
     **/
    public Observable<BaseResponse<PersonInfoResponse>> setUserInfo(HashMap<String, String> params) {
        // Passes the map directly without building a RequestBody, unlike setPersonInfo. Both
        // return PersonInfoResponse but call different service methods.
        return mService.setUserInfo(params);
    }

    /**
     * 获取配置
     **/
    public Observable<BaseResponse<GetConfigResponse>> getConfig() {
        // Takes no parameters; the returned configuration is not cached here, so each call goes
        // back to the service.
        return mService.getConfig();
    }

    /**
     * 提交用户职业信息
     **/
    public Observable<BaseResponse<Object>> uploadUserOccupationInfo(String requestParamsJson) {
        RequestBody params = RequestBody.create(MediaType.parse("application/json"), requestParamsJson);
        // The payload type is Object, so subscribers get no typed result and usually only check
        // the response status.
        return mService.uploadUserOccupationInfo(params);
    }

    /**
     * utgl 首次提交激活信息
     **/
    public Observable<BaseResponse<UtglCardActiveResponse>> utglCardActive(UtglCardActiveRequest req) {
        // Forwards the activation request object as given to the service.
        return mService.utglCardActive(req);
    }

    /**
     * 皎月金卡 充值
     **/
    public Observable<BaseResponse<RechargeApplyResponse>> rechargeApply(RechargeApplyRequest req) {
        // Separate from recharge: it uses RechargeApplyRequest and returns RechargeApplyResponse.
        return mService.rechargeApply(req);
    }

    /**
     * 获取皎月信用卡详情
     **/
    public Observable<BaseResponse<CreditCardDetailResponse>> creditCardDetail(CreditCardDetailReq req) {
        // Forwards to the service method named utglCardDetail, not creditCardDetail.
        return mService.utglCardDetail(req);
    }

    /**
     * 校验uglt付费推劵码
     */
    public Observable<BaseResponse<String>> utglReferrerCheck(HashMap<String, String> req) {
        // The map is passed as received, so the caller chooses its keys; the result is a bare
        // string payload.
        return mService.utglReferrerCheck(req);
    }

    /**
     * 皎月金卡 内部转账
     **/
    public Observable<BaseResponse<UtglTransferResponse>> utglCardTransfer(UtglTransferReq req) {
        // Takes the UtglTransferReq object and forwards it without reading any of its fields.
        return mService.utglCardTransfer(req);
    }

    /**
     * 皎月金卡 卡交易记录
     **/
    public Observable<BaseResponse<CreditCardRecordResponse>> creditCardRecord() {
        // Sends the fixed values 1, 100 and 1 on every call, so callers cannot change them. To
        // request different values, change this line or add a parameterised overload.
        return mService.creditCardRecord(1, 100, 1);
    }

    /**
     * 皎月金卡 卡锁定
     **/
    public Observable<BaseResponse<CardLockAndUnlockRes>> utglLock(CardLockAndUnlockReq req) {
        // Calls utglCardLock; the unlock method below uses the same request and response types but
        // calls utglCardUnLock, spelled with a capital L.
        return mService.utglCardLock(req);
    }

    /**
     * 皎月金卡 卡解锁
     **/
    public Observable<BaseResponse<CardLockAndUnlockRes>> utglUnlock(CardLockAndUnlockReq req) {
        // Shares CardLockAndUnlockReq with utglLock, so the same request object can be reused to
        // undo a lock.
        return mService.utglCardUnLock(req);
    }

    /**
     * 获取国家列表
     **/
    public Observable<BaseResponse<List<CountryBean>>> getCountryList() {
        // Returns the service's list wrapped in BaseResponse with no filtering or sorting here.
        return mService.getCountryList();
    }

    /**
     * 获取身份信息
     **/
    public Observable<BaseResponse<GetSensitiveInfoResponse>> getSensitiveInfo(GetSensitiveInfoRequest request) {
        // The request object is passed as is; this method neither stores nor masks what comes
        // back.
        return mService.getSensitiveInfo(request);
    }

    /**
     * 白金卡交易查询
     */
    public Observable<BaseResponse<WhiteGlodCardRecordResponse>> queryWhiteGlodCardTradeRecord(WhiteGlodCardTradeRecordRequest req) {
        // Forwards the typed record request to the service unchanged.
        return mService.queryWhiteGlodCardTradeRecord(req);
    }

    /**
     * 设置ATM 交易密码
     *
     * @param req
     * @return
     */
    public Observable<BaseResponse<String>> setATMPassword(SetATMPasswordReq req) {
        // The password request object is forwarded unchanged, and the payload is a bare string.
        return mService.setATMPassword(req);
    }

    /**
     * 获取支持的区块链列表
     */
    public Observable<BaseResponse<List<BlockCahinsResp>>> getSupportedBlockchains() {
        // Takes no arguments; the list returned is whatever the service sends.
        return mService.getSupportedBlockchains();
    }

    /**
     * 获取钱包数据
     */

    public Observable<BaseResponse<WalletResp>> myWallet() {
        // myWallet and createWallet both return WalletResp, so subscribers can share handling
        // code; only the service method differs.
        return mService.myWallet();
    }

    /**
     * 创建钱包
     */
    public Observable<BaseResponse<WalletResp>> createWallet() {
        // Takes no parameters, so nothing here chooses wallet settings, and no check for an
        // existing wallet is made before calling.
        return mService.createWallet();
    }

    /*
     *钱包资产接口
     */
    public Observable<BaseResponse<WalletBalanceResp>> getWalletbalance() {
        // No arguments are passed to the service method.
        return mService.getWalletbalance();
    }

    /*
     *创建数字货币充值地址
     */
    public Observable<BaseResponse<DigiDepoistAddressResp>> createDigiDepoistAddress(HashMap<String, Object> map) {
        // Creation and lookup of a deposit address (the next method) both take free-form maps, so
        // the keys each expects are set by the caller, not checked here.
        return mService.createDigiDepoistAddress(map);
    }

    /*
     *查询数字货币充值地址
     */
    public Observable<BaseResponse<GetDigiDepoistAddressResp>> getDigiDepoistAddress(HashMap<String, Object> map) {
        // Forwards the lookup map unchanged.
        return mService.getDigiDepoistAddress(map);
    }

    /*
     *发送至卡上
     */
    public Observable<BaseResponse<WalletTransResp>> transTocard(HashMap<String, Object> map) {
        // The map is handed over as is; amounts or targets inside it are not checked by this
        // method.
        return mService.transTocard(map);
    }

    /*
     *查询账户交易流水
     */
    public Observable<BaseResponse<WalletTransRecordResp>> accountTransaction(HashMap<String, Object> map) {
        // Any filtering or paging keys must be placed in the map by the caller.
        return mService.accountTransaction(map);
    }

    /*
     *获取钱包汇率
     */
    public Observable<BaseResponse<UtglRate>> utglRate() {
        // Takes no parameters; the rate is not cached here.
        return mService.utglRate();
    }

    /*
     * @description 推劵码
     */
    public Observable<BaseResponse<ApplyReferrerCode>> query_apply_referrer_code(HashMap<String, Object> map) {
        // Forwards the map as received to the service.
        return mService.query_apply_referrer_code(map);
    }

    /*
     * @description 消费类：加密货币竞价，返回费用
     */
    public Observable<BaseResponse<PayoutQuResp>> payoutsQuote(HashMap<String, Object> map) {
        // First of four payout calls (quote, validate, create, query). This class keeps nothing
        // between them, so values from a quote must be copied into the next request by the caller.
        return mService.payoutsQuote(map);
    }

    /*
     * @description 验证竞价
     */
    public Observable<BaseResponse<String>> payoutsValidate(HashMap<String, Object> map) {
        // Takes a map like payoutsQuote, but its payload is only a string.
        return mService.payoutsValidate(map);
    }

    /*
     * @description 创建加密货币订单
     */
    public Observable<BaseResponse<PayoutCreateResp>> payoutsCreate(CreatePayoutReq fctData) {
        // Unlike the other payout calls, this one takes the typed CreatePayoutReq instead of a
        // map.
        return mService.payoutsCreate(fctData);
    }

    /*
     * @description 验证消费类交易订单
     */
    public Observable<BaseResponse<PayoutQueryResp>> payoutsQuery(HashMap<String, Object> map) {
        // Forwards the query map as given; any repeated checking is up to the caller.
        return mService.payoutsQuery(map);
    }

    /*
     * @description 添加地址簿
     */
    public Observable<BaseResponse<PayAddrResp>> add_pay_addr(HashMap<String, Object> map) {
        // Add, delete, list and update of address entries go through four separate service
        // methods; only the list call takes typed parameters.
        return mService.add_pay_addr(map);
    }

    /*
     * @description 删除地址簿
     */
    public Observable<BaseResponse<String>> del_pay_addr(HashMap<String, Object> map) {
        // Delete returns a bare string payload; the key identifying the entry must be in the map.
        return mService.del_pay_addr(map);
    }

    /*
     * @description 查询地址簿
     */
    public Observable<BaseResponse<PagePayAddrResp>> get_pay_addr(int page_no, int page_size, String blockchain) {
        // Page number, page size and blockchain are forwarded with no range or null check, so
        // zero, negative or null values reach the service unchanged.
        return mService.get_pay_addr(page_no, page_size, blockchain);
    }


    /*
     * @description 更新地址簿
     */
    public Observable<BaseResponse<String>> update_pay_addr(HashMap<String, Object> map) {
        // Update takes a free-form map like add, and returns a string payload like delete.
        return mService.update_pay_addr(map);
    }

    /*
     * @description 获取KYC H5链接
     */
    public Observable<BaseResponse<KYCH5UrlResp>> get_h5url(HashMap<String, Object> map) {
        // Forwards the map to the service and returns the typed response, which the caller reads
        // for the link.
        return mService.get_h5url(map);
    }

    /*
     * @description 查询KYC状态
     */
    public Observable<BaseResponse<KycQueryResp>> kyc_progress_query(HashMap<String, Object> map) {
        // Forwards the query map unchanged to the service.
        return mService.kyc_progress_query(map);
    }

    /*
     * @description 提交KYC信息
     */
    public Observable<BaseResponse<KycAddResp>> kyc_add(HashMap<String, Object> map) {
        // Submission takes a free-form map, so the fields sent are whatever keys the caller puts
        // in.
        return mService.kyc_add(map);
    }

    /**
     * Forwards the map to get_atm_pin_h5url and returns a KycGetAtmPinResp payload.
     */
    public Observable<BaseResponse<KycGetAtmPinResp>> get_atm_pin_h5url(HashMap<String, Object> map) {
        return mService.get_atm_pin_h5url(map);
    }

    /*
     * @description ApCard激活
     */
    public Observable<BaseResponse<HashMap<String, Object>>> apcard_active(HashMap<String, Object> map) {
        // The payload is an untyped map, as it is for lock and unlock below.
        return mService.apcard_active(map);
    }

    /*
     * @description ApCard细节获取
     */
    public Observable<BaseResponse<ApcardDetailResp>> apcard_detail(HashMap<String, Object> map) {
        // Unlike activate, lock and unlock, this call returns a typed ApcardDetailResp.
        return mService.apcard_detail(map);
    }

    /*
     * @description 卡锁定
     */
    public Observable<BaseResponse<HashMap<String, Object>>> apcard_lock(HashMap<String, Object> map) {
        // apcard_lock and apcard_unlock have identical signatures, so a call to the wrong one
        // compiles without error.
        return mService.apcard_lock(map);
    }

    /*
     * @description 卡解锁
     */
    public Observable<BaseResponse<HashMap<String, Object>>> apcard_unlock(HashMap<String, Object> map) {
        // Forwards the map to the unlock service method.
        return mService.apcard_unlock(map);
    }

    /*
     * @description 获取充值通道列表
     */
    public Observable<BaseResponse<List<RechargeChannelItem>>> get_deposit_channel(HashMap<String, Object> map) {
        // Returns a list of channel items wrapped in BaseResponse, with no filtering here.
        return mService.get_deposit_channel(map);
    }

    /*
     * @description 获取跳转绑卡的H5链接,bind card channel
     */
    public Observable<BaseResponse<BindCarGetH5Resp>> bindcard_get_h5_url(HashMap<String, Object> map) {
        // Forwards the map and returns the typed response carrying the link.
        return mService.bindcard_get_h5_url(map);
    }

    /*
     * @description 卡充值计算手续费
     */
    public Observable<BaseResponse<DepositGetFeeResp>> deposit_get_fee(HashMap<String, Object> map) {
        // Fee calculation is done by the service; this method does no arithmetic.
        return mService.deposit_get_fee(map);
    }

    /*
     * @description 获取充值限额
     */
    public Observable<BaseResponse<String>> deposit_get_limit(HashMap<String, Object> map) {
        // The limit comes back as a string payload, so any numeric use needs parsing by the
        // caller.
        return mService.deposit_get_limit(map);
    }

    /*
     * @description 发送卡购买验证码
     */
    public Observable<BaseResponse<HashMap<String, Object>>> deposit_send_auth_code(HashMap<String, Object> map) {
        // The payload is an untyped map; the code sending and the purchase call below are
        // independent here.
        return mService.deposit_send_auth_code(map);
    }

    /*
     * @description 购买卡
     */
    public Observable<BaseResponse<DepositPrchaseResp>> deposit_prchase(HashMap<String, Object> map) {
        // Forwards the purchase map; any code from deposit_send_auth_code must be placed in it by
        // the caller.
        return mService.deposit_prchase(map);
    }


    /*
     * @description 充值列表
     */
    public Observable<BaseResponse<List<String>>> deposit_list(HashMap<String, Object> map) {
        // Returns a list of strings as the payload.
        return mService.deposit_list(map);
    }

    /*
     * @description 卡片转账之收款人添加
     */
    public Observable<BaseResponse<HashMap<String, Object>>> payee_add(HashMap<String, Object> map) {
        // Add, delete and inquiry of payees use separate service methods that share no state in
        // this class.
        return mService.payee_add(map);
    }

    /*
     * @description 卡片转账之收款人删除
     */
    public Observable<BaseResponse<HashMap<String, Object>>> payee_delete(HashMap<String, Object> map) {
        // Forwards the delete map; which payee is removed is chosen by its contents.
        return mService.payee_delete(map);
    }

    /*
     * @description 卡片转账之收款人查询
     */
    public Observable<BaseResponse<List<PayeeItemResp>>> payee_inquiry(HashMap<String, Object> map) {
        // Returns a typed list of PayeeItemResp, unlike add and delete, which return maps.
        return mService.payee_inquiry(map);
    }

    /*
     * @description KYC 银行查询
     */
    public Observable<BaseResponse<List<BankInquiryIResp>>> bank_inquiry(HashMap<String, Object> map) {
        // Forwards the map and returns a list of bank items.
        return mService.bank_inquiry(map);
    }


    /*
     * @description KYC 目的查询
     */
    public Observable<BaseResponse<List<PurposeItemResp>>> purpose_inquiry(HashMap<String, Object> map) {
        // Returns a list of purpose items; the map's keys are not checked here.
        return mService.purpose_inquiry(map);
    }


    /*
     * @description KYC 币种查询
     */
    public Observable<BaseResponse<CurrencyInquiryResp>> currency_inquiry(HashMap<String, Object> map) {
        // Forwards the map and returns a single typed response, not a list.
        return mService.currency_inquiry(map);
    }


    /*
     * @description 换汇询价
     */
    public Observable<BaseResponse<ExchangerateInquiryResp>> exchangerate_inquiry(HashMap<String, Object> map) {
        // Forwards the map for the rate query and returns its typed response.
        return mService.exchangerate_inquiry(map);
    }

    /*
     * @description  支付鉴权
     */
    public Observable<BaseResponse<HashMap<String, Object>>> payment_authentication(HashMap<String, Object> map) {
        // First of a multi-call payment sequence with mes_payment, confirm_payment and
        // payment_inquiry; any identifiers returned must be carried into later maps by the caller.
        return mService.payment_authentication(map);
    }

    /*
     * @description  申请第二次短信验证码
     */
    public Observable<BaseResponse<HashMap<String, Object>>> mes_payment(HashMap<String, Object> map) {
        // Forwards the map; the payload is an untyped map.
        return mService.mes_payment(map);
    }


    /*
     * @description 二次交易确认
     */
    public Observable<BaseResponse<HashMap<String, Object>>> confirm_payment(HashMap<String, Object> map) {
        // Same signature as payment_authentication, so a swapped call compiles without error.
        return mService.confirm_payment(map);
    }

    /*
     * @description 结果查询
     */
    public Observable<BaseResponse<PaymentInquiryResp>> payment_inquiry(HashMap<String, Object> map) {
        // Returns a typed PaymentInquiryResp; no repetition is done here.
        return mService.payment_inquiry(map);
    }

    /*
     * @description 国籍查询
     */

    public Observable<BaseResponse<List<KycCountryItemResp>>> country_inquiry(HashMap<String, Object> map) {
        // Forwards the map and returns a list of country items.
        return mService.country_inquiry(map);
    }


    /*
     * @description 获取各种业务流水（卡充值，换汇，转账，购买卡，提现）
     */

    public Observable<BaseResponse<UnionPayVirtalCommonTransRecordResp>> common_trans_list(HashMap<String, Object> map) {
        // One call covers several kinds of record; which kind comes back depends on the keys the
        // caller puts in the map.
        return mService.common_trans_list(map);
    }

    /*
     * @description 获取流水详情
     */
    public Observable<BaseResponse<UnionPayVirtalCommonTransDetailResp>> common_trans_detail(HashMap<String, Object> map) {
        // Forwards the detail map; the record to fetch must be identified inside it.
        return mService.common_trans_detail(map);
    }

    /*
     * @description 卡转账鉴权
     */
    public Observable<BaseResponse<HashMap<String, String>>> transfer_Authentication(HashMap<String, Object> map) {
        // Payload is a map of strings to strings, unlike most map-returning calls here, which use
        // Object values.
        return mService.transfer_Authentication(map);
    }

    /*
     * @description 个人转账
     */
    public Observable<BaseResponse<HashMap<String, String>>> transfer_Idividual(HashMap<String, Object> map) {
        // Same map-of-strings payload as transfer_Authentication; ordering between the two is the
        // caller's concern.
        return mService.transfer_Idividual(map);
    }

    /*
     * @description 转账充值记录查询
     */
    public Observable<BaseResponse<Card2CardRechargeRecordResp>> transfer_list_query(HashMap<String, Object> map) {
        // Forwards the map and returns the typed record response.
        return mService.transfer_list_query(map);
    }

    /*
     * @description 获取银联虚拟卡开卡费用
     */
    public Observable<BaseResponse<HashMap<String, Object>>> apply_fee_get(HashMap<String, Object> map) {
        // The fee comes back inside an untyped map, so callers must extract and convert it
        // themselves.
        return mService.apply_fee_get(map);
    }

    /*
     * @description 二维码状态查询
     */
    public Observable<BaseResponse<HashMap<String, Object>>> enable_status_query(HashMap<String, Object> map) {
        // Query and enable use the same signature, so mixing them up compiles without error.
        return mService.enable_status_query(map);
    }

    /*
     * @description 二维码开启
     */
    public Observable<BaseResponse<HashMap<String, Object>>> enable_status_enable(HashMap<String, Object> map) {
        // Forwards the enable map to the service.
        return mService.enable_status_enable(map);
    }

    /*
     * @description 生成提现二维码
     */
    public Observable<BaseResponse<HashMap<String, Object>>> qrc_upi_cpq_gen(HashMap<String, Object> map) {
        // Generation returns an untyped map; the status call below takes a map and returns a typed
        // response.
        return mService.qrc_upi_cpq_gen(map);
    }

    /*
     * @description 提现二维码轮询
     */
    public Observable<BaseResponse<QrcodeStatusResp>> qrc_upi_cpq_status(HashMap<String, Object> map) {
        // Returns one Observable per call and holds no timer or loop, so any polling is done by
        // the caller re-invoking this method.
        return mService.qrc_upi_cpq_status(map);
    }

    /*
     * @description 超出额度确认
     */
    public Observable<BaseResponse<HashMap<String, Object>>> amount_over_confirm(HashMap<String, Object> map) {
        // Forwards the confirmation map unchanged to the service.
        return mService.amount_over_confirm(map);
    }

    /*
     * @description 微信提现之收款人查询
     */
    public Observable<BaseResponse<List<WechatPayeeItemResp>>> wechat_payee_inquiry(HashMap<String, Object> map) {
        // The WeChat payee, rate, purpose, precheck, authentication and payment calls below each
        // forward a map to their own service method and share no state here.
        return mService.wechat_payee_inquiry(map);
    }

    /*
     * @description 微信提现之收款人添加
     */
    public Observable<BaseResponse<HashMap<String, Object>>> wechat_payee_add(HashMap<String, Object> map) {
        // Forwards the map and returns an untyped map payload.
        return mService.wechat_payee_add(map);
    }


    /*
     * @description 微信提现之汇率查询
     */
    public Observable<BaseResponse<WechatExchangerateInquiryResp>> wechat_exchangerate_inquiry(HashMap<String, Object> map) {
        // Returns a typed rate response, unlike exchangerate_inquiry, which uses a different
        // response type.
        return mService.wechat_exchangerate_inquiry(map);
    }

    /*
     * @description 微信提现之目的查询
     */
    public Observable<BaseResponse<List<WechatPurposeItemResp>>> wechat_purpose_inquiry(HashMap<String, Object> map) {
        // Returns a list of WeChat purpose items.
        return mService.wechat_purpose_inquiry(map);
    }

    /*
     * @description 微信提现之支付预检
     */
    public Observable<BaseResponse<HashMap<String, Object>>> wechat_payment_precheck(HashMap<String, Object> map) {
        // Precheck, authentication and payment share one signature, so their order is not enforced
        // at compile time or by this class.
        return mService.wechat_payment_precheck(map);
    }

    /*
     * @description 微信提现之支付鉴权
     */
    public Observable<BaseResponse<HashMap<String, Object>>> wechat_payment_authentication(HashMap<String, Object> map) {
        // Forwards the authentication map unchanged.
        return mService.wechat_payment_authentication(map);
    }

    /*
     * @description 微信提现之支付
     */
    public Observable<BaseResponse<HashMap<String, Object>>> wechat_payment(HashMap<String, Object> map) {
        // Forwards the payment map; values from the earlier steps must be included by the caller.
        return mService.wechat_payment(map);
    }

    /*
     * @description ApCard 额度信息查询
     */
    public Observable<BaseResponse<List<ApCardAccountLimitResp>>> apcard_limit_query(HashMap<String, Object> map) {
        // Returns a list of limit records rather than a single object.
        return mService.apcard_limit_query(map);
    }

    /*
     * @description ApCard 额度信息修改
     */
    public Observable<BaseResponse<List<HashMap<String, Object>>>> apcard_limit_update(HashMap<String, Object> map) {
        // The payload is a list of untyped maps, so callers read each entry by key.
        return mService.apcard_limit_update(map);
    }


    /*
     * @description 跨境支付-订单鉴权
     */
    public Observable<BaseResponse<SdkPayAuthorizeResp>> orderAuthorize(HashMap<String, Object> map) {
        // Returns a typed SdkPayAuthorizeResp; the pay call below takes a map and returns an
        // untyped map.
        return mService.orderAuthorize(map);
    }

    /*
     * @description 跨境支付
     */
    public Observable<BaseResponse<HashMap<String, Object>>> sdkOrderPay(HashMap<String, Object> map) {
        // Forwards the pay map; any values from orderAuthorize must be copied in by the caller.
        return mService.sdkOrderPay(map);
    }

    /*
     * @description SDK获取用户信息
     */
    public Observable<BaseResponse<HashMap<String, Object>>> signatureInfo(HashMap<String, Object> map) {
        // Forwards the map and returns an untyped map payload.
        return mService.signatureInfo(map);
    }

    /*
     * @description 获取皎月卡首次交易的时间期限
     */
    public Observable<BaseResponse<HashMap<String, Object>>> utgl_trade_time_limit() {
        // Takes no parameters and forwards to a service method of the same name.
        return mService.utgl_trade_time_limit();
    }

    /*
     * @description 目的查询
     */
    public Observable<BaseResponse<List<HashMap<String, String>>>> payoutsPurpose(String blockchain) {
        // Takes only a blockchain string, forwarded with no null check. The payload is a list of
        // string maps, so callers read each entry by key.
        return mService.payoutsPurpose(blockchain);
    }
}
