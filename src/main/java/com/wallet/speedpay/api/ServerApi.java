/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation at runtime: each annotated method becomes one request, and its result is an rx
 * Observable of BaseResponse wrapping the typed payload. The calls group by path prefix: user
 * account calls under /api/uc, wallet, card and payout calls under /api/spps, card, KYC, QR code
 * and remittance calls under /api/apserver, and order signing and payment under /api/pay_server.
 * The interface holds no state; base URL, headers, converter and call adapter all come from the
 * Retrofit instance that creates it. Nothing here enforces an order between calls.
 */
package com.wallet.speedpay.api;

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

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL carries. Request beans and HashMap bodies are serialized by
 * the converter registered on the Retrofit builder. RequestBody parameters (setPersonInfo,
 * forgetPassword, resetPassword, uploadUserOccupationInfo) skip that converter and are sent
 * exactly as the caller built them. The Observables from the RxJava adapter are cold: nothing is
 * sent until subscription, and each new subscription sends the request again. setPersonInfo and
 * setUserInfo both target PUT /api/uc/v1/me and differ only in body type.
 */
public interface ServerApi {
    /**
     * 获取默认关注账户的账户信息
     */
    @POST("/api/spps/v1/balance_query")
    Observable<BaseResponse<QueryBalanceResponse>> queryBalance();

    /**
     * 获取我的钱包卡列表
     */
    @GET("/api/spps/v1/my_accounts?no=1&size=100")
    Observable<BaseResponse<MyCardListResponse>> myCardList();
    /**
     * 获取默认钱包
     */
    @GET("/api/spps/v1/utgl/wallet/my_wallet")
    Observable<BaseResponse<WalletResp>> myWallet();


    /**
     * 账号转账
     */
    @POST("/api/spps/v1/transfer_all")
    Observable<BaseResponse<TransferResponse>> transfer(@Body TransferRequest request);

    /**
     * 钱包之间转账
     */
    @POST("/api/spps/v1/utgl/wallet/trans_to_card")
    Observable<BaseResponse<WalletTransResp>> transTocard(@Body HashMap<String, Object> map);

    /**
     * 账户充值
     */
    @POST("/api/spps/v1/online_account_recharge")
    Observable<BaseResponse<RechargeResponse>> recharge(@Body RechargeRequest request);

    /**
     * 白金卡充值申请
     */
    @POST("/api/spps/v1/utgl/utgl_card_top_apply")
    Observable<BaseResponse<RechargeApplyResponse>> rechargeApply(@Body RechargeApplyRequest request);

    /**
     * 获取最新汇率(需要登录)
     */
    @GET("/api/spps/v1/exchange_rate")
    Observable<BaseResponse<RateResponse>> queryRate();

    /**
     * 检查白金汇率
     */
    @GET("/api/spps/v1/utgl/rate")
    Observable<BaseResponse<UtglRate>> utglRate();

    /**
     * 查询国家列表
     */
    @GET("/api/spps/v1/country_list")
    Observable<BaseResponse<List<CountryBean>>> getCountryList();

    /**
     * 账户信息查询
     */
    @POST("/api/spps/v1/query_acct_info")
    Observable<BaseResponse<QueryCardInfoResponse>> queryCardInfo(@Body QueryCardInfoRequest request);

    /**
     * 查询银行代码
     */
    @POST("/api/spps/v1/query_bankcode")
    Observable<BaseResponse<QueryBankCodeResponse>> queryBankCode(@Body QueryBankCodeRequest request);

    /**
     * 账户验证支付密码
     */
    @POST("/api/spps/v1/validate_passwd")
    Observable<BaseResponse<VerifyPayPasswordResponse>> verifyPayPassword(@Body VerifyPayPasswordRequest request);

    /**
     * 我的申請記錄
     */
    @GET("/api/spps/v1/my_applies?no=1&size=100")
    Observable<BaseResponse<ApplyRecordResponse>> applyRecord();

    /**
     * 注册登录
     */
    @POST("/api/uc/v1/register")
    Observable<BaseResponse<UserInfoResponse>> register(@Body BaseRequest baseRequest);

