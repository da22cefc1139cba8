/*
 * Shows a card's payment barcode and QR code and follows each payment made with them, driving the
 * steps through one main-thread Handler whose message codes 1 to 4 mean: query whether the code
 * service is enabled, enable it, generate codes, and poll the payment status. Each message sends a
 * request through the view model, and the view model's LiveData observers schedule the next
 * message. The cycle is query, then generate, then poll every 2 s and regenerate every 30 s, until
 * a final status arrives. The observers write Compose state fields, which switch the screen
 * between the enable prompt, the codes, the rotated barcode overlays and the result card. An
 * SMS-verified enable step and a confirm dialog for over-limit amounts feed back into the same
 * message cycle.
 */
package com.wallet.speedpay.module.unionpay_virtal.qrcode

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.LinearLayout
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wallet.speedpay.R
import com.wallet.speedpay.api.request.VerifySmsCodeRequest
import com.wallet.speedpay.base.BaseComposeActivity1
import com.wallet.speedpay.component.sms_input_dialog.SmsInputCustomDialog
import com.wallet.speedpay.databinding.DialogErcodePayBinding
import com.wallet.speedpay.databinding.ItemUnionpayUseBinding
import com.wallet.speedpay.module.account.AccountInfoManager
import com.wallet.speedpay.module.main.card_manager.CardBean
import com.wallet.speedpay.module.unionpay_virtal.UnionPayVirtalViewModel
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.qrcode.QrcodeStatusResp
import com.wallet.speedpay.util.DensityUtil
import com.wallet.speedpay.util.DialogUtil
import com.wallet.speedpay.util.JsonUtils
import com.wallet.speedpay.util.QRCodeUtil
import com.wallet.speedpay.util.SPUtils
import com.wallet.speedpay.util.encrypt.RSAUtils

