/*
 * Builds the contact-us screen in Compose and fills its channel rows from the customer-service
 * config. onCreate sets the content and ties the view model's progress flag to the progress
 * dialog. It then stores the config response in the Compose state conf and requests the config.
 * Because conf is snapshot state, assigning it recomposes the rows with their numbers. Tapping the
 * online-service row requests the storage permission with ConcatUsPermissionCallback as the result
 * handler. Tapping a channel row opens ConcatDetailActivity with that channel's type.
 */
package com.wallet.speedpay.module.main.mine

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.hjq.permissions.XXPermissions
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseComposeActivity1

/**
 * 联系我们: online service (the Meiqia chat, after the storage permission that chat needs) and the
 * WeChat / WhatsApp / Telegram channels, each opening ConcatDetailActivity with its type
 * (1 WeChat, 2 WhatsApp, 3 Telegram). The channel numbers come from get_customer_service_conf.
 */
class ConcatUsActivity : BaseComposeActivity1() {

    /**
     * Made with its constructor for each activity instance rather than taken from a provider, so
     * it does not outlive a recreation, and onCreate fetches the config again each time.
     */
    val mVM = MineViewModel()

    /**
     * The customer-service config; rows show their channel's number once it has arrived.
     */
    private var conf by mutableStateOf<Map<*, *>>(emptyMap<String, Any>())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            contentView()
        }
        mVM.isShowProgress.observe(this) {
            showProgressDialog(it)
        }
        mVM.get_customer_service_conf_resp.observe(this, ConcatUsLifecycleObserver {
            // The response is cast to a map and replaces the snapshot state, which recomposes
            // contentView because it reads conf through number.
            conf = it as Map<*, *>
        })
        // Until this request answers, conf is the empty map and every channel row shows an empty
        // value.
        mVM.get_customer_service_conf()
    }

    private fun onlineService() {
        // XXPermissions issues the runtime request and reports the grant or denial to the callback
        // built with this activity.
        XXPermissions.with(this)
            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
            .request(ConcatUsPermissionCallback(this))
    }

    private fun openChannel(type: Int) {
        val intent = Intent(this, ConcatDetailActivity::class.java)
        // The channel type, 1, 2 or 3 as passed by the rows below, travels as an int extra under
        // extraKey.
        intent.putExtra(extraKey, type)
        startActivity(intent)
    }

    @Composable
    fun contentView() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF3F7FA))
        ) {
            titleBar(stringResource(id = R.string.screens_concat_us_title)) {}
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(8.dp))
            ) {
                // The online-service row passes an empty value, so it shows only its name and the
                // arrow.
                itemView(stringResource(id = R.string.screens_concat_us_online_service), "") { onlineService() }
                // Each channel row looks up its own config key, so a row shows nothing until that
                // key arrives with a string value.
                itemView(stringResource(id = R.string.union_pay_virtual_trans_type3), number("customer_service_wechat_number")) { openChannel(1) }
                itemView("WhatsApp", number("customer_service_whatsapp_number")) { openChannel(2) }
                itemView("Telegram", number("customer_service_telegram_number")) { openChannel(3) }
            }
        }
    }

    /**
     * Gives the config value for key only when it is a String; a missing key, or a value of
     * another type such as a number, yields an empty string instead of failing the cast.
     */
    private fun number(key: String): String = conf[key] as? String ?: ""

    @Composable
    fun itemView(name: String, value: String, onClick: () -> Unit) {
        // clickable comes before padding in the chain, so the whole 56dp row, padding included,
        // reacts to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clickable { onClick() }
                .padding(start = 16.dp, end = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The name takes weight 1f, so it fills the free width and pushes the value and the
            // arrow to the right edge.
            Text(
                text = name,
                modifier = Modifier.weight(1f),
                style = TextStyle(color = Color(0xFF313233), fontSize = 16.sp)
            )
            Text(text = value, style = TextStyle(color = Color(0xFF8B9297), fontSize = 14.sp))
            Box(modifier = Modifier.padding(start = 8.dp)) {
                Image(
                    painter = painterResource(id = R.mipmap.ic_right_grey_arrow),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }
        }
    }
}