    /**
     * 获取注册验证码
     */
    @GET("/api/uc/v1/code/{mobile}")
    Observable<BaseResponse<SendSmsCodeResponse>> sendSmsCode(@Path("mobile") String mobile);

    /**
     * 获取应用是否更新信息
     */
    @POST("/api/spps/v1/app_ver_check_new")
    Observable<BaseResponse<AppVersionCheckResponse>> appVersionCheck(@Body AppVersionRequest appVersionRequest);

    /**
     * 系统配置
     */
    @GET("/api/spps/v1/config")
    Observable<BaseResponse<GetConfigResponse>> getConfig();

    /**
     * 检查是否可以会话
     */
    @GET("/api/uc/v1/login")
    Observable<BaseResponse<UserInfoResponse>> login(@Query("priv") String authCode);


    /**
     * 退出登录
     */
    @GET("/api/uc/v1/logout")
    Observable<BaseResponse<Object>> logout();

    /**
     * 获取消息数量
     */
    @POST("/api/spps/v1/user_msg_stat")
    Observable<BaseResponse<QueryMsgCountRes>> queryMsgCount();

    /**
     * 获取消息列表
     */
    @GET("/api/spps/v1/user_msg_list")
    Observable<BaseResponse<QueryMsgListResponse>> queryMsgList(@Query("no") int no, @Query("size") int size);

    /**
     * 设置消息已读
     */
    @POST("/api/spps/v1/user_msg_set_read")
    Observable<BaseResponse<Object>> setRead(@Body SetMsgReadReq setMsgReadReq);

    /**
     * 个人信息设置
     */
    @PUT("/api/uc/v1/me")
    Observable<BaseResponse<PersonInfoResponse>> setPersonInfo(@Body RequestBody body);

    /**
     * 个人信息修改
     */
    @PUT("/api/uc/v1/me")
    Observable<BaseResponse<PersonInfoResponse>> setUserInfo(@Body HashMap<String, String> map);

    /**
     * 校验验证码
     */
    @GET("/api/uc/v1/verify")
    Observable<BaseResponse<VerifySmsCodeResponse>> verifyCode(@Query("priv") String authCode);

    /**
     * 校验密码
     */
    @GET("/api/uc/v1//me/verify_pwd")
    Observable<BaseResponse<String>> verifyPwd(@Query("priv") String authCode);

    /**
     * 重置密码
     */
    @PUT("/api/uc/v1/forgotpwd")
    Observable<BaseResponse<UserInfoBean>> forgetPassword(@Body RequestBody body);

    /**
     * 用户修改密码
     */
    @PUT("/api/uc/v1/me/pwd")
    Observable<BaseResponse<UserInfoBean>> resetPassword(@Body RequestBody body);

    /**
     * 申请卡
     */
    @POST("/api/spps/v1/apply_card")
    Observable<BaseResponse<CardApplyResponse>> cardApply(@Body CardApplyRequest request);

    /**
     * 重置卡密码
     */
    @POST("/api/spps/v1/reset_passwd_self")
    Observable<BaseResponse<ResetCardPasswordResponse>> resetCardPassword(@Body ResetCardPasswordRequest request);

    /**
     * 验证码发送
     */
    @POST("/api/spps/v1/verify_sms")
    Observable<BaseResponse<CardSendSmsCodeResponse>> cardSendSmsCode(@Body CardSendSmsCodeRequest request);

    /**
     * 修改卡绑定电话
     */
    @POST("/api/spps/v1/mod_mob_email")
    Observable<BaseResponse<ChangeCardMobileResponse>> changeCardMobile(@Body ChangeCardMobileRequest request);

    /**
     * 修改卡密码
     */
    @POST("/api/spps/v1/change_passwd")
    Observable<BaseResponse<ChangeCardPasswordResponse>> changeCardPassword(@Body ChangeCardPasswordRequest request);

    /**
     * 开户失败的重新开户（单纯开卡接口）
     */
    @POST("/api/spps/v1/open_account")
    Observable<BaseResponse<CardActivationResponse>> cardActivation(@Body CardActivationRequest request);

    /**
     * 卡挂失
     */
    @POST("/api/spps/v1/card_loss")
    Observable<BaseResponse<CardLossResponse>> cardLoss(@Body CardLossRequest request);