class QrcodeActivity :
    BaseComposeActivity1() {
    /**
     * Every request goes through this view model, and its LiveData values come back through the
     * observers registered in initObservable.
     */
    private var mVM = UnionPayVirtalViewModel()
    private lateinit var mHandler: Handler
    /**
     * Starts at 0, so mainView shows the enable prompt until the first query answers. A value of 1
     * shows the codes once both payloads are present.
     */
    private var qrcEnableStatus by mutableStateOf(0)
    /**
     * Set from the intent in onCreate. Every request map and the card label in mainView read
     * card_name and card_no from it.
     */
    private lateinit var mCardBean: CardBean
    private lateinit var commonDialog: Dialog
    /**
     * Stays null until a generation response arrives. Both payloads must be non-null before
     * mainView draws any code. The detail overlay also prints this value as text.
     */
    private var barcodeCpqrcPayload by mutableStateOf<String?>(null)
    private var emvCpqrcPayload by mutableStateOf<String?>(null)
    /**
     * Overlay flags. The first click on the barcode shows the tip view, and its button swaps it
     * for the detail view.
     */
    private var showTipView by mutableStateOf(false)
    private var showTipDetailView by mutableStateOf(false)
    /**
     * Main-card flags. A final payment status sets showMainView to false and showResultView to
     * true, which swaps the codes for the result card.
     */
    private var showMainView by mutableStateOf(true)
    private var showResultView by mutableStateOf(false)
    /**
     * The latest poll response. Both the result card and the confirm dialog read the merchant,
     * amount and status from it.
     */
    private var mQrcodeStatusResp by mutableStateOf<QrcodeStatusResp?>(null)
    /**
     * Kept so that opening a new dialog can dismiss the previous one first.
     */
    private var payDialog: Dialog? = null
    private var smsInputCustomDialog: SmsInputCustomDialog? = null
    /**
     * Delay in milliseconds between status polls (message 4).
     */
    private val mStatusIntervalTime = 2000L
    /**
     * Delay in milliseconds before the codes are generated again (message 3), counted from each
     * generation response.
     */
    private val mCreateQrcodeIntervalTime = 30000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before setContent, because contentView reads mCardBean.card_no.
        mCardBean = intent.getSerializableExtra(extraKey) as CardBean
        setContent {
            // contentView reads the mutableStateOf fields, so each assignment from an observer
            // recomposes the screen.
            contentView()
        }
        // Registering the observers before the Handler exists is safe here. Lifecycle-bound
        // observers only receive values once the activity is started, and by then initHandler has
        // run.
        initObservable()
        initHandler()
        // Message 1 starts the whole cycle with the enable-status query.
        mHandler.sendEmptyMessage(1)
    }

    private fun initHandler() {
        // Bound to the main looper, so request dispatch and the Compose state writes in the
        // observers all run on the UI thread.
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Removes any other queued message with the same code, so each step has at most
                // one pending copy. For example, a delayed 3 due in 30 s is dropped when an
                // immediate 3 from the menu is handled. The new generation response then schedules
                // a fresh one.
                mHandler.removeMessages(msg.what)
                when (msg.what) {
                    // Message 1 asks whether the code service is enabled for this card. The answer
                    // arrives in the enableStatusQuery observer.
                    1 -> {
                        val map = HashMap<String, Any>()
                        map["card_name"] = mCardBean.card_name
                        map["card_no"] = mCardBean.card_no
                        mVM.enable_status_query(map)
                    }

                    // Message 2 is sent only after the SMS code is verified.
                    2 -> {
                        val map = HashMap<String, Any>()
                        map["card_name"] = mCardBean.card_name
                        map["card_no"] = mCardBean.card_no
                        //qrc_enable_status	是	Integer	开通类型：1二维码生成服务开通 0二维码生成服务关闭
                        map["qrc_enable_status"] = 1
                        mVM.enable_status_enable(map)
                    }

                    // Message 3 requests new codes for this card and device. The reply goes to the
                    // qrcUpiCpqGen observer.
                    3 -> {
                        val map = HashMap<String, Any>()
                        map["card_name"] = mCardBean.card_name
                        map["card_no"] = mCardBean.card_no
                        // Generation and status polling send the same device_id, taken from
                        // SPUtils.getUUID.
                        map["device_id"] = SPUtils.getUUID(baseContext)
                        mVM.qrc_upi_cpq_gen(map)
                    }

                    // Message 4 polls the payment status for the current codes. The reply goes to
                    // the qrcUpiCpqStatus observer.
                    4 -> {
                        val map = HashMap<String, Any>()
                        map["card_name"] = mCardBean.card_name
                        map["card_no"] = mCardBean.card_no
                        map["device_id"] = SPUtils.getUUID(baseContext)
                        mVM.qrc_upi_cpq_status(map)
                    }
                }
            }
        }
    }

    private fun initObservable() {
        // Shows or hides the progress dialog whenever a request starts or ends.
        mVM.isShowProgress.observe(this) {
            showProgressDialog(it)
        }
        // Every error message from the view model is shown in a one-button dialog.
        mVM.errorMsg.observe(this) {
            showOneBtnCustomDialog(it)
        }
        mVM.enableStatusQuery.observe(this) {
            // Converting through a String and then a Float accepts both integer and decimal forms.
            // For example, a value of 1.0 becomes "1.0", then 1.0f, then 1.
            qrcEnableStatus = it["qrc_enable_status"].toString().toFloat().toInt()
            // Status 1 starts code generation at once. Any value other than 0 or 1 schedules
            // nothing.
            if (qrcEnableStatus == 1) {
                mHandler.sendEmptyMessage(3)
            } else if (qrcEnableStatus == 0) {
                // Status 0 clears every pending poll and regeneration. The main view then shows
                // the enable prompt.
                mHandler.removeCallbacksAndMessages(null)
            }
        }
        mVM.qrcUpiCpqGen.observe(this) {
            // Takes the first element of each list. If a key is missing or not a list, that
            // payload stays null and mainView draws no codes.
            emvCpqrcPayload = (it["emvCpqrcPayload"] as? ArrayList<*>)?.get(0) as String?
            barcodeCpqrcPayload =
                (it["barcodeCpqrcPayload"] as? ArrayList<*>)?.get(0) as String?
            mHandler.sendEmptyMessageDelayed(3, mCreateQrcodeIntervalTime)
            // Every generation response restarts both timers: regeneration in 30 s and the first
            // status poll in 2 s.
            mHandler.sendEmptyMessageDelayed(4, mStatusIntervalTime)
        }
        // APPROVED, REJECTED, CANCELLED, REFUNDED and amount_over_reported end polling. Any other
        // status polls again after 2 s. For amount_over_reported only message 4 is removed, so a
        // pending regeneration (3) stays scheduled; the other final statuses also remove it.
        mVM.qrcUpiCpqStatus.observe(this) {
            // Stored before it is checked, because the result card and the confirm dialog both
            // read this field.
            mQrcodeStatusResp = it
            mQrcodeStatusResp?.let {
                if (it.status in listOf(
                        "amount_over_reported",
                        "REJECTED",
                        "CANCELLED",
                        "REFUNDED",
                        "APPROVED"
                    )
                ) {
                    mHandler.removeMessages(4)
                    if ("amount_over_reported" == it.status) {
                        // Sends the payloads from the status response, not the activity's current
                        // ones, to the confirm dialog. The regeneration message stays pending in
                        // the meantime.
                        showConfirmPayDialog(it.emv_cpqrc_payload, it.barcode_cpqrc_payload)
                    } else {
                        mHandler.removeMessages(3)
                        // Closes both overlays and hides the codes, so only the result card is
                        // left inside the main card.
                        showTipDetailView = false
                        showTipView = false
                        showMainView = false
                        showResultView = true
                    }
                } else {
                    // Any status not in the list above, including a null one, schedules the next
                    // poll 2 s later.
                    mHandler.sendEmptyMessageDelayed(4, mStatusIntervalTime)
                }
            }
        }
        mVM.sendSmsCodeResponse.observe(this) {
            // The token is kept so that the later verification request can pair it with the digits
            // the user types.
            codeToken = it.code_token
            showSmsCodeDialog()
        }
        mVM.verifySmsCodeResponse.observe(this) {
            // A successful verification leads straight to message 2, which enables the service.
            mHandler.sendEmptyMessage(2)
        }
        mVM.amountOverConfirm.observe(this) {
            // After the user confirms the over-limit amount, polling restarts at once instead of
            // waiting 2 s.
            mHandler.sendEmptyMessage(4)
        }
    }

    /**
     * The menu has a single entry, which opens a two-button dialog. The left button sends message 3
     * so a fresh code is generated. The right button asks to switch the service off with
     * qrc_enable_status 0.
     */
    private fun showChooseDialog() {
        // One string gives one menu row. Adding more strings would add more rows, and every row
        // gets the same click handler.
        val strings = arrayOf(
            getString(R.string.union_pay_virtual_qr_code_text7)
        )
        // The dialog is stored in commonDialog so that the row click can dismiss it.
        commonDialog = DialogUtil.showBottom(this, R.layout.dialog_common_bottom_frame)
        val linearRoot = commonDialog.findViewById<LinearLayout>(R.id.linear_root)
        // Clears the layout's own children, so only the rows added below appear.
        linearRoot.removeAllViews()
        strings.forEach { item ->
            val itemView =
                layoutInflater.inflate(R.layout.item_unionpay_use, linearRoot, false)
            linearRoot.addView(itemView)
            // Binds each inflated row to fill in its label.
            val binding = ItemUnionpayUseBinding.bind(itemView)
            binding.tvName.text = item
            itemView.tag = item
            itemView.setOnClickListener {
                commonDialog.dismiss()
                val title = getString(R.string.union_pay_virtual_qr_code_text8)
                showTwoBtnCustomDialog(
                    getString(R.string.union_pay_virtual_qr_code_text9),
                    getString(R.string.cancel),
                    getString(R.string.union_pay_virtual_qr_code_text10),
                    title,
                    R.color.main_color,
                    leftlistener = {
                        dismissCustomDialog()
                        mHandler.sendEmptyMessage(3)
                    },
                    rightlistener = {
                        dismissCustomDialog()
                        val map = HashMap<String, Any>()
                        map["card_name"] = mCardBean.card_name
                        map["card_no"] = mCardBean.card_no
                        map["qrc_enable_status"] = 0
                        mVM.enable_status_enable(map)
                    }
                )
            }
        }
    }

    /**
     * Empty until a send-SMS response arrives. It is sent as t in the verification request.
     */
    private var codeToken = ""

    /**
     * Requests an SMS code for the logged-in account's mobile number. The reply arrives in the
     * sendSmsCodeResponse observer, which opens the input dialog.
     */
    private fun getSmsCode() {
        val phone = AccountInfoManager.getInstance().mobile
        mVM.sendSmsCode(phone)
    }

    //验证码
    private fun showSmsCodeDialog() {
        // Dismisses any earlier SMS dialog, so a repeated send never stacks two dialogs.
        if (null != smsInputCustomDialog) smsInputCustomDialog!!.dismiss()
        smsInputCustomDialog = SmsInputCustomDialog(this)
        smsInputCustomDialog!!.setSureClickListener {
            val inputString = smsInputCustomDialog!!.inputString
            // Input of any length other than 6 is ignored, and the dialog stays open.
            if (inputString.length != 6) return@setSureClickListener
            smsInputCustomDialog!!.dismiss()
            val verifySmsCodeRequest = VerifySmsCodeRequest()
            verifySmsCodeRequest.c = inputString
            verifySmsCodeRequest.t = codeToken
            // The request is serialized to JSON and encrypted with the RSA key string embedded
            // here before it is sent. Only the encrypted string reaches the view model.
            val encrypt = RSAUtils.encrypt(
                JsonUtils.toJson(verifySmsCodeRequest),
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCse6VIPg8ZXJe2XxqZeok+7IWi\nHvmHdCNRrJhJ8/KgqDfYblMkTf7npihTtCmqKcfK4a00V/rYxfs6R2ab98ybbEmf\n+iXL36te9smwTBHfM2SVH45t36AGYJxQiy8CJNvWTN/ug3Qqe/f1/niwVVvkWDk2\ns+467f+S9FlCdxxV0wIDAQAB"
            )
            mVM.verifySmsCode(encrypt)
        }
        smsInputCustomDialog!!.show()
        // The number is set after show() and comes from the same account source as getSmsCode.
        smsInputCustomDialog!!.setMobile(AccountInfoManager.getInstance().mobile)
    }

    /**
     * Clearing the queue keeps pending polls and regenerations from reaching the view model after
     * the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        //移除所有消息
        mHandler.removeCallbacksAndMessages(null)
    }

    @Preview
    @Composable
    fun preview_contentView() {
        // Renders the same tree as the real screen, so it reads the same activity state.
        contentView()
    }

    @Composable
    fun contentView() {
        // Box draws later children on top. The tip and detail overlays therefore cover the title
        // bar and the main card when their flags are set.
        Box(
            Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.mipmap.qrcode_pay_bg),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                titleBar(
                    stringResource(id = R.string.union_pay_virtual_qr_code_title),
                    "•••", Color.Transparent
                ) {
                    // The menu action in the title bar opens the bottom choice dialog.
                    showChooseDialog()
                }
                mainView()
            }
            barCodeTipView()
            barCodeDetailView()
        }
    }

    //二维码主体布局
    @Composable
    fun mainView() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White)
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both checks run on their own. After a final status, showMainView is false, so only
            // the result card is drawn.
            if (showResultView)
                barCodeResultView()
            if (showMainView) {
                // Shown while the status is 0, which includes the moment before the first query
                // answers.
                if (qrcEnableStatus == 0) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.mipmap.erqodepay_logo),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(top = 34.dp)
                                .width(50.dp)
                                .height(50.dp)
                        )
                        Text(
                            text = stringResource(id = R.string.union_pay_virtual_qr_code_text2),
                            modifier = Modifier.padding(top = 32.dp),
                            style = TextStyle(color = Color(0xFF313233), fontSize = 18.sp)
                        )
                        Text(
                            text = stringResource(id = R.string.union_pay_virtual_qr_code_text3),
                            modifier = Modifier.padding(top = 36.dp),
                            style = TextStyle(color = Color(0xFF8B9297), fontSize = 16.sp)
                        )
                        Text(
                            text = stringResource(id = R.string.union_pay_virtual_qr_code_text4),
                            modifier = Modifier
                                .padding(top = 199.dp)
                                .width(311.dp)
                                .height(54.dp)
                                .background(
                                    Color(0xFFFAA01E),
                                    shape = RoundedCornerShape(27.dp)
                                )
                                .clickable {
                                    // Pressing the button only requests an SMS code. Enabling
                                    // happens after the code is verified (message 2).
                                    getSmsCode()
                                }
                                .padding(32.dp, 16.dp),
                            style = TextStyle(
                                color = Color(0xFFFFFFFF),
                                fontSize = 16.sp,
                                fontWeight = FontWeight(500),
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                } else if (qrcEnableStatus == 1 && barcodeCpqrcPayload != null && emvCpqrcPayload != null) {
                    // Needs the enabled status and both payloads. Status 1 with a missing payload
                    // leaves the card empty.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(id = R.string.union_pay_virtual_qr_code_text1),
                            modifier = Modifier.padding(top = 16.dp),
                            style = TextStyle(color = Color(0xFF8B9297), fontSize = 14.sp)
                        )
                        // Encoded during composition at 340 by 100 dp, converted to pixels. Each
                        // recomposition with a new payload, such as after a 30 s regeneration,
                        // therefore draws the new barcode.
                        val barCodeBitMap = QRCodeUtil.encodeBarCodeBitmap(
                            barcodeCpqrcPayload,
                            DensityUtil.dip2px(340f),
                            DensityUtil.dip2px(100f)
                        )
                        Image(
                            painter = BitmapPainter(barCodeBitMap!!.asImageBitmap()),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .clickable {
                                    // Clicking the barcode opens the rotated tip overlay.
                                    showTipView = true
                                }
                        )
                        // Encodes the EMV payload as a 160 dp square QR bitmap. The Image below
                        // stretches it to exactly 160 by 160 dp.
                        val qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(
                            emvCpqrcPayload,
                            DensityUtil.dip2px(160f),
                            null,
                            0f
                        )
                        Image(
                            painter = BitmapPainter(qrCodeBitmap!!.asImageBitmap()),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(top = 32.dp)
                                .width(160.dp)
                                .height(160.dp),
                            contentScale = ContentScale.FillBounds
                        )
                        Row(
                            modifier = Modifier
                                .padding(top = 32.dp)
                                .height(50.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(Color(0xFFFAFAFA))
                                .padding(16.dp, 0.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.mipmap.icon_union_pay_tran_type1),
                                contentDescription = "",
                                modifier = Modifier
                                    .width(20.dp)
                                    .height(16.dp)
                            )
                            // Shows the last four characters of the card number. For a
                            // 16-character card_no, the call is substring(12, 16).
                            Text(
                                text = stringResource(id = R.string.union_pay_virtual_trans_type1) + "(${
                                    mCardBean.card_no.substring(
                                        mCardBean.card_no.length - 4,
                                        mCardBean.card_no.length
                                    )
                                })",
                                modifier = Modifier
                                    .padding(16.dp, 0.dp, 0.dp, 0.dp)
                                    .weight(1f),
                                style = TextStyle(color = Color(0xFF313233), fontSize = 16.sp)
                            )
                        }
                    }
                }
            }
        }
    }

    //二维码提示角标
    @Composable
    fun barCodeTipView() {
        if (showTipView) {
            // The starting scroll offset centres the 500 dp wide content on the screen. For
            // example, a 360 dp screen gives (500 - 360) / 2 = 70, and dip2px(70f) pixels. The
            // content is then drawn rotated by 90 degrees.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .horizontalScroll(
                        state = rememberScrollState(
                            DensityUtil.dip2px((500 - DensityUtil.getScreenWidthDp()) / 2f)
                        )
                    )
                    .rotate(90.0f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.erqodepay_bar_logo),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .width(48.dp)
                        .height(48.dp)
                )
                Text(
                    text = stringResource(id = R.string.union_pay_virtual_qr_code_text6),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .width(500.dp),
                    style = TextStyle(color = Color(0xFF8B9297), fontSize = 14.sp),
                    textAlign = TextAlign.Center
                )
                Text(
                    text = stringResource(id = R.string.union_pay_virtual_qr_code_text5),
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .width(311.dp)
                        .height(54.dp)
                        .background(
                            Color(0xFFFAA01E),
                            shape = RoundedCornerShape(27.dp)
                        )
                        .clickable {
                            showTipView = false
                            // Moves from the tip overlay to the detail overlay. Both flags are set
                            // in one click, so only one overlay is visible at a time.
                            showTipDetailView = true
                        }
                        .padding(32.dp, 16.dp),
                    style = TextStyle(
                        color = Color(0xFFFFFFFF),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(500),
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }

    //二维码详情角标
    @Composable
    fun barCodeDetailView() {
        // Reached only from the tip overlay, which opens from the barcode. The barcode is drawn
        // only when barcodeCpqrcPayload is non-null, so the non-null assertions below rely on that
        // path.
        if (showTipDetailView) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .clickable {
                        // A tap anywhere on the overlay closes it. Scrolling is disabled, so the
                        // view keeps the centred offset set just below.
                        showTipDetailView = false
                    }
                    .horizontalScroll(
                        state = rememberScrollState(
                            DensityUtil.dip2px((500 - DensityUtil.getScreenWidthDp()) / 2f)
                        ),
                        enabled = false
                    )
                    .rotate(90.0f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.union_pay_virtual_qr_code_text6),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .width(500.dp),
                    style = TextStyle(color = Color(0xFF8B9297), fontSize = 14.sp),
                    textAlign = TextAlign.Center
                )
                // Prints the raw barcode payload above its barcode, so it can be read without
                // scanning.
                Text(
                    text = barcodeCpqrcPayload!!,
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .width(500.dp),
                    style = TextStyle(color = Color(0xFF313233), fontSize = 26.sp),
                    textAlign = TextAlign.Center
                )
                // Encoded at 500 by 120 dp in pixels, the same width as the text above. This keeps
                // both aligned in the rotated layout.
                val barCodeBitMap = QRCodeUtil.encodeBarCodeBitmap(
                    barcodeCpqrcPayload,
                    DensityUtil.dip2px(500f),
                    DensityUtil.dip2px(120f)
                )
                Image(
                    painter = BitmapPainter(barCodeBitMap!!.asImageBitmap()),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .width(500.dp)
                        .height(120.dp),
                    contentScale = ContentScale.FillBounds
                )
            }
        }
    }

    //结果布局
    @Preview
    @Composable
    fun preview_barCodeResultView() {
        barCodeResultView()
    }

    @Composable
    fun barCodeResultView() {
        // Shown only after the status observer has stored a final response, which is why
        // mQrcodeStatusResp is asserted non-null.
        Column(
            modifier = Modifier
                .width(343.dp)
                .background(Color.White, RoundedCornerShape(27.dp))
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = mQrcodeStatusResp!!.merchant_name,
                modifier = Modifier
                    .padding(top = 32.dp),
                style = TextStyle(
                    color = Color(0xFF313233),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                ),
                textAlign = TextAlign.Center
            )
            // Only APPROVED gets the success icon. REJECTED, CANCELLED and REFUNDED all get the
            // failure icon.
            Image(
                painter = painterResource(
                    id = if (mQrcodeStatusResp!!.status == "APPROVED") {
                        R.mipmap.qrcode_status_success
                    } else {
                        R.mipmap.qrcode_status_fail
                    }
                ),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 32.dp)
                    .width(64.dp)
                    .height(64.dp),
                contentScale = ContentScale.FillBounds
            )
            Text(
                text = mQrcodeStatusResp!!.statusStr,
                modifier = Modifier
                    .padding(top = 4.dp),
                style = TextStyle(color = Color(0xFF8B9297), fontSize = 14.sp),
                textAlign = TextAlign.Center
            )
            // Joins the amount and the currency with one space, the same way the confirm dialog
            // shows them.
            Text(
                text = "${mQrcodeStatusResp!!.trx_amt} ${mQrcodeStatusResp!!.trxCurrencyStr}",
                modifier = Modifier
                    .padding(top = 32.dp),
                style = TextStyle(
                    color = Color(0xFF313233),
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold
                ),
                textAlign = TextAlign.Center
            )
            Text(
                text = "",
                modifier = Modifier
                    .padding(top = 32.dp),
                style = TextStyle(color = Color(0xFF8B9297), fontSize = 14.sp),
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(id = R.string.finish),
                modifier = Modifier
                    .padding(top = 106.dp)
                    .width(311.dp)
                    .height(54.dp)
                    .background(
                        Color(0xFFFAA01E),
                        shape = RoundedCornerShape(27.dp)
                    )
                    .clickable {
                        // Closes the screen. onDestroy then clears any messages still queued.
                        finish()
                    }
                    .padding(32.dp, 16.dp),
                style = TextStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Center
                )
            )
        }
    }

    private fun showConfirmPayDialog(
        emv_cpqrc_payload: Any?,
        barcode_cpqrc_payload: Any?
    ) {
        // Dismisses any earlier confirm dialog, so repeated over-limit statuses never stack
        // dialogs.
        payDialog?.dismiss()
        payDialog = DialogUtil.showLayoutCenter(this, R.layout.dialog_ercode_pay)
        // Binds the inflated layout through its root view to fill in the merchant, subtitle and
        // amount.
        var binding = DialogErcodePayBinding.bind(payDialog!!.findViewById(R.id.root))
        binding.tvDialogTitle.text = mQrcodeStatusResp?.merchant_name
        binding.tvDialogSubTitle.text =
            getString(R.string.union_pay_virtual_sum_of_consumption)
        binding.tvDialogContent.text =
            mQrcodeStatusResp?.trx_amt + " " + mQrcodeStatusResp?.trxCurrencyStr
        binding.close.setOnClickListener {
            payDialog!!.dismiss()
            // Closing clears everything, including the pending regeneration, and restarts from
            // message 1. That re-queries the status and regenerates the codes if the service is
            // enabled.
            mHandler.removeCallbacksAndMessages(null)
            mHandler.sendEmptyMessage(1)
        }
        binding.tvDialogSure.setOnClickListener {
            payDialog!!.dismiss()
            // The confirm request uses the same card and device fields as generation and polling.
            val map = HashMap<String, Any>()
            map["card_name"] = mCardBean.card_name
            map["card_no"] = mCardBean.card_no
            map["device_id"] = SPUtils.getUUID(baseContext)
            // A null payload is left out of the map, not sent as null.
            if (emv_cpqrc_payload != null) {
                map["emv_cpqrc_payload"] = emv_cpqrc_payload
            }
            if (barcode_cpqrc_payload != null) {
                map["barcode_cpqrc_payload"] = barcode_cpqrc_payload
            }
            // Asks to go on with the over-limit payment. The amountOverConfirm observer then
            // restarts polling at once.
            map["if_continue"] = true
            mVM.amount_over_confirm(map)
            // Also closes any custom dialog shown through the base class.
            dismissCustomDialog()
        }
    }
}
