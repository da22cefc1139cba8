/*
 * Runs a card-to-card transfer screen in two server steps. The user types a payee card number,
 * picks a currency from a bottom sheet and types an amount, and "next step" asks the view model
 * for authentication. When that response arrives, an SMS code dialog opens. A six-character code
 * then sends the transfer, and its response opens the success screen. The Compose UI, the currency
 * sheet and the request map all share three state fields (payee text, amount text and selected
 * account). Because the observers are registered in onCreate, each response is handled no matter
 * which step started it.
 */
package com.wallet.speedpay.module.unionpay_virtal.recharge

import android.app.Dialog
import android.graphics.Color as AndroidColor
import android.os.Bundle
import android.widget.LinearLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wallet.speedpay.MyApplication
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseComposeActivity
import com.wallet.speedpay.component.sms_input_dialog.SmsInputCustomDialog
import com.wallet.speedpay.component.titlebar.TitleBar
import com.wallet.speedpay.databinding.ItemUnionpayUseBinding
import com.wallet.speedpay.module.account.AccountInfoManager
import com.wallet.speedpay.module.unionpay_virtal.UnionPayVirtalViewModel
import com.wallet.speedpay.module.unionpay_virtal.remittance.UnionPayVirtalTransferSuccessActivity
import com.wallet.speedpay.util.DialogUtil
import java.util.HashMap

class UnionPayVirtalRechargeCard2CardActivity : BaseComposeActivity() {