    /**
     * 获取个人信息
     */
    @GET("/api/uc/v1/me")
    Observable<BaseResponse<PersonInfoResponse>> getPersonInfo();

    /**
     * 更新用户的职业信息
     */
    @PUT("/api/uc/v1/me/profession_id")
    Observable<BaseResponse<Object>> uploadUserOccupationInfo(@Body RequestBody body);

    /**
     * 进行实名认证
     */
    @POST("/api/spps/v1/ekyc_realname")
    Observable<BaseResponse<RealNameResponse>> realName(@Body RealNameRequest request);

    /**
     * 交易查询
     */
    @POST("/api/spps/v1/trade_query")
    Observable<BaseResponse<QueryTradeRecordResponse>> queryTradeRecord(@Body QueryTradeRecordRequest request);

    /**
     * 交易详情查询
     */
    @POST("/api/spps/v1/trade_detail_query")
    Observable<BaseResponse<QueryTradeDetailResponse>> queryTradeDetail(@Body QueryTradeDetailRequest request);

    /**
     * 实名结果查询和轮询
     */
    @POST("/api/spps/v1/ekyc_realname_progress")
    Observable<BaseResponse<QueryRealNameResultResponse>> queryRealNameProgress(@Body QueryRealNameResultRequest request);

    /***
     * 实名结果查询
     */
    @POST("/api/spps/v1/ekyc_realname_result")
    Observable<BaseResponse<QueryRealNameResultResponse>> queryRealNameResult(@Body QueryRealNameResultRequest request);

    /**
     * 代理ID 查询
     */
    @POST("/api/spps/v1/proxy_id_query")
    Observable<BaseResponse<ProxyIdQueryResponse>> proxyIdQuery(@Body ProxyIdQueryRequest request);

    /**
     * 云闪付 充值
     */
    @POST("/api/apserver/v1/deposit/purchase")
    Observable<BaseResponse<DepositPrchaseResp>> deposit_prchase(@Body HashMap<String, Object> params);

    /**
     * 云闪付获取充值费用
     */
    @POST("/api/apserver/v1/deposit/get_fee")
    Observable<BaseResponse<DepositGetFeeResp>> deposit_get_fee(@Body HashMap<String, Object> params);

    /**
     * 云闪付获取充值限额
     */
    @POST("/api/apserver/v1/deposit/get_limit")
    Observable<BaseResponse<String>> deposit_get_limit(@Body HashMap<String, Object> params);

    /**
     * 云闪付 充值发送验证码
     */
    @POST("/api/apserver/v1/deposit/send_auth_code")
    Observable<BaseResponse<HashMap<String, Object>>> deposit_send_auth_code(@Body HashMap<String, Object> params);

    /**
     * 云闪付 充值列表
     */
    @POST("/api/apserver/v1/deposit/list")
    Observable<BaseResponse<List<String>>> deposit_list(@Body HashMap<String, Object> params);


    /**
     * 查询交易
     */
    @POST("/api/spps/v1/query_tran_detail")
    Observable<BaseResponse<QueryTransDetailResponse>> queryTransDetail(@Body QueryTradeRecordRequest request);

    //-----------------------------正卡充值--------------------------------------------------------------------//

    /**
     * 获取支付方式
     */
    @GET("/api/spps/v1/get_pay_addr")
    Observable<BaseResponse<PagePayAddrResp>> get_pay_addr(@Query("no") int no, @Query("size") int size, @Query("addr_type") String addr_type);

    /**
     * 获取钱包交易记录
     */
    @POST("/api/spps/v1/utgl/wallet/account_transaction")
    Observable<BaseResponse<WalletTransRecordResp>> accountTransaction(@Body HashMap<String, Object> map);


    /**
     * 获取钱包余额
     */
    @GET("/api/spps/v1/utgl/wallet/get_balance")
    Observable<BaseResponse<WalletBalanceResp>> getWalletbalance();

    /**
     * 创建钱包
     */
    @POST("/api/spps/v1/utgl/wallet/create_wallet")
    Observable<BaseResponse<WalletResp>> createWallet();

