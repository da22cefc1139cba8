/*
 * Runs another app's payment as a chain of view-model calls, each started from the observer of the
 * previous response. The secret from signatureInfo is stored in BrivaVexUtil, and orderAuthorize
 * and sdkOrderPay both send parameters built by BrivaVexUtil.generateRequetParams. The authorize
 * response fills the screen and preselects a card. A sent SMS code starts a countdown, a verified
 * code triggers orderPay, and a paid order shows the result overlay with an auto-back countdown.
 * The UI is Compose, driven by snapshot-state fields that the observers write. Back presses, the
 * title-bar back action and the result button all go through payResult, whose setter answers the
 * caller and finishes.
 */
package com.wallet.speedpay.module.sdk

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brivavex.pay.BrivaVex
import com.wallet.speedpay.MyApplication
import com.wallet.speedpay.R
import com.wallet.speedpay.api.countdown.CountDownUtil
import com.wallet.speedpay.api.request.VerifySmsCodeRequest
import com.wallet.speedpay.api.response.SendSmsCodeResponse
import com.wallet.speedpay.base.BaseComposeActivity1
import com.wallet.speedpay.constants.EncryptConstants
import com.wallet.speedpay.module.account.AccountInfoManager
import com.wallet.speedpay.module.sdk.entity.resp.Payment
import com.wallet.speedpay.module.sdk.entity.resp.SdkPayAuthorizeResp
import com.wallet.speedpay.util.JsonUtils
import com.wallet.speedpay.util.encrypt.RSAUtils
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Pays another app's order (deep link brivavex://app/pay?..., handed over as "fromData"):
 * signatureInfo gives the signing secret, orderAuthorize gives the order and the payment cards,
 * an SMS code to the user's own mobile is verified, sdkOrderPay pays with the chosen card, and the
 * result goes back to the calling app as the broadcast com.brivavex.pay.result ("msg").
 */
class SdkPayActivity : BaseComposeActivity1() {

    /**
     * Created directly with the activity, so a recreation starts the whole chain again from
     * signatureInfo in onCreate.
     */
    private val mVM = SdkPayViewModel()
    /**
     * Assigned at the start of onCreate from the intent extra; reading it earlier would throw
     * because it is lateinit.
     */
    private lateinit var fromData: HashMap<String, String>
    /**
     * Token from the send-code response that must accompany the typed code; while it is empty the
     * pay button stays disabled.
     */
    private var codeToken = ""
    /**
     * The signed-in user's mobile, which receives the code and appears in the prompt above the
     * code boxes.
     */
    private var mobile = ""
    /**
     * Held so a resend can cancel the running countdown and onDestroy can stop it.
     */
    private var smsSubscription: Subscription? = null
    private var autoBackSubscription: Subscription? = null

    /**
     * Null until orderAuthorize answers; until then contentView draws only the title bar.
     */
    private var authorizeResp by mutableStateOf<SdkPayAuthorizeResp?>(null)
    /**
     * Set once sdkOrderPay succeeds; it draws the result overlay and makes cancelPay answer with
     * payReturnCode instead of the user-cancel message.
     */
    private var showResult by mutableStateOf(false)
    /**
     * Public, like the state below, so code outside this class can read and write it; it is
     * preselected by the authorize observer.
     */
    var selectPayment by mutableStateOf<Payment?>(null)
    /**
     * The typed code; its length picks the highlighted digit box and gates the pay button.
     */
    var smsContent by mutableStateOf("")
    /**
     * Empty means no countdown is running: the resend link shows in blue and sendSmsCode sends.
     * Any text replaces the link and blocks resending.
     */
    var smsCountDownStr by mutableStateOf("")
    var autoBackCountDown by mutableStateOf("")

    /**
     * What the calling app gets once the payment went through: the server's return_code.
     */
    var payReturnCode = ""

