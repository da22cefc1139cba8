/*
 * Shows one customer-service contact channel, picked by an integer extra: 1, 2 or 3. The activity
 * sets the screen title from that type and draws a Compose screen. It then asks MineViewModel for
 * the service configuration. When the response arrives, the observer copies the type's image URL
 * and number into Compose state, which redraws the screen. The screen lets the user copy the
 * number and save the image to public storage. For types 2 and 3 it also shows a button that hands
 * the contact to another app.
 */
package com.wallet.speedpay.module.main.mine

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.wallet.speedpay.R
import com.wallet.speedpay.base.BaseComposeActivity1
import com.wallet.speedpay.util.FileUtils

class ConcatDetailActivity :BaseComposeActivity1(){
    // 1: WeChat, 2: WhatsApp, 3: Telegram
    private var type=0
    /**
     * Built directly by the activity. Its progress, error and configuration LiveData are wired up
     * in initObservable.
     */
    val mVM = MineViewModel()
    /**
     * Compose state, so assigning it in onCreate redraws the title bar.
     */
    private var title by mutableStateOf("")
    /**
     * Both the image model and the download source for saving. It stays empty until the
     * configuration response arrives.
     */
    var mUrl by mutableStateOf("")
        private set
    /**
     * Shown under the image and used by the copy icon and both app buttons. It is empty until the
     * response arrives.
     */
    private var mNumber by mutableStateOf("")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives 0, which matches no branch here or in the observer. The title, URL
        // and number then all stay empty.
        type = intent.getIntExtra(extraKey, 0)
        when(type){
            1->{
                title = getString(R.string.union_pay_virtual_trans_type3)
            }
            2->{
                title = "WhatsApp"
            }
            3->{
                title = "Telegram"
            }
        }
        setContent {
            contentView()
        }
        // Observers are attached before the request below, and both use this activity as the
        // lifecycle owner.
        initObservable()
        mVM.get_customer_service_conf()
    }

    private fun initObservable() {
        mVM.apply {
            isShowProgress.observe(this@ConcatDetailActivity) {
                showProgressDialog(it)
            }
            errorMsg.observe(this@ConcatDetailActivity) {
                showOneBtnCustomDialog(it)
            }
            // The response is read as a map keyed by channel. Each key for the current type must
            // hold a String, because the cast throws on a missing key or another type.
            get_customer_service_conf_resp.observe(this@ConcatDetailActivity) {
                when(type){
                    1->{
                        mUrl = it["customer_service_wechat_url"] as String
                        mNumber = it["customer_service_wechat_number"] as String
                    }
                    2->{
                        mUrl = it["customer_service_whatsapp_url"] as String
                        mNumber = it["customer_service_whatsapp_number"] as String
                    }
                    3->{
                        mUrl = it["customer_service_telegram_url"] as String
                        mNumber = it["customer_service_telegram_number"] as String
                    }
                }
            }
        }
    }

    @Preview(backgroundColor = 0xFFFFFF, showBackground = false)
    @Composable
    fun preview_contentView() {
        // Draws the same content, using whatever the state fields hold at preview time.
        contentView()
    }

    @Composable
    fun contentView() {
        Box(modifier = Modifier
            .fillMaxSize()
            .background(Color.White), contentAlignment = Alignment.TopStart) {
            //整体布局
            Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top){
                titleBar(title, "", Color.Transparent, leftOnClick = {})
                // Starts with an empty model and loads the picture again once mUrl changes.
                AsyncImage(model = mUrl, contentDescription = null,
                    Modifier
                        .padding(top = 90.dp)
                        .width(240.dp)
                        .height(240.dp))
                Row(modifier = Modifier
                    .padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                    Text(text = mNumber, style = TextStyle(Color(0xFF8B9297), fontSize = 14.sp))
                    Image(painter = painterResource(id = R.mipmap.ic_concat_us_arrow_copy), contentDescription = null, modifier = Modifier
                        .padding(start = 16.dp)
                        .width(16.dp)
                        .height(16.dp).clickable {
                            // Passes the number as it stands when the icon is tapped, which may
                            // still be empty.
                            copy(mNumber)
                        }, contentScale = ContentScale.FillBounds)
                }
                Text(text = stringResource(id = R.string.concat_detail_save_picture), style = TextStyle(Color.White, fontSize = 14.sp, fontWeight = FontWeight(500), textAlign = TextAlign.Center),
                    modifier = Modifier
                        .padding(top=80.dp)
                        .width(240.dp)
                        .height(44.dp).background(Color(0xFFFAA01E), RoundedCornerShape(22.dp)).clickable(enabled = true) {
                            // Asks for external-storage write permission each time the button is
                            // tapped. The save runs only from onGranted.
                            XXPermissions.with(this@ConcatDetailActivity)
                                .permission( Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .request(object : OnPermissionCallback{
                                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                        // onGranted can be called with only part of the request
                                        // granted. Saving needs allGranted, and otherwise a short
                                        // toast is shown.
                                        if(allGranted){//已授权
                                            // The progress flag is raised before the worker thread
                                            // starts. Both the success and exception paths clear
                                            // it.
                                            mVM.isShowProgress.postValue(true)
                                            // Glide's submit().get() blocks until the bitmap is
                                            // decoded, so the download and save run on a separate
                                            // thread, not the main thread.
                                            Thread{
                                                try {
                                                val bitmap = Glide.with(this@ConcatDetailActivity)
                                                    .asBitmap()
                                                    .load(mUrl)
                                                    .submit()
                                                    .get()
                                                // The millisecond timestamp keeps repeated saves
                                                // from sharing a name. For example, at time 12345
                                                // the file is "brivavex_contact12345.jpg".
                                                val name = "brivavex_contact"+System.currentTimeMillis()+".jpg"
                                                // Receives the base context, the generated name and
                                                // the decoded bitmap.
                                                FileUtils.fileSaveToPublic(this@ConcatDetailActivity.baseContext, name, bitmap)
                                                // The toast must be shown from the main thread, so
                                                // the success feedback is posted back to it.
                                                runOnUiThread {
                                                    mVM.isShowProgress.postValue(false)
                                                    showToast("success")
                                                }
                                                } catch (e: Exception) {
                                                    // Any failure, from the load or the save, only logs
                                                    // and hides the progress. No message is shown.
                                                    e.printStackTrace()
                                                    mVM.isShowProgress.postValue(false)
                                                }
                                            }.start()
                                        }else{
                                            Toast.makeText(applicationContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show()
                                        }
                                    }

                                    // Refusal ends the flow with no feedback.
                                    override fun onDenied(permissions: MutableList<String>, anyPressed: Boolean) {
                                    }

                                })
                        }.padding(top = 12.dp))
                // The extra buttons depend only on type. With type 0 or 1, only the image, the
                // number and the save button appear.
                if(type==2){
                    Text(text = stringResource(id = R.string.concat_detail_open_open_whatsapp), style = TextStyle(Color(0xFF313233), fontSize = 14.sp, fontWeight = FontWeight(500), textAlign = TextAlign.Center),
                        modifier = Modifier
                            .padding(top=16.dp)
                            .width(240.dp)
                            .height(44.dp).border(1.dp, Color(0xFFE7E8EA), RoundedCornerShape(22.dp)).clickable(enabled = true) {
                                try {
                                    // The number is placed unchanged as the phone query parameter.
                                    val url = "https://api.whatsapp.com/send?phone=$mNumber"
                                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                    // This limits the intent to that one package. If the app is
                                    // missing, startActivity throws, and the catch below only logs
                                    // it.
                                    i.setPackage("com.whatsapp")
                                    startActivity(i)
                                }catch (e:Exception){
                                    e.printStackTrace()
                                }
                            }.padding(top = 12.dp))
                }
                if(type==3){
                    Text(text = stringResource(id = R.string.concat_detail_open_open_telegram), style = TextStyle(Color(0xFF313233), fontSize = 14.sp, fontWeight = FontWeight(500), textAlign = TextAlign.Center),
                        modifier = Modifier
                            .padding(top=16.dp)
                            .width(240.dp)
                            .height(44.dp).border(1.dp, Color(0xFFE7E8EA), RoundedCornerShape(22.dp)).clickable(enabled = true) {
                                try {
                                    // The number string itself is parsed as the URI. The type 3
                                    // number field must therefore hold a link that some installed
                                    // app can view.
                                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(mNumber))
                                    // No package is set, so the system chooses the handler. An
                                    // unresolvable URI throws, and the exception is only logged.
                                    startActivity(i)
                                }catch (e:Exception){
                                    e.printStackTrace()
                                }
                            }.padding(top = 12.dp))
                }
            }
        }
    }
}