    /**
     * 查询默认充值地址
     */
    @POST("/api/spps/v1/utgl/wallet/get_digi_depoist_address")
    Observable<BaseResponse<GetDigiDepoistAddressResp>> getDigiDepoistAddress(@Body HashMap<String, Object> map);

    /**
     * 获取支持的币种
     */
    @GET("/api/spps/v1/utgl/wallet/get_supported_digital_assets")
    Observable<BaseResponse<List<BlockCahinsResp>>> getSupportedBlockchains();

    /**
     * 创建一个钱包地址
     */
    @POST("/api/spps/v1/utgl/wallet/create_digi_depoist_address")
    Observable<BaseResponse<DigiDepoistAddressResp>> createDigiDepoistAddress(@Body HashMap<String, Object> map);

    /**
     * 添加支付地址
     */
    @POST("/api/spps/v1/add_pay_addr")
    Observable<BaseResponse<PayAddrResp>> add_pay_addr(@Body HashMap<String, Object> map);

    /**
     * 删除支付地址
     */
    @POST("/api/spps/v1/del_pay_addr")
    Observable<BaseResponse<String>> del_pay_addr(@Body HashMap<String, Object> map);

    /**
     * 更新支付地址
     */
    @POST("/api/spps/v1/update_pay_addr")
    Observable<BaseResponse<String>> update_pay_addr(@Body HashMap<String, Object> map);

    /**
     * 查询申请链接
     */
    @POST("/api/spps/v1/query_apply_referrer_code")
    Observable<BaseResponse<ApplyReferrerCode>> query_apply_referrer_code(@Body HashMap<String, Object> map);

    /**
     * 白金卡充值申请记录
     */
    @GET("/api/spps/v1/utgl/utgl_card_top_apply/query")
    Observable<BaseResponse<CreditCardRecordResponse>> creditCardRecord(@Query("no") int no, @Query("size") int size, @Query("status") int status);

    /**
     * 查询我的白金卡的详情
     */
    @POST("/api/spps/v1/utgl/utgl_card_info")
    Observable<BaseResponse<CreditCardDetailResponse>> utglCardDetail(@Body CreditCardDetailReq request);

    /**
     * 查询白金卡敏感信息
     */
    @POST("/api/spps/v1/utgl/utgl_card_sensitive_info")
    Observable<BaseResponse<GetSensitiveInfoResponse>> getSensitiveInfo(@Body GetSensitiveInfoRequest request);

    /**
     * 白金卡查询记录
     */
    @POST("/api/spps/v1/utgl/utgl_card_transaction")
    Observable<BaseResponse<WhiteGlodCardRecordResponse>> queryWhiteGlodCardTradeRecord(@Body WhiteGlodCardTradeRecordRequest request);

    /**
     * 查询支付签名信息
     */
    @POST("/api/pay_server/v1/pay/signature/info")
    Observable<BaseResponse<HashMap<String, Object>>> signatureInfo(@Body HashMap<String, Object> map);


    /**
     * ATM 重设密码
     */
    @POST("/api/spps/v1/utgl/utgl_card_change_pin")
    Observable<BaseResponse<String>> setATMPassword(@Body SetATMPasswordReq request);

    /**
     * 上传校验身份证信息
     */
    @POST("/api/spps/v1/open_account_realname")
    Observable<BaseResponse<RealNameCardOpenResponse>> realNameCardOpen(@Body RealNameCardOpenRequest request);

    /**
     * 查询 KYC H5 链接
     */
    @POST("/api/apserver/v1/kyc/get_h5url")
    Observable<BaseResponse<KYCH5UrlResp>> get_h5url(@Body HashMap<String, Object> map);

    /**
     * 云闪付 查询可充值的 通道列表
     */
    @POST("/api/apserver/v1/deposit/get_deposit_channel")
    Observable<BaseResponse<List<RechargeChannelItem>>> get_deposit_channel(@Body HashMap<String, Object> map);

    /**
     * 申请云闪付卡-查询进度
     */
    @POST("/api/apserver/v1/kyc/progress/query")
    Observable<BaseResponse<KycQueryResp>> kyc_progress_query(@Body HashMap<String, Object> map);

