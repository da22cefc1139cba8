/*
 * Lets the user pick a remittance purpose from a list that the view model fetches. On create, the
 * title bar and a Compose view are set up, the view model's live data is observed, and then the
 * purpose inquiry runs. Each response replaces the contents of a snapshot state list that the
 * Compose list reads, so the rows redraw. Tapping a row stores that item on the application
 * instance, opens the transfer confirmation screen and closes this activity.
 */
package com.wallet.speedpay.module.unionpay_virtal.remittance

import android.os.Bundle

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
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.wallet.speedpay.MyApplication
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseComposeActivity
import com.wallet.speedpay.component.titlebar.TitleBar
import com.wallet.speedpay.module.unionpay_virtal.UnionPayVirtalViewModel
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance.PurposeItemResp

import java.util.HashMap

class UnionPayVirtalUsageListActivity : BaseComposeActivity() {

    private var mVM: UnionPayVirtalViewModel = UnionPayVirtalViewModel()

    /**
     * Assigned in initTitleBar and later filled by the purposeInquiryResp observer, so it has to
     * exist before any response arrives.
     */
    lateinit var dataList: SnapshotStateList<PurposeItemResp>

    private lateinit var mTitleBar: TitleBar
    private lateinit var mComposeView: ComposeView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compose_common)
        // Must run before initObservable: it creates dataList, which the response observer clears
        // and fills.
        initTitleBar()
        initObservable()
        // Sent with an empty parameter map, after the observers are in place; the result comes
        // back only through purposeInquiryResp.
        mVM.purpose_inquiry(HashMap())
    }

    private fun initTitleBar() {
        mTitleBar = findViewById(R.id.title_bar)
        this.setStatusBarHeight(mTitleBar.llStatusBar)
        mTitleBar.setTitle(resources.getString(R.string.union_pay_virtual_usage_title))
        mComposeView = findViewById(R.id.compose_view)
        mComposeView.setBackgroundColor(android.graphics.Color.parseColor("#FFF3F7FA"))
        dataList = mutableStateListOf()
        mComposeView.setContent {
            dataListView()
        }
    }


    private fun initObservable() {
        mVM.isShowProgress.observe(this) {
            // The non-null assertion throws if the view model ever posts a null progress flag.
            showProgressDialog(it!!)
        }
        mVM.errorMsg.observe(this) {
            showOneBtnCustomDialog(it)
        }
        mVM.purposeInquiryResp.observe(this) {
            // Clearing first makes each response replace the rows, so a repeated response does not
            // duplicate them.
            dataList.clear()
            dataList.addAll(it)
        }
    }

    @Composable
    fun dataListView() {
        // Modifier order matters: the first padding leaves a 16dp vertical margin outside the
        // white background, and the last padding insets the rows 16dp horizontally inside it. The
        // list scrolls within a fixed 200dp height.
        LazyColumn(
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 16.dp,
                    end = 0.dp,
                    bottom = 16.dp
                )
                .fillMaxWidth()
                .height(200.dp)
                .background(
                    color = Color(0xffffffff),
                )
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 0.dp
                )
        ) {
            // Because the count and items are read from the snapshot list, changes made by the
            // observer recompose this list.
            items(dataList.size) {
                itemView(dataList.get(it))
            }
        }
    }


    @Composable
    fun itemView(data: PurposeItemResp) {
        // The 12dp top padding comes before the background and clickable modifiers, so the gap
        // between rows stays unshaded and does not respond to taps. Only the 46dp rounded box
        // does.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .height(46.dp)
                .background(
                    color = Color(0xffFAFAFA),
                    shape = RoundedCornerShape(8.dp)
                )
                .clickable(
                    onClick = {
                        MyApplication.getInstance().mUnionPayVirtalTrans_PurposeItemResp = data
                        startActivityWidthObject(
                            this, UnionPayVirtalTransSureActivity::class.java, null
                        )
                        finish()
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = data.purposeDesc.toString(),
                style = TextStyle(
                    color = Color(0xff313233),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400)
                ),
            )
        }
    }


}
