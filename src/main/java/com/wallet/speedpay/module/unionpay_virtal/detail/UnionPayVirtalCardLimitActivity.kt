/*
 * Shows and edits the per-transaction and daily spending limits, in USD and SGD, of the virtual
 * card passed in through the intent. On creation it sends a query with the card's name and number,
 * and the observer copies each returned currency's limits into four Compose state strings. The
 * screen's text fields read and write those same strings. The submit button sends all four back in
 * one update request. Progress, error and success feedback come only from the view model's
 * observables, which this activity turns into dialogs.
 */
package com.wallet.speedpay.module.unionpay_virtal.detail

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseComposeActivity1
import com.wallet.speedpay.module.main.card_manager.CardBean
import com.wallet.speedpay.module.unionpay_virtal.UnionPayVirtalViewModel

class UnionPayVirtalCardLimitActivity : BaseComposeActivity1() {

    /**
     * Every query and update goes through this one instance, and initObservable listens to its
     * observables.
     */
    private var mVM = UnionPayVirtalViewModel()
    private lateinit var mCardBean: CardBean

    /**
     * Each limit is held as raw text in Compose state, so a write from the observer or from a text
     * field redraws the matching field and recomputes whether the submit button is enabled. All
     * four start empty, which keeps the button disabled until each one is filled.
     */
    private var usdOneLimit by mutableStateOf("")
    private var usdDayLimit by mutableStateOf("")
    private var sgdOneLimit by mutableStateOf("")
    private var sgdDayLimit by mutableStateOf("")