    /**
     * Posts the caller's map to kyc/add and maps the result data into KycAddResp. No keys are
     * checked here, so whatever the map holds is serialized as the body, and a missing field only
     * shows up as a server-side reply. An empty map still sends a request, with an empty JSON
     * object as the body.
     */
    @POST("/api/apserver/v1/kyc/add")
    Observable<BaseResponse<KycAddResp>> kyc_add(@Body HashMap<String, Object> map);


    /**
     * 验证绑定卡h5获取
     */
    @POST("/api/apserver/v1/bindcard/get_h5_url")
    Observable<BaseResponse<BindCarGetH5Resp>> bindcard_get_h5_url(@Body HashMap<String, Object> map);


    /**
     * 云闪付获取H5
     */
    @POST("/api/apserver/v1/apcard/get_atm_pin_h5url")
    Observable<BaseResponse<KycGetAtmPinResp>> get_atm_pin_h5url(@Body HashMap<String, Object> map);


    /**
     * 获取云闪付申请费
     */
    @POST("/api/apserver/v1/apcard/apply_fee/get")
    Observable<BaseResponse<HashMap<String, Object>>> apply_fee_get(@Body HashMap<String, Object> map);


    /**
     * 云闪付获取二维码信息
     */
    @POST("/api/apserver/v1/qrc/upi/cpq_gen")
    Observable<BaseResponse<HashMap<String, Object>>> qrc_upi_cpq_gen(@Body HashMap<String, Object> map);


    /**
     * 获取二维码的状态
     */
    @POST("/api/apserver/v1/qrc/upi/cpq_status")
    Observable<BaseResponse<QrcodeStatusResp>> qrc_upi_cpq_status(@Body HashMap<String, Object> map);


    /**
     * 获取云闪付卡详情
     */
    @POST("/api/apserver/v1/apcard/detail")
    Observable<BaseResponse<ApcardDetailResp>> apcard_detail(@Body HashMap<String, Object> map);

    /**
     * 云闪付查询额度
     */
    @POST("/api/apserver/v1/apcard/limit/query")
    Observable<BaseResponse<List<ApCardAccountLimitResp>>> apcard_limit_query(@Body HashMap<String, Object> map);


    /**
     * 云闪付额度修改
     */
    @POST("/api/apserver/v1/apcard/limit/update")
    Observable<BaseResponse<List<HashMap<String, Object>>>> apcard_limit_update(@Body HashMap<String, Object> map);


    /**
     * 云闪付转账记录查询
     */
    @POST("/api/apserver/v1/transfer/list/query")
    Observable<BaseResponse<Card2CardRechargeRecordResp>> transfer_list_query(@Body HashMap<String, Object> map);


    /**
     * 开通或关闭 账号信息
     */
    @POST("/api/apserver/v1/qrc/enable_status_set")
    Observable<BaseResponse<HashMap<String, Object>>> enable_status_enable(@Body HashMap<String, Object> map);

    /**
     * 查询是否开启 账号信息
     */
    @POST("/api/apserver/v1/qrc/enable_status_query")
    Observable<BaseResponse<HashMap<String, Object>>> enable_status_query(@Body HashMap<String, Object> map);


    /**
     * 超额确认
     */
    @POST("/api/apserver/v1/qrc/upi/amount_over_confirm")
    Observable<BaseResponse<HashMap<String, Object>>> amount_over_confirm(@Body HashMap<String, Object> map);

    /**
     * 冻结卡
     */
    @POST("/api/apserver/v1/apcard/lock")
    Observable<BaseResponse<HashMap<String, Object>>> apcard_lock(@Body HashMap<String, Object> map);

    /**
     * 解冻结卡
     */
    @POST("/api/apserver/v1/apcard/unlock")
    Observable<BaseResponse<HashMap<String, Object>>> apcard_unlock(@Body HashMap<String, Object> map);

    /**
     * 激活卡
     */
    @POST("/api/apserver/v1/apcard/active")
    Observable<BaseResponse<HashMap<String, Object>>> apcard_active(@Body HashMap<String, Object> map);


