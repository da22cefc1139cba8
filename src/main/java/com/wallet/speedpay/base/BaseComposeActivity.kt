/*
 * Base Compose activity that applies MultiLanguageUtil's context, sets up an immersive status bar,
 * and holds one CustomDialog and one NormalProgressDialog for its subclasses. Both dialogs are
 * created in onCreate and are closed and set to null in onDestroy. So the dialog helpers may only
 * be called between those two calls. It also offers starters that pass one extra under extraKey,
 * and a centred toast.
 */
package com.wallet.speedpay.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.ComponentActivity
import com.wallet.speedpay.MyApplication
import com.wallet.speedpay.R
import com.wallet.speedpay.component.dialog.CustomDialog
import com.wallet.speedpay.component.dialog.NormalProgressDialog
import com.wallet.speedpay.component.statusBar.StatusBarUtil
import com.wallet.speedpay.util.language.MultiLanguageUtil
import java.io.Serializable

open class BaseComposeActivity : ComponentActivity() {

    private var mToast: Toast? = null
    private var progressDialog: NormalProgressDialog? = null
    val extraKey = "fromData"
    private var customDialog: CustomDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.getInstance().getConfing()
        setStatusBar()

        customDialog = CustomDialog(this)
        progressDialog = NormalProgressDialog(this)
    }

    override fun attachBaseContext(newBase: Context) {
        // The context that MultiLanguageUtil returns becomes this activity's base context, so
        // resources resolve through it from the start.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase))
        MultiLanguageUtil.getInstance().setConfiguration(newBase)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityCollector.removeActivity(this)

        // A dialog that is still showing is closed before its reference is cleared, so the null
        // checks in the dialog helpers stop later calls.
        if (customDialog != null) {
            if (customDialog!!.isShowing()) customDialog!!.dismiss()
            customDialog = null
        }
        if (progressDialog != null) {
            if (progressDialog!!.isShowing()) progressDialog!!.cancel()
            progressDialog = null
        }
    }

    /**
     * 设置沉浸式状态栏
     */
    open fun setStatusBar() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true)
        StatusBarUtil.setTranslucentStatus(this)
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            // 如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            // 这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000)
        }
    }

    /**
     * 设置状态栏高度
     */
    open fun setStatusBarHeight(linearLayout: LinearLayout) {
        val layoutParams = linearLayout.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        // Height is the system status bar height plus 10 pixels, e.g. a 63 px bar gives a 73 px
        // layout.
        layoutParams.height = getStatusBarHeight() + 10
        linearLayout.setLayoutParams(layoutParams)
    }

    /**
     * 获取状态栏高度
     */
    open fun getStatusBarHeight(): Int {
        // Looks up the platform dimen status_bar_height by name and returns it in whole pixels.
        return resources.getDimensionPixelSize(
            resources.getIdentifier(
                "status_bar_height", "dimen", "android"
            )
        );
    }

    /**
     * Both starters put data under extraKey, so the target activity reads it from that one key; a
     * null data still adds the key.
     */
    protected fun startActivityWidthString(from: Context, clazz: Class<*>?, data: String?) {
        val intent = Intent(from, clazz)
        intent.putExtra(extraKey, data)
        from.startActivity(intent)
    }

    fun startActivityWidthObject(from: Context, clazz: Class<*>?, data: Serializable?) {
        val intent = Intent(from, clazz)
        intent.putExtra(extraKey, data)
        from.startActivity(intent)
    }

    open fun showProgressDialog(fIsShow: Boolean) {
        if (fIsShow) {
            showProgessDialog();
        } else {
            cancelProgressDialog();
        }
    }

    open fun showProgessDialog() {
        // Relies on progressDialog being set, which holds only between onCreate and onDestroy.
        progressDialog!!.ShowDialog();
    }

    open fun cancelProgressDialog() {
        if (progressDialog!!.isShowing()) {
            progressDialog!!.cancel();
        }
    }

    open fun showOneBtnCustomDialog(content: String?) {
        // One exact message text is never shown in the dialog; any other content goes on.
        if (content == "登录已失效，请重新登录") {
            return
        }

        if (customDialog == null) {
            return
        }

        // Returns without change when a dialog is already showing or the activity is destroyed, so
        // a second message does not replace the first.
        if (customDialog!!.isShowing() || this.isDestroyed()) {
            return
        }
        customDialog!!.showOneButton()
        // Builds a dialog with no title and a single button labelled R.string.sure whose click
        // only dismisses the dialog.
        customDialog!!.setContent(content).setRightText(resources.getString(R.string.sure))
            .hideTitle().setRightButtonClick(View.OnClickListener { dismissCustomDialog() });
        customDialog!!.show();
    }

    open fun dismissCustomDialog() {
        if (customDialog == null) {
            return
        }
        if (customDialog!!.isShowing() && !this.isDestroyed()) {
            customDialog!!.dismiss();
        }
    }

    /**
     * 居中显示土司
     */
    @SuppressLint("ShowToast")
    protected open fun showToast(text: String?) {
        // A new toast is built from the application context on each call and centred on screen.
        mToast = Toast.makeText(applicationContext, text, Toast.LENGTH_SHORT)
        mToast?.setGravity(Gravity.CENTER, 0, 0)
        mToast?.show()
    }
}