    /**
     * The order here is: read the card, build the UI, register the observers, then send the limit
     * query once for this creation of the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra under extraKey is missing or is not a CardBean, so
        // callers must always pass the card. Every request on this screen reads card_name and
        // card_no from it.
        mCardBean = intent.getSerializableExtra(extraKey) as CardBean
        setContent {
            contentView()
        }
        initObservable()

        // The query carries only the card's identity, so the response has to say which currency
        // each limit belongs to.
        val map = hashMapOf<String, Any>()
        map["card_name"] = mCardBean.card_name
        map["card_no"] = mCardBean.card_no
        mVM.apcard_limit_query(map)
    }

    private fun initObservable() {
        // The non-null assertion throws if the view model ever posts null here.
        mVM.isShowProgress.observe(this) {
            showProgressDialog(it!!)
        }
        mVM.errorMsg.observe(this) {
            showOneBtnCustomDialog(it)
        }

        // Entries are matched by an exact, case-sensitive compare on curAbbr. Other currencies are
        // ignored. If a currency appears twice, the later entry wins. If a currency is absent, its
        // fields keep their current text. For example, a response holding only USD and EUR fills
        // the two USD fields and leaves both SGD fields empty, so submit stays disabled until the
        // user types them.
        mVM.apCardAccountLimitResp.observe(this) {
            it.forEach {
                if (it.currency.curAbbr == "USD") {
                    usdOneLimit = it.singleLimit
                    usdDayLimit = it.dailyLimit
                }
                if (it.currency.curAbbr == "SGD") {
                    sgdOneLimit = it.singleLimit
                    sgdDayLimit = it.dailyLimit
                }
            }
        }
        // Any value posted here shows the success dialog. The response's content is not read.
        mVM.apcardLimitUpdateResp.observe(this) {
            showOneBtnCustomDialog(getString(R.string.common_operate_success1))
        }
    }

    @Composable
    fun contentView() {
        Column(modifier = Modifier
            .fillMaxSize()
            .background(Color.White)) {
            // The action lambda is empty, so the title bar triggers nothing extra from this
            // screen.
            titleBar(stringResource(id = R.string.union_pay_virtual_account_limit1), action = {})
            mainView()
        }
    }

    @Composable
    fun preview_mainView() {
        contentView()
    }

    @Composable
    fun mainView(){
        // The layout is a caption followed by two identical cards, USD first and then SGD. Each
        // card has a flag row, a single-limit row and a daily-limit row, then comes the submit
        // button and a description text.
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 10.dp, end = 16.dp), horizontalAlignment = Alignment.Start) {
            Text(text = stringResource(id = R.string.union_pay_virtual_account_limit1),
                fontSize = 14.sp, color = Color(0xFF8B9297), modifier = Modifier.height(20.dp))

            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFFF7F8FA))
                .padding(16.dp), horizontalAlignment = Alignment.Start) {

                Row(modifier = Modifier
                    .fillMaxWidth()
                    .height(22.dp), verticalAlignment = Alignment.CenterVertically) {
                    Image(painter = painterResource(id = R.mipmap.icon_unionpay_virtal_card_usd_flag) , contentDescription = "", modifier = Modifier.size(20.dp))
                    Text(modifier = Modifier.padding(start = 8.dp),
                        text = "USD", fontSize = 16.sp, color = Color(0xFF313233), fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
                }

                Row(modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(22.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(id = R.string.union_pay_virtual_account_limit2), fontSize = 16.sp, color = Color(0xFF8B9297), fontWeight = FontWeight.Normal, textAlign = TextAlign.End)
                    // The field shows the state value, and its callback writes each edit straight
                    // back to that value, which makes the text field and the stored limit one
                    // value. The number keyboard type only picks the keyboard, so the text is not
                    // checked for digits. Because the label is measured first in the Row,
                    // fillMaxWidth gives this field the rest of the row's width.
                    CustomEdit(usdOneLimit, { usdOneLimit = it }, Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(), stringResource(id = R.string.union_pay_virtual_input_amount), Color(0xFFC8C9CA), Alignment.CenterEnd,
                        textStyle = TextStyle(color = Color.Black, fontSize = 16.sp, textAlign = TextAlign.End), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
                }

                Row(modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(22.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(text = stringResource(id = R.string.union_pay_virtual_account_limit3),
                        fontSize = 16.sp, color = Color(0xFF8B9297), fontWeight = FontWeight.Normal, textAlign = TextAlign.Center)
                    CustomEdit(usdDayLimit, { usdDayLimit = it }, Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(), stringResource(id = R.string.union_pay_virtual_input_amount), Color(0xFFC8C9CA), Alignment.CenterEnd,
                        textStyle = TextStyle(color = Color.Black, fontSize = 16.sp, textAlign = TextAlign.End), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
                }
            }

            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFFF7F8FA))
                .padding(16.dp), horizontalAlignment = Alignment.Start) {

                Row(modifier = Modifier
                    .fillMaxWidth()
                    .height(22.dp), verticalAlignment = Alignment.CenterVertically) {
                    Image(painter = painterResource(id = R.mipmap.icon_unionpay_virtal_card_sgd_flag) , contentDescription = "", modifier = Modifier.size(20.dp))
                    Text(modifier = Modifier.padding(start = 8.dp),
                        text = "SGD", fontSize = 16.sp, color = Color(0xFF313233), fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
                }

                Row(modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(22.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(text = stringResource(id = R.string.union_pay_virtual_account_limit2),
                        fontSize = 16.sp, color = Color(0xFF8B9297), fontWeight = FontWeight.Normal, textAlign = TextAlign.Center)
                    CustomEdit(sgdOneLimit, { sgdOneLimit = it }, Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(), stringResource(id = R.string.union_pay_virtual_input_amount), Color(0xFFC8C9CA), Alignment.CenterEnd,
                        textStyle = TextStyle(color = Color.Black, fontSize = 16.sp, textAlign = TextAlign.End), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
                }

                Row(modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(22.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(text = stringResource(id = R.string.union_pay_virtual_account_limit3),
                        fontSize = 16.sp, color = Color(0xFF8B9297), fontWeight = FontWeight.Normal, textAlign = TextAlign.Center)
                    CustomEdit(sgdDayLimit, { sgdDayLimit = it }, Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(), stringResource(id = R.string.union_pay_virtual_input_amount), Color(0xFFC8C9CA), Alignment.CenterEnd,
                        textStyle = TextStyle(color = Color.Black, fontSize = 16.sp, textAlign = TextAlign.End), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
                }
            }

            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // isBlank counts whitespace-only text as empty, so a field holding two spaces
                // still keeps the button disabled. This check is the only one made before sending.
                val enable = !(usdOneLimit.isBlank() || usdDayLimit.isBlank() || sgdOneLimit.isBlank() || sgdDayLimit.isBlank())

                // The padding before the background puts the 32dp gap above the pill, outside its
                // colour. The padding after clickable sits inside the 311 by 54dp area, so the
                // whole pill takes taps. A corner radius of 27dp is half of the 54dp height, which
                // makes both ends fully round. On tap, the request carries the same card name and
                // number as the query, plus currency_limit: an array with the SGD map first and
                // the USD map second, each holding the limits exactly as typed.
                Text(
                    text = stringResource(id = R.string.union_pay_virtual_kyc_submit), fontSize = 16.sp, color = Color.White, fontWeight = FontWeight(500), textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .width(311.dp)
                        .height(54.dp)
                        .background(color = Color(if (enable) 0xFFFAA01E else 0xFFFCCF8E), shape = RoundedCornerShape(27.dp))
                        .clickable(enabled = enable, onClick = {
                            // Currency codes are ISO 4217 numeric: 702 = SGD, 840 = USD
                            val sgdBillMap = mapOf(
                                "currency" to "702",
                                "single_limit" to sgdOneLimit,
                                "daily_limit" to sgdDayLimit
                            )
                            val usdBillMap = mapOf(
                                "currency" to "840",
                                "single_limit" to usdOneLimit,
                                "daily_limit" to usdDayLimit
                            )
                            val maps = arrayOf(sgdBillMap, usdBillMap)

                            val map = hashMapOf<String, Any>()
                            map["card_name"] = mCardBean.card_name
                            map["card_no"] = mCardBean.card_no
                            map["currency_limit"] = maps
                            mVM.apcard_limit_update(map)
                        })
                        .padding(start = 32.dp, top = 16.dp, end = 32.dp, bottom = 16.dp)
                )
            }

            // The explanatory note sits below the button and has no link to the state, so it never
            // changes.
            Text(text = stringResource(id = R.string.union_pay_virtual_account_limit_desc),
                fontSize = 12.sp, color = Color(0xFF8B9297), fontWeight = FontWeight.Normal, textAlign = TextAlign.Left, lineHeight = 22.sp,
                modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp).fillMaxWidth())

        }
    }
}