    /**
     * 交易记录
     */
    @POST("/api/apserver/v1/common/trans/list")
    Observable<BaseResponse<UnionPayVirtalCommonTransRecordResp>> common_trans_list(@Body HashMap<String, Object> map);

    /**
     * 交易详情
     */
    @POST("/api/apserver/v1/common/trans/detail")
    Observable<BaseResponse<UnionPayVirtalCommonTransDetailResp>> common_trans_detail(@Body HashMap<String, Object> map);

    /*----------------------------------- 汇款跨境 -------------------------------------------*/

    @POST("/api/apserver/v1/remittance/mes/payment/inquiry")
    Observable<BaseResponse<PaymentInquiryResp>> payment_inquiry(@Body HashMap<String, Object> map);

    /**
     * Returns the payee countries for the remittance flow as a list of KycCountryItemResp, the
     * same item class the KYC package defines. Any field added to or renamed in that class changes
     * how this response is mapped as well.
     */
    @POST("/api/apserver/v1/remittance/mes/payee/country/inquiry")
    Observable<BaseResponse<List<KycCountryItemResp>>> country_inquiry(@Body HashMap<String, Object> map);

    /**
     * Looks up banks for a payee through the same map-in, list-out pattern. The filter keys, for
     * example a country chosen from country_inquiry, are set by the caller and are not visible in
     * this signature.
     */
    @POST("/api/apserver/v1/remittance/mes/payee/bank/inquiry")
    Observable<BaseResponse<List<BankInquiryIResp>>> bank_inquiry(@Body HashMap<String, Object> map);

    /**
     * Returns a single CurrencyInquiryResp object rather than a list, unlike the country and bank
     * lookups above it. Callers must therefore read the currencies from inside that object.
     */
    @POST("/api/apserver/v1/remittance/mes/payment/currency/inquiry")
    Observable<BaseResponse<CurrencyInquiryResp>> currency_inquiry(@Body HashMap<String, Object> map);

    /**
     * Adds a payee and exposes the reply only as a generic String-to-Object map. Callers pull
     * fields out by key and cast them, so a changed server field name fails at runtime rather than
     * at compile time.
     */
    @POST("/api/apserver/v1/remittance/mes/payee/add")
    Observable<BaseResponse<HashMap<String, Object>>> payee_add(@Body HashMap<String, Object> map);

    /**
     * Fetches the exchange rate for a payment as a typed ExchangerateInquiryResp. The weixin group
     * has its own rate call and response class, so changes to one do not carry over to the other.
     */
    @POST("/api/apserver/v1/remittance/mes/payment/exchangerate/inquiry")
    Observable<BaseResponse<ExchangerateInquiryResp>> exchangerate_inquiry(@Body HashMap<String, Object> map);

    /**
     * Submits the remittance payment itself. Like the other write calls in this group, its reply
     * is an untyped map, so the keys callers read are set only by the server's JSON.
     */
    @POST("/api/apserver/v1/remittance/mes/payment")
    Observable<BaseResponse<HashMap<String, Object>>> mes_payment(@Body HashMap<String, Object> map);

    /**
     * Posts the authentication step for a remittance payment and returns an untyped map. This
     * call, mes_payment and confirm_payment are separate requests, so any data they share has to
     * be carried by the caller from one reply into the next map.
     */
    @POST("/api/apserver/v1/remittance/mes/payment/authentication")
    Observable<BaseResponse<HashMap<String, Object>>> payment_authentication(@Body HashMap<String, Object> map);

    /**
     * Confirms a remittance payment with an untyped map in and out. It sits under payment/confirm,
     * beside mes_payment and payment_authentication, and no ordering between them is enforced in
     * this interface.
     */
    @POST("/api/apserver/v1/remittance/mes/payment/confirm")
    Observable<BaseResponse<HashMap<String, Object>>> confirm_payment(@Body HashMap<String, Object> map);

    /**
     * Lists saved payees as PayeeItemResp items. The weixin group uses its own WechatPayeeItemResp
     * class, so the two payee lists are mapped independently.
     */
    @POST("/api/apserver/v1/remittance/mes/payee/inquiry")
    Observable<BaseResponse<List<PayeeItemResp>>> payee_inquiry(@Body HashMap<String, Object> map);