    /**
     * Setting a value answers the calling app with it and closes the screen.
     */
    var payResult: String? = null
        set(value) {
            // The field is stored before sending, and only a non-null value triggers
            // sendPayResult, so assigning null just clears it.
            field = value
            if (value != null) sendPayResult(value)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast expects the extra to be a HashMap of strings, as the calling deep-link handler
        // supplies it.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fromData = intent.getSerializableExtra(extraKey) as HashMap<String, String>
        mobile = AccountInfoManager.getInstance().mobile
        setContent {
            contentView()
        }
        // Replaces the default back behaviour with cancelPay, so a back press answers the calling
        // app before the screen closes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                cancelPay()
            }
        })
        // Observers are attached before the first request below so every response in the chain has
        // a handler.
        initObservable()
        // The secret comes first; every later pay_server request is signed with it.
        mVM.signatureInfo(HashMap<String, Any>(fromData))
    }

    private fun initObservable() {
        mVM.isShowProgress.observe(this, SdkPayActivityObserverAdapter {
            showProgressDialog(it as Boolean)
        })
        mVM.errorMsg.observe(this, SdkPayActivityObserverAdapter {
            // A null error still opens the dialog, with empty text.
            showOneBtnCustomDialog(it?.toString() ?: "")
        })
        mVM.signatureInfoResp.observe(this, SdkPayActivityObserverAdapter {
            // A response without a "secret" key stores an empty string.
            BrivaVexUtil.sdkPaySecret = (it as Map<*, *>)["secret"]?.toString() ?: ""
            // The merchant's own "sign", if any, is replaced by the one made with the secret.
            val map = HashMap<String, Any>(fromData)
            map.remove("sign")
            mVM.orderAuthorize(BrivaVexUtil.generateRequetParams(map))
        })
        mVM.orderAuthorizeResp.observe(this, SdkPayActivityObserverAdapter {
            val resp = it as SdkPayAuthorizeResp
            authorizeResp = resp
            // Preselects the first card whose total, parsed as a double, does not exceed its
            // balance. Example: with cards (total 100, balance 50) and (total 100, balance 200),
            // the second is chosen. If none fits, selectPayment stays null and paying is disabled
            // until the user picks one.
            selectPayment = resp.payment_list?.firstOrNull { p -> p.total.toDouble() <= p.balance.toDouble() }
        })
        mVM.sendSmsCodeResponse.observe(this, SdkPayActivityObserverAdapter {
            // A response without a token stores an empty string, which keeps the pay button
            // disabled.
            codeToken = (it as SendSmsCodeResponse).code_token ?: ""
            // The running countdown is cancelled first, so two countdowns never write
            // smsCountDownStr at the same time.
            smsSubscription?.unsubscribe()
            val smsObserver = SmsCountDownObserver(this@SdkPayActivity)
            // Each tick is observed on the main thread and passed to SmsCountDownObserver, which
            // holds this activity.
            smsSubscription = CountDownUtil.countdown(60)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { n -> smsObserver(n) }
        })
        mVM.verifySmsCodeResponse.observe(this, SdkPayActivityObserverAdapter {
            // Payment starts only after the server accepts the SMS code; a rejected code never
            // reaches orderPay.
            orderPay()
        })
        mVM.sdkOrderPayResp.observe(this, SdkPayActivityObserverAdapter {
            // A response without return_code is reported to the caller as "SUCCESS".
            payReturnCode = ((it as Map<*, *>)["return_code"] ?: "SUCCESS").toString()
            // From here on, back and the title bar answer with payReturnCode rather than a cancel.
            showResult = true
            val autoBackObserver = AutoBackCountDownObserver(this@SdkPayActivity)
            // The auto-back countdown runs for AUTO_BACK_SECONDS, 5, with each tick handled by
            // AutoBackCountDownObserver on the main thread.
            autoBackSubscription = CountDownUtil.countdown(AUTO_BACK_SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { n -> autoBackObserver(n) }
        })
    }

    private fun sendSmsCode() {
        // Taps on the resend link during a countdown are ignored, because the countdown text is
        // then non-empty.
        if (smsCountDownStr.isEmpty()) mVM.sendSmsCode(mobile)
    }

    private fun verifySmsCode() {
        val request = VerifySmsCodeRequest()
        request.c = smsContent
        request.t = codeToken
        // The code and its token are serialised to JSON and RSA-encrypted with the app's public
        // key before being sent.
        mVM.verifySmsCode(RSAUtils.encrypt(JsonUtils.toJson(request), EncryptConstants.PUBLIC_KEY))
    }

    private fun orderPay() {
        // Returns silently without a response or a card; the pay button is enabled only with a
        // selected card, and mainView appears only once authorizeResp is set.
        val auth = authorizeResp ?: return
        val payment = selectPayment ?: return
        val map = HashMap<String, Any>()
        // A caller that passed no application_id gets an empty value here.
        map["application_id"] = fromData["application_id"].orEmpty()
        map["account_id"] = auth.account_id
        map["authorize_id"] = auth.authorize_id
        map["transaction_id"] = auth.transaction_id
        map["card_type"] = payment.card_type
        map["real_card_number"] = payment.real_card_number
        map["currency"] = payment.currency
        map["total"] = payment.total
        // Built by the same generateRequetParams call that orderAuthorize uses, after the secret
        // has been stored.
        mVM.sdkOrderPay(BrivaVexUtil.generateRequetParams(map))
    }

    private fun cancelPay() {
        // Before payment the caller gets the user-cancel message; after a paid order it gets the
        // server's return code, even if the user leaves by going back.
        payResult = if (showResult) payReturnCode else BrivaVexUtil.RETURN_MSG_USER_CANCEL
    }

    /**
     * Answers the calling app once (MyApplication.isSetPayResult), then closes.
     */
    private fun sendPayResult(msg: String) {
        val app = MyApplication.getInstance()
        // The app-wide flag lets the caller be answered once; later calls skip the broadcast but
        // still close. This class never clears the flag.
        if (!app.isSetPayResult) {
            val intent = Intent(BrivaVex.mPayAction)
            intent.putExtra("msg", msg)
            // setPackage limits delivery to the package named by the caller's application_id.
            intent.setPackage(fromData["application_id"])
            sendBroadcast(intent)
            app.isSetPayResult = true
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops both countdowns so their observers stop writing state on a destroyed activity.
        smsSubscription?.unsubscribe()
        autoBackSubscription?.unsubscribe()
    }

    @Composable
    fun contentView() {
        Box(Modifier.fillMaxSize()) {
            Column(
                Modifier
                    .fillMaxSize()
                    .background(Color(0xFFF5F6F7))
            ) {
                titleBar(
                    stringResource(id = R.string.sdkpay_text1), "", Color.White,
                    Color(0xFF313233), Color(0xFF313233), { cancelPay() }, {}
                )
                authorizeResp?.let { mainView(it) }
            }
            // Drawn after the Column inside the same Box, so the result overlay covers the payment
            // form.
            if (showResult) resultView()
        }
    }

    @Composable
    fun mainView(auth: SdkPayAuthorizeResp) {
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(auth.subject, fontSize = 14.sp, color = Color(0xFF8B9297))
                Spacer(Modifier.height(8.dp))
                Text(
                    "${auth.default_currency} ${auth.default_total}", fontSize = 28.sp,
                    fontWeight = FontWeight.Bold, color = Color(0xFF313233)
                )
            }
            Text(
                stringResource(id = R.string.sdkpay_text2), fontSize = 14.sp,
                color = Color(0xFF8B9297), modifier = Modifier.padding(top = 20.dp, bottom = 8.dp)
            )
            // A null card list is treated as empty and shows the no-card message.
            val payments = auth.payment_list.orEmpty()
            if (payments.isEmpty()) {
                Text(stringResource(id = R.string.sdkpay_text9), fontSize = 14.sp, color = Color(0xFF313233))
            }
            payments.forEach { cardItem(it) }
            Text(
                stringResource(id = R.string.sdkpay_text3, mobile),
                fontSize = 14.sp, color = Color(0xFF8B9297), modifier = Modifier.padding(top = 20.dp, bottom = 8.dp)
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                verificationCodeField(SMS_DIGITS)
                Spacer(Modifier.weight(1f))
                Text(
                    smsCountDownStr.ifEmpty { stringResource(id = R.string.sdkpay_text4) },
                    fontSize = 14.sp,
                    color = if (smsCountDownStr.isEmpty()) Color(0xFF2F6BFF) else Color(0xFF8B9297),
                    modifier = Modifier
                        .clickable { sendSmsCode() }
                        .padding(8.dp)
                )
            }
            // Example: with a card selected, a received token and 5 digits typed, the button is
            // disabled; the 6th digit enables it.
            val enabled = selectPayment != null && smsContent.length == SMS_DIGITS && codeToken.isNotEmpty()
            Box(
                Modifier
                    .padding(top = 32.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(if (enabled) Color(0xFF2F6BFF) else Color(0xFFB8C9F5), RoundedCornerShape(24.dp))
                    .clickable(enabled = enabled) { verifySmsCode() },
                contentAlignment = Alignment.Center
            ) {
                Text(stringResource(id = R.string.sdkpay_text5), fontSize = 16.sp, color = Color.White)
            }
        }
    }

    @Composable
    fun cardItem(payment: Payment) {
        // Selection is decided by Payment's equals against selectPayment.
        val selected = selectPayment == payment
        Row(
            Modifier
                .padding(bottom = 8.dp)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
                .clickable(onClick = CardItemClickAction(payment, this@SdkPayActivity))
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(Modifier.weight(1f)) {
                Text("${payment.name} ${payment.card_number}", fontSize = 15.sp, color = Color(0xFF313233))
                Text(
                    stringResource(id = R.string.sdkpay_text10, "${payment.currency} ${payment.balance}"),
                    fontSize = 12.sp, color = Color(0xFF8B9297)
                )
            }
            Text(
                "${payment.currency} ${payment.total}", fontSize = 15.sp, color = Color(0xFF313233),
                modifier = Modifier.padding(horizontal = 8.dp)
            )
            Box(
                Modifier
                    .size(18.dp)
                    .border(1.dp, if (selected) Color(0xFF2F6BFF) else Color(0xFFC8C9CA), CircleShape)
                    .padding(4.dp)
                    .background(if (selected) Color(0xFF2F6BFF) else Color.Transparent, CircleShape)
            )
        }
    }

    /**
     * One box per digit; the text field lies on top of them, takes the input and draws nothing.
     */
    @Composable
    fun verificationCodeField(digits: Int, inputCallback: (String) -> Unit = VerificationCodeFieldNoOp) {
        Box(contentAlignment = Alignment.Center) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // Box i is highlighted when i equals the typed length, which marks the next box to
                // fill. With all 6 digits typed, no box is highlighted.
                repeat(digits) { i ->
                    Box(
                        Modifier
                            .size(36.dp)
                            .background(Color.White, RoundedCornerShape(4.dp))
                            .border(
                                1.dp, if (i == smsContent.length) Color(0xFF2F6BFF) else Color(0xFFC8C9CA),
                                RoundedCornerShape(4.dp)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Boxes past the typed length get an empty character and show blank.
                        Text(smsContent.getOrNull(i)?.toString() ?: "", fontSize = 18.sp, color = Color(0xFF313233))
                    }
                }
            }
            // The field is stretched over the boxes and its drawing is replaced by a no-op, so it
            // only receives focus and keys. Changes go to VerificationCodeFieldInputHandler along
            // with the digit count and the callback.
            BasicTextField(
                value = smsContent,
                onValueChange = VerificationCodeFieldInputHandler(digits, this@SdkPayActivity, inputCallback),
                modifier = Modifier
                    .matchParentSize()
                    .drawWithContent(VerificationCodeFieldDrawNoOp),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                singleLine = true
            )
        }
    }

    @Composable
    fun resultView() {
        Column(
            Modifier
                .fillMaxSize()
                .background(Color.White)
                .clickable(onClick = PayResultViewNoOp)
                .padding(top = 160.dp, start = 24.dp, end = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(id = R.string.sdkpay_text6), fontSize = 22.sp,
                fontWeight = FontWeight.Bold, color = Color(0xFF313233)
            )
            selectPayment?.let {
                Text(
                    "${it.currency} ${it.total}", fontSize = 28.sp, color = Color(0xFF313233),
                    modifier = Modifier.padding(top = 16.dp)
                )
            }
            Text(
                autoBackCountDown, fontSize = 14.sp, color = Color(0xFF8B9297),
                modifier = Modifier.padding(top = 16.dp)
            )
            Box(
                Modifier
                    .padding(top = 40.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(Color(0xFF2F6BFF), RoundedCornerShape(24.dp))
                    .clickable { payResult = payReturnCode },
                contentAlignment = Alignment.Center
            ) {
                Text(stringResource(id = R.string.sdkpay_text7), fontSize = 16.sp, color = Color.White)
            }
        }
    }

    companion object {
        /**
         * The number of code boxes and the length the pay button requires.
         */
        private const val SMS_DIGITS = 6
        private const val AUTO_BACK_SECONDS = 5
    }
}