    /**
     * Held as Compose snapshot state, so every keystroke recomposes mainView. Spaces are kept here
     * and stripped only when the number is compared or sent.
     */
    private var textCard by mutableStateOf("")
    /**
     * Sent as the raw typed string. Apart from the non-blank check on the button, nothing parses
     * or range-checks it.
     */
    private var textMoney by mutableStateOf("")
    private lateinit var mComposeView: ComposeView
    private lateinit var mTitleBar: TitleBar
    /**
     * Evaluated when the activity object is constructed, so the shared list must already hold at
     * least one entry. With two or more entries the second is preselected; with exactly one, the
     * first is used.
     */
    private var mAccountOverviewBean by mutableStateOf(if (MyApplication.getInstance().mAccountOverviewBeanList.size > 1) MyApplication.getInstance().mAccountOverviewBeanList[1] else MyApplication.getInstance().mAccountOverviewBeanList[0])
    /**
     * A plain instance owned by this activity object, so a recreated activity gets a new view
     * model and registers new observers on it.
     */
    private var mVM = UnionPayVirtalViewModel()
    /**
     * Replaced with a new dialog each time an authentication response arrives.
     */
    private lateinit var smsInputCustomDialog: SmsInputCustomDialog
    /**
     * Reassigned on every opening of the currency sheet. The row click listeners dismiss whatever
     * this field holds, which is the most recently opened sheet.
     */
    private lateinit var commonDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initTitleBar, which looks up the title bar and compose view in this
        // layout.
        setContentView(R.layout.activity_compose_common)
        initTitleBar()
        // Registers observers after the content is set. They are bound to this activity's
        // lifecycle, so they stop delivering once it is destroyed.
        initObservable()
    }

    private fun initTitleBar() {
        mTitleBar = findViewById(R.id.title_bar)
        setStatusBarHeight(mTitleBar.llStatusBar)
        mTitleBar.setTitle(getString(R.string.union_pay_virtual_trans_to_union))
        mComposeView = findViewById(R.id.compose_view)
        // Uses the same colour as the root Column background, so areas the Compose content does
        // not cover look the same.
        mComposeView.setBackgroundColor(AndroidColor.parseColor("#FFF3F7FA"))
        mComposeView.setContent {
            mainView()
        }
    }

    /**
     * Stateless single-line field: the caller owns the text and updates it in onValueChange, and
     * this wrapper only draws it with a hint.
     */
    @Composable
    fun CustomEdit(value: String = "", onValueChange: ((String) -> Unit), modifier: Modifier, hint: String = "", hintColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Gray,
                   enabled: Boolean = true,
                   readOnly: Boolean = false,
                   textStyle: TextStyle = TextStyle.Default,
                   keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
                   keyboardActions: KeyboardActions = KeyboardActions.Default,
                   visualTransformation: VisualTransformation = VisualTransformation.None,
                   cursorBrush: Brush = SolidColor(androidx.compose.ui.graphics.Color.Black)
    ) {
        var isFocused by remember { mutableStateOf(false) }
        val modifier = modifier.onFocusChanged { focusState -> isFocused = focusState.isFocused }
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            visualTransformation = visualTransformation,
            cursorBrush = cursorBrush,
            decorationBox = @Composable { innerTextField ->
                // Shows the hint while the field is empty
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
                    // The hint is drawn beneath the real field in the same Box, and hides as soon
                    // as the caller's value is non-empty. Focus does not affect it.
                    if (value.isEmpty()) {
                        Text(text = hint, style = textStyle.copy(color = hintColor))
                    }
                    innerTextField()
                }
            }
        )
    }

    @Preview
    @Composable
    fun previewMainView() {
        mainView()
    }

    /**
     * Reads textCard, textMoney and mAccountOverviewBean, so changing any of them redraws the
     * labels, flag, field contents and button state.
     */
    @Composable
    fun mainView() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0XFFF3F7FA)), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(54.dp)
                .background(Color.White)
                .padding(start = 32.dp, end = 32.dp),
                verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.payee_account_no_utgl),
                    modifier = Modifier.width(100.dp),
                    style = TextStyle(
                        color = Color(0XFF313233),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                    ),
                )
                // The Number keyboard limits the on-screen keys only. Whatever arrives in
                // onValueChange is stored unchanged, including spaces.
                CustomEdit(
                    value = textCard,
                    onValueChange = {
                        textCard = it
                    },
                    modifier = Modifier
                        .weight(1f)
                        .background(Color.White)
                        .height(54.dp),
                    hint = getString(R.string.please_input),
                    hintColor = Color(0XFFC8C9CA),
                    textStyle = TextStyle(
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
            }
            Divider(modifier = Modifier
                .background(Color.White)
                .padding(start = 32.dp, end = 32.dp),
                thickness = 0.5.dp, color = Color(0XFFC8C9CA))
            // The click modifier comes before the padding, so the whole 54dp row, padding
            // included, opens the currency sheet.
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(54.dp)
                .background(Color.White)
                .clickable {
                    showCurrencyDialog()
                }
                .padding(start = 32.dp, end = 32.dp),
                verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.union_pay_virtual_out_currency),
                    modifier = Modifier.width(100.dp),
                    style = TextStyle(
                        color = Color(0XFF313233),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                    ),
                )
                // Shows the abbreviation of whichever account is selected. It updates after a pick
                // in the currency sheet because the field is Compose state.
                Text(
                    text = mAccountOverviewBean.currencyAbbr.toString(),
                    modifier = Modifier
                        .weight(1f),
                    style = TextStyle(
                        color = Color(0XFF313233),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                    ),
                )
                Image(
                    painter = painterResource(id = R.mipmap.ic_right_grey_arrow),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp)
                )
            }
            Column(modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .background(Color.White)
                .padding(start = 32.dp, top = 24.dp, end = 32.dp, bottom = 24.dp),
                horizontalAlignment = Alignment.Start) {
                Text(
                    text = stringResource(R.string.union_pay_virtual_out_amount),
                    style = TextStyle(
                        color = Color(0XFF313233),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500),
                    ),
                )
                Row(
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .fillMaxWidth()
                        .height(34.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only the exact string "USD" selects the USD flag. Every other abbreviation
                    // value shows the SGD flag.
                    Image(
                        painter = painterResource(id = if (mAccountOverviewBean.currencyAbbr == "USD") R.mipmap.icon_unionpay_virtal_card_usd_flag else R.mipmap.icon_unionpay_virtal_card_sgd_flag),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(32.dp, 20.dp)
                    )
                    Text(
                        text = mAccountOverviewBean.currencyAbbr.toString(),
                        style = TextStyle(
                            color = Color(0XFF313233),
                            fontSize = 16.sp,
                            fontWeight = FontWeight(500),
                            textAlign = TextAlign.Center,
                            lineHeight = 22.sp,
                        ),
                    )
                    // The 70dp start padding pushes the amount field away from the currency label.
                    // The typed text becomes the request's amount as is.
                    CustomEdit(
                        value = textMoney,
                        onValueChange = { textMoney = it },
                        modifier = Modifier
                            .padding(start = 70.dp)
                            .weight(1f)
                            .background(Color.White)
                            .fillMaxHeight(),
                        hint = stringResource(R.string.union_pay_virtual_input_amount),
                        hintColor = Color(0XFFC8C9CA),
                        textStyle = TextStyle(
                            color = Color.Black,
                            fontSize = 24.sp,
                            fontWeight = FontWeight(400),
                        ),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    )
                }
            }

            // Colour and clickability use the same condition. isNotBlank treats whitespace-only
            // input as empty, so "  " in either field keeps the button pale and disabled.
            Text(
                text = stringResource(R.string.next_step),
                modifier = Modifier
                    .padding(top = 32.dp)
                    .width(311.dp)
                    .height(54.dp)
                    .background(
                        if (textCard.isNotBlank() && textMoney.isNotBlank()) Color(0XFFFAA01E) else Color(
                            0XFFFCCF8E
                        ), RoundedCornerShape(27.dp)
                    )
                    .clickable(enabled = textCard.isNotBlank() && textMoney.isNotBlank()) {
                        // Compares the payee number, with spaces stripped, against the current
                        // card's number. On a match it shows a toast and returns before any request
                        // is sent.
                        if(MyApplication.getInstance().mCardBean.card_no == textCard.replace(" ","")){
                            showToast("不允许转入到自己卡号")
                            return@clickable
                        }
                        // The authentication request carries an empty map. The payee, amount and
                        // currency are sent only in the second request, after the SMS code is
                        // entered, and the reply arrives through transferAuthenticationResp.
                        mVM.transfer_Authentication(HashMap())
                    }
                    .padding(start = 32.dp, top = 16.dp, end = 32.dp, bottom = 16.dp),
                style = TextStyle(
                    color = Color(0XFFFFFFFF),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }

    /**
     * Maps each view model stream to one UI reaction: the progress flag, an error dialog, the SMS
     * step and navigation to the success screen.
     */
    private fun initObservable() {
        mVM.isShowProgress.observe(this) {
            showProgressDialog(it)
        }
        mVM.errorMsg.observe(this) {
            showOneBtnCustomDialog(it)
        }
        // The emitted value is ignored. Any emission, including a repeat, opens a fresh SMS
        // dialog.
        mVM.transferAuthenticationResp.observe(this){
            showSmsCodeDialog()
        }
        mVM.transferIdividualResp.observe(this){
            // Opens the success screen with no extra data. This activity is not finished here.
            startActivityWidthObject(this, UnionPayVirtalTransferSuccessActivity::class.java, null)
        }
    }

    /**
     * Builds the second-step request from the current field values at the moment the code is
     * confirmed, not from when the dialog opened.
     */
    private fun showSmsCodeDialog() {
        smsInputCustomDialog = SmsInputCustomDialog(this)
        smsInputCustomDialog.setSureClickListener {
            val smsCode = smsInputCustomDialog.inputString
            // Only the length is checked. A 5- or 7-character entry makes the tap do nothing and
            // leaves the dialog open for correction.
            if (smsCode.length != 6) {
                return@setSureClickListener
            }
            // Dismissed before the request is built, so the progress dialog triggered by the view
            // model is not hidden behind it.
            smsInputCustomDialog.dismiss()
            // Payee and source numbers come from different places. The payee is the typed text
            // with spaces removed, while the source is the app's current card. For example, typing
            // "6222 0000 1111" sends card_no_in "622200001111".
            var map = HashMap<String, Any>()
            map["card_name"] = MyApplication.getInstance().mCardBean.card_name
            map["card_no_in"] = textCard.replace(" ","")
            map["card_no_out"] = MyApplication.getInstance().mCardBean.card_no
            map["amount"] = textMoney
            // Sends the account's currency field, while the screen displays currencyAbbr. The two
            // fields differ on the account object.
            map["currency"] = mAccountOverviewBean.currency
            map["authenticationCode"] = smsCode
            mVM.transfer_Idividual(map)
        }
        smsInputCustomDialog.show()
        // The mobile number is set after show(), on the dialog that is already visible.
        smsInputCustomDialog.setMobile(AccountInfoManager.getInstance().mobile)
    }

    /**
     * Offers a fixed two-entry choice and maps the picked abbreviation back to an account in the
     * shared list.
     */
    private fun showCurrencyDialog() {
        val strings = arrayOf("USD", "SGD")
        commonDialog = DialogUtil.showBottom(this, R.layout.dialog_unipay_virtal_currency)
        val linearRoot = commonDialog.findViewById<LinearLayout>(R.id.linear_root)
        // Clears any child views the layout placed in the container, so only the rows added below
        // appear.
        linearRoot.removeAllViews()
        // The inclusive range 0..1 covers exactly the two entries of strings.
        for (i in 0..1) {
            val name = strings[i]
            val itemView = layoutInflater.inflate(R.layout.item_unionpay_use, linearRoot, false)
            linearRoot.addView(itemView)
            val binding = ItemUnionpayUseBinding.bind(itemView)
            binding.tvName.text = name
            // The row's tag carries its abbreviation, which the click listener reads back for
            // matching.
            itemView.tag = name
            itemView.setOnClickListener {
                commonDialog.dismiss()
                // If several entries share the abbreviation, the last one wins. If none
                // matches, the current selection stays.
                for (account in MyApplication.getInstance().mAccountOverviewBeanList) {
                    if (account.currencyAbbr == itemView.tag.toString()) {
                        // For example, with the list [USD account, SGD account], picking "SGD"
                        // selects the second entry. Compose then redraws the flag and labels, and
                        // the next transfer sends that account's currency.
                        mAccountOverviewBean = account
                    }
                }
            }
        }
    }
}