    /**
     * Returns the purpose codes a remittance payment can carry, as a list of PurposeItemResp. Each
     * item's fields come straight from the server's JSON through the registered converter.
     */
    @POST("/api/apserver/v1/remittance/mes/payment/purpose/inquiry")
    Observable<BaseResponse<List<PurposeItemResp>>> purpose_inquiry(@Body HashMap<String, Object> map);

    /**
     * Deletes a payee. It is posted like every other call in the group, not sent as an HTTP
     * DELETE, so the payee to remove must be identified inside the body map.
     */
    @POST("/api/apserver/v1/remittance/mes/payee/delete")
    Observable<BaseResponse<HashMap<String, Object>>> payee_delete(@Body HashMap<String, Object> map);

    /*--------------------------- 微信支付 -----------------------------------*/
    @POST("/api/apserver/v1/remittance/weixin/payment/purpose/inquiry")
    Observable<BaseResponse<List<WechatPurposeItemResp>>> wechat_purpose_inquiry(@Body HashMap<String, Object> map);

    /**
     * Lists payees for the weixin remittance path, using WechatPayeeItemResp rather than the
     * PayeeItemResp of the mes path, even though the request shape (a map) is the same.
     */
    @POST("/api/apserver/v1/remittance/weixin/payee/inquiry")
    Observable<BaseResponse<List<WechatPayeeItemResp>>> wechat_payee_inquiry(@Body HashMap<String, Object> map);

    /**
     * Fetches the exchange rate for the weixin path into WechatExchangerateInquiryResp. This is a
     * separate class from ExchangerateInquiryResp, so field names may differ between the two rate
     * replies.
     */
    @POST("/api/apserver/v1/remittance/weixin/payment/exchangerate/inquiry")
    Observable<BaseResponse<WechatExchangerateInquiryResp>> wechat_exchangerate_inquiry(@Body HashMap<String, Object> map);

    /**
     * A precheck step that exists only on the weixin path; the mes path has no matching call. Its
     * reply is an untyped map.
     */
    @POST("/api/apserver/v1/remittance/weixin/payment/precheck")
    Observable<BaseResponse<HashMap<String, Object>>> wechat_payment_precheck(@Body HashMap<String, Object> map);

    /**
     * Adds a weixin-path payee. It returns a generic map just as payee_add does on the mes path.
     */
    @POST("/api/apserver/v1/remittance/weixin/payee/add")
    Observable<BaseResponse<HashMap<String, Object>>> wechat_payee_add(@Body HashMap<String, Object> map);

    /**
     * Submits the weixin-path payment. The body and reply are untyped maps, so the field set is
     * fixed only by caller code and the server.
     */
    @POST("/api/apserver/v1/remittance/weixin/payment")
    Observable<BaseResponse<HashMap<String, Object>>> wechat_payment(@Body HashMap<String, Object> map);

    /**
     * Authentication step for a weixin-path payment, again with an untyped map in and out.
     */
    @POST("/api/apserver/v1/remittance/weixin/payment/authentication")
    Observable<BaseResponse<HashMap<String, Object>>> wechat_payment_authentication(@Body HashMap<String, Object> map);

    /**
     * Authentication for a transfer under /transfer rather than /remittance. The reply payload is
     * typed as a String-to-String map, unlike the Object-valued maps of the remittance calls, so
     * callers read its values as strings without casting.
     */
    @POST("/api/apserver/v1/transfer/authentication")
    Observable<BaseResponse<HashMap<String, String>>> transfer_Authentication(@Body HashMap<String, Object> map);

    /**
     * Performs an individual transfer and also returns a String-to-String map. It shares the
     * /transfer prefix with transfer_Authentication and with transfer_list_query further up.
     */
    @POST("/api/apserver/v1/transfer/individual")
    Observable<BaseResponse<HashMap<String, String>>> transfer_Idividual(@Body HashMap<String, Object> map);

    /*------------------------------付款相关-------------------------------*/
    @POST("/api/spps/v1/utgl/payouts/create")
    Observable<BaseResponse<PayoutCreateResp>> payoutsCreate(@Body CreatePayoutReq req);

