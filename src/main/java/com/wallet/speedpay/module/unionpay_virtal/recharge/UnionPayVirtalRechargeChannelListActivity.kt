/*
 * Shows the deposit channels a user can pick for a virtual card recharge and hands the chosen one
 * back through EventBus. onCreate builds a request from card, account and country data held on the
 * application object, then asks the view model for channels. The response observer flattens
 * channels into dataList, a Compose snapshot list that the ComposeView reads, so clearing or
 * adding rows recomposes the list. Tapping a row posts that item on the default EventBus and
 * closes the screen.
 */
package com.wallet.speedpay.module.unionpay_virtal.recharge

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import coil.compose.AsyncImage
import com.wallet.speedpay.MyApplication
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseComposeActivity
import com.wallet.speedpay.component.titlebar.TitleBar
import com.wallet.speedpay.module.unionpay_virtal.UnionPayVirtalViewModel
import com.wallet.speedpay.module.unionpay_virtal.entity.resp.recharge.RechargeChannelItem
import org.greenrobot.eventbus.EventBus

class UnionPayVirtalRechargeChannelListActivity: BaseComposeActivity() {

    private var mVM: UnionPayVirtalViewModel = UnionPayVirtalViewModel()
    private lateinit var mTitleBar: TitleBar
    private lateinit var mComposeView:ComposeView
    /**
     * Assigned only in initTitleBar, so any read before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataList: SnapshotStateList<RechargeChannelItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_compose_common)
        // Must run before initObservable, because the response observer writes to dataList, which
        // is created here.
        initTitleBar()
        initObservable()

        // The deposit target currency comes from the account overview bean, and the country comes
        // from the KYC country response.
        val map = HashMap<String, Any>()
        val cardNameStr:String = MyApplication.getInstance().mCardBean.card_name
        map.put("card_name",cardNameStr)
        val cardNumberStr:String = MyApplication.getInstance().mCardBean.card_no
        map.put("card_no",cardNumberStr)
        val currencyStr:String = MyApplication.getInstance().mUnionPayVirtalRecharge_AccountOverviewBean.currency
        map.put("deposit_to_currency",currencyStr)
        val countryResp = MyApplication.getInstance().mUnionPayVirtalRecharge_KycCountryItemResp
        map.put("deposit_country",countryResp.country)
        // Nothing is returned here; the result arrives later through the getDepositChannelResp
        // observer.
        mVM.get_deposit_channel(map)
    }

    private fun initTitleBar() {
        mTitleBar = findViewById(R.id.title_bar)
        setStatusBarHeight(mTitleBar.llStatusBar)
        mTitleBar.setTitle(getString(R.string.union_pay_virtual_usage_title))

        mComposeView = findViewById(R.id.compose_view)
        mComposeView.setBackgroundColor(android.graphics.Color.parseColor("#FFF3F7FA"))
        // A snapshot state list is used so that reads of its size and items inside setContent are
        // tracked, and later clear or add calls redraw the list.
        dataList = mutableStateListOf<RechargeChannelItem>()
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
        mVM.getDepositChannelResp.observe(this){list ->
            // 先清空数据
            dataList.clear()

            // Each new response replaces the rows. A channel whose addDepositCardStatus is exactly
            // the string "true" is skipped. Every other channel adds one row per sub-channel, with
            // the parent's channelCode and the sub-channel's logo and name. For example, a "false"
            // channel with 3 sub-channels plus a "true" channel with 2 gives 3 rows.
            for (item in list){
                val isRechargeCard = item.addDepositCardStatus
                if (isRechargeCard != "true"){
                    for (dto in item.subChannelList){
                        val rechargeChannelItem = RechargeChannelItem()
                        rechargeChannelItem.channelCode = item.channelCode
                        rechargeChannelItem.channelLogo = dto.channelLogo
                        rechargeChannelItem.channelName = dto.channelName

                        dataList.add(rechargeChannelItem)
                    }
                }
            }
        }
    }

    /** 主界面 */
    @Composable
    fun dataListView(){
        // The fixed 200dp height keeps the list inside that box and makes it scroll. Each row
        // takes 88dp plus 12dp of top padding, so about two rows are visible.
        LazyColumn(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 16.dp)
                .fillMaxWidth()
                .height(200.dp)
                .background(Color.White)
                .padding(start = 16.dp, end = 16.dp),
            reverseLayout = false,
        ) {
            // Reading dataList.size here is what subscribes this composition to list changes.
            items(count = dataList.size) {index ->
                itemView(dataList.get(index))
            }
        }
    }

    @Composable
    fun itemView(data: RechargeChannelItem){
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .height(88.dp)
            .background(Color(0xFFFAFAFA), RoundedCornerShape(8.dp))
            .clickable(onClick = {
                // 通过EventBus传值
                EventBus.getDefault().post(data)
                finish()
            }),
            contentAlignment = Alignment.Center) {

            Row (
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 15.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ){
                // Coil loads the logo asynchronously from channelLogo.
                AsyncImage(
                    model = data.channelLogo, contentDescription = null)
                Text(
                    text = data.channelName.toString(),
                    modifier = Modifier.padding(start = 10.dp),
                    style = TextStyle(
                        color = Color(0xFF313233),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400))
                )
            }
        }
    }
}
