package com.wallet.speedpay.module.unionpay_virtal.remittance

import android.os.Bundle
import android.widget.LinearLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.ComposeView
import com.wallet.speedpay.MyApplication
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseComposeActivity
import com.wallet.speedpay.component.titlebar.TitleBar
import com.wallet.speedpay.module.unionpay_virtal.UnionPayVirtalViewModel
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.WechatPurposeItemResp

class WechatUnionPayVirtalUsageListActivity : BaseComposeActivity() {

    private val mVM = UnionPayVirtalViewModel()

    private lateinit var mTitleBar: TitleBar
    private lateinit var mComposeView: ComposeView

    /**
     * Snapshot state list read by dataListView, so clearing or adding items here triggers
     * recomposition of the list; it is assigned in initTitleBar before setContent runs.
     */
    lateinit var dataList: SnapshotStateList<WechatPurposeItemResp>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compose_common)

        // initTitleBar must run before initObservable because it assigns dataList, which the
        // response observer touches; reversing the order would access an unset lateinit property.
        initTitleBar()
        initObservable()
        // Starts the inquiry with an empty parameter map; the items come back through
        // wechatPurposeInquiryResp once the observers above are registered.
        mVM.wechat_purpose_inquiry(HashMap())
    }

    private fun initTitleBar() {
        mTitleBar = findViewById<TitleBar>(R.id.title_bar)
        val llStatusBar: LinearLayout = mTitleBar.llStatusBar
        setStatusBarHeight(llStatusBar)

        mTitleBar.setTitle("")

        mComposeView = findViewById<ComposeView>(R.id.compose_view)
        // Colour string is ARGB, so the leading FF makes the grey backdrop behind the white list
        // card fully opaque.
        mComposeView.setBackgroundColor(android.graphics.Color.parseColor("#FFF3F7FA"))

        dataList = mutableStateListOf()

        mComposeView.setContent {
            dataListView()
        }
    }

    private fun initObservable() {
        mVM.isShowProgress.observe(this) {
            showProgressDialog(it!!)
        }

        mVM.errorMsg.observe(this) {
            showOneBtnCustomDialog(it)
        }

        mVM.wechatPurposeInquiryResp.observe(this) {
            // Clearing before adding makes each response replace the shown items rather than
            // append, and an empty response leaves the list empty.
            dataList.clear()
            dataList.addAll(it)
        }
    }

    @Composable
    fun dataListView() {
        // The outer vertical padding sits outside the fixed 200dp height, and each row takes 12dp
        // padding plus 46dp, so about 200 / 58 ≈ 3.4 rows show before scrolling.
        LazyColumn(modifier = Modifier
            .padding(top = 16.dp, bottom = 16.dp)
            .fillMaxWidth()
            .height(200.dp)
            .background(Color(0xFFFFFFFF))
            .padding(start = 16.dp, end = 16.dp)
        ) {
            // Rows are built by index from dataList, so reading size and elements here subscribes
            // the list to dataList changes.
            items(dataList.size) {
                itemView(dataList[it])
            }
        }
    }

    @Composable
    fun itemView(data: WechatPurposeItemResp) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .height(46.dp)
            .background(Color(0xFFFAFAFA), shape = RoundedCornerShape(8.dp))
            .clickable {
                // Hand the chosen purpose to the confirm screen and close this list
                MyApplication.getInstance().mWechatPurposeItemResp = data
                startActivityWidthObject(this@WechatUnionPayVirtalUsageListActivity, WechatUnionPayVirtalTransSureActivity::class.java, null)
                // finish removes this list from the back stack, so pressing back on the next
                // screen does not return here.
                finish()
            }, contentAlignment = Alignment.Center) {
            // toString turns a null purposeDesc into the text "null" rather than failing.
            Text(text = data.purposeDesc.toString(), style = TextStyle(
                color = Color(0xFF313233),
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
            ))
        }
    }
}