    /**
     * Requests a payout quote. The body is an untyped map, while payoutsCreate above takes a typed
     * CreatePayoutReq, so quote and create requests are built in different ways.
     */
    @POST("/api/spps/v1/utgl/payouts/quote")
    Observable<BaseResponse<PayoutQuResp>> payoutsQuote(@Body HashMap<String, Object> map);

    /**
     * Queries payouts with a map body into a typed PayoutQueryResp. This class is distinct from
     * PayoutQuResp, which the quote call returns.
     */
    @POST("/api/spps/v1/utgl/payouts/query")
    Observable<BaseResponse<PayoutQueryResp>> payoutsQuery(@Body HashMap<String, Object> map);

    @GET("/api/spps/v1/utgl/payouts/purpose")
    Observable<BaseResponse<List<HashMap<String, String>>>> payoutsPurpose(@Query("method") String method);

    /**
     * Validates payout input. The payload is typed as a String, so any object-shaped data in the
     * reply cannot be read through this signature.
     */
    @POST("/api/spps/v1/utgl/payouts/validate")
    Observable<BaseResponse<String>> payoutsValidate(@Body HashMap<String, Object> map);


    /**
     * Authorizes an order under /api/pay_server, with the result mapped into SdkPayAuthorizeResp
     * from the sdk module.
     */
    @POST("/api/pay_server/v1/transactions/order/authorize")
    Observable<BaseResponse<SdkPayAuthorizeResp>> orderAuthorize(@Body HashMap<String, Object> map);

    /**
     * Pays an order under the same transactions/order path as orderAuthorize. The reply is an
     * untyped map, so callers read its result fields by key.
     */
    @POST("/api/pay_server/v1/transactions/order/pay")
    Observable<BaseResponse<HashMap<String, Object>>> sdkOrderPay(@Body HashMap<String, Object> map);

    /**
     * Fetches the payout trading time limits with a GET that takes no parameters. The reply is an
     * untyped map, so callers pick out each limit by key.
     */
    @GET("/api/spps/v1/utgl/payouts/trade_time_limit")
    Observable<BaseResponse<HashMap<String, Object>>> utgl_trade_time_limit();


    /**
     * Activates the card through the utgl path with a typed UtglCardActiveRequest. This is
     * separate from the map-based apcard_active, which goes to /api/apserver.
     */
    @POST("/api/spps/v1/utgl/utgl_card_active")
    Observable<BaseResponse<UtglCardActiveResponse>> utglCardActive(@Body UtglCardActiveRequest request);

    /**
     * Checks a referrer. Its body is a String-to-String map, so only string values can be put in,
     * unlike the Object-valued maps used elsewhere.
     */
    @POST("/api/spps/v1/utgl/utgl_referrer_check")
    Observable<BaseResponse<String>> utglReferrerCheck(@Body HashMap<String, String> map);

    /**
     * Moves funds between utgl cards using the UtglTransferReq and UtglTransferResponse classes
     * from the transfer_sure module.
     */
    @POST("/api/spps/v1/utgl/utgl_card_internal_transfer")
    Observable<BaseResponse<UtglTransferResponse>> utglCardTransfer(@Body UtglTransferReq req);

    /**
     * Locks a card. The request and response classes are the same ones utglCardUnLock uses, so the
     * path alone picks lock or unlock, and a change to either class affects both calls.
     */
    @POST("/api/spps/v1/utgl/utgl_card_lock")
    Observable<BaseResponse<CardLockAndUnlockRes>> utglCardLock(@Body CardLockAndUnlockReq req);

    /**
     * Unlocks a card, mirroring utglCardLock; only the path segment differs between the two.
     */
    @POST("/api/spps/v1/utgl/utgl_card_unlock")
    Observable<BaseResponse<CardLockAndUnlockRes>> utglCardUnLock(@Body CardLockAndUnlockReq req);

    /**
     * Fetches the customer service settings with a GET and no parameters. The reply is an untyped
     * map, so callers look up each setting by key.
     */
    @GET("/api/spps/v1/get_customer_service_conf")
    Observable<BaseResponse<HashMap<String, Object>>> get_customer_service_conf();
}
