/*
 * Sets up Compose screens with a locale-wrapped context, status bar styling and two reusable
 * dialogs, and offers shared helpers for navigation, toasts, clipboard copy and Compose widgets.
 * The platform calls attachBaseContext before onCreate, so the wrapped context is attached before
 * onCreate builds the dialogs held in private fields. Subclasses call the dialog helpers between
 * onCreate and onDestroy. onDestroy dismisses both dialogs and nulls their fields. titleBar and
 * CustomEdit are composables that a subclass's Compose content can call to draw a header row and a
 * single-line text field with a hint.
 */
package com.wallet.speedpay.base

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wallet.speedpay.MyApplication
import com.wallet.speedpay.R
import com.wallet.speedpay.component.dialog.CustomDialog
import com.wallet.speedpay.component.dialog.NormalProgressDialog
import com.wallet.speedpay.component.statusBar.StatusBarUtil
import com.wallet.speedpay.util.language.MultiLanguageUtil
import java.io.Serializable

/**
 * compose写的基类
 */
open class BaseComposeActivity1 : ComponentActivity() {

    /**
     * Created in onCreate and set back to null in onDestroy. The one-button, two-button and
     * dismiss helpers check it for null, so they do nothing outside that window.
     */
    private var customDialog: CustomDialog? = null
    /**
     * Also created in onCreate and nulled in onDestroy, but the progress helpers dereference it
     * with !!, so they throw a NullPointerException if called before onCreate or after onDestroy.
     */
    private var progressDialog: NormalProgressDialog? = null
    /**
     * Intent extra name shared by both startActivityWidth helpers; the started screen must read
     * its data back under this same key.
     */
    val extraKey = "fromData"
    /**
     * Holds only the most recent toast made by showToast; each call replaces the reference.
     */
    private var mToast: Toast? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.getInstance().getConfing()

        setStatusBar()

        // Both dialogs are built with this activity as their context, after super.onCreate and the
        // status bar setup.
        customDialog = CustomDialog(this)
        progressDialog = NormalProgressDialog(this)
    }

    override fun attachBaseContext(newBase: Context) {
        // The context returned by MultiLanguageUtil is handed to super, so the activity's
        // resources come from it; setConfiguration then receives the original newBase, not the
        // wrapped one.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase))
        MultiLanguageUtil.getInstance().setConfiguration(newBase)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityCollector.removeActivity(this)
        // Each dialog is dismissed before its reference is dropped, and the null checks skip a
        // dialog that is already cleared.
        if (customDialog != null) {
            customDialog!!.dismiss()
            customDialog = null
        }
        if (progressDialog != null) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    open fun setStatusBar() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true)
        StatusBarUtil.setTranslucentStatus(this)
        // If setStatusBarDarkTheme returns false, a fixed status bar colour is set instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000)
        }
    }

    open fun getStatusBarHeight(): Int {
        val resources = this.resources
        // Looks up the platform dimen by name at runtime; getDimensionPixelSize converts it to
        // whole pixels for the current density.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    /**
     * Puts data under extraKey as a String extra and starts clazz from the given context, which
     * need not be this activity.
     */
    protected fun startActivityWidthString(from: Context, clazz: Class<*>?, data: String?) {
        val intent = Intent(from, clazz)
        intent.putExtra(extraKey, data)
        from.startActivity(intent)
    }

    /**
     * Same flow, but it uses the Serializable putExtra overload, so the target must read the value
     * back as Serializable under extraKey.
     */
    protected fun startActivityWidthObject(from: Context, clazz: Class<*>?, data: Serializable?) {
        val intent = Intent(from, clazz)
        intent.putExtra(extraKey, data)
        from.startActivity(intent)
    }

    /**
     * Maps true to showProgessDialog and false to cancelProgressDialog; both need the dialog
     * created in onCreate.
     */
    open fun showProgressDialog(isShow: Boolean) {
        if (isShow) {
            showProgessDialog()
        } else {
            cancelProgressDialog()
        }
    }

    open fun showProgessDialog() {
        this.progressDialog!!.ShowDialog()
    }


    open fun cancelProgressDialog() {
        // Only a dialog that is showing is cancelled, so a second hide call in a row does nothing.
        if (progressDialog!!.isShowing) {
            this.progressDialog!!.cancel()
        }
    }

    /**
     * @param content
     * @desc 一个按钮弹框
     */
    open fun showOneBtnCustomDialog(content: String?) {
        // An exact match on this message returns without showing anything; any other text, null
        // included, goes on.
        if ("登录已失效，请重新登录" == content) {
            return
        }

        if (customDialog != null) {
            // The single dialog is reused, so a request made while it is open is dropped rather
            // than queued, and nothing is shown once the activity is destroyed.
            if (!customDialog!!.isShowing && !isDestroyed) {
                // The layout is switched to one button before content is set. The right button,
                // labelled from R.string.sure, closes the dialog through dismissCustomDialog.
                customDialog!!.showOneButton()
                customDialog!!.setContent(content)
                    .setRightText(resources.getString(R.string.sure))
                    .hideTitle()
                    .setRightButtonClick { dismissCustomDialog() }
                customDialog!!.show()
            }
        }
    }


    /**
     * @param content   内容
     * @param leftText  左按钮内容
     * @param rightText 右按钮内容
     * @return void    返回类型
     * @desc 两个按钮弹框
     */
    open fun showTwoBtnCustomDialog(
        content: String?, leftText: String?, rightText: String?, title: String?, rightTextColorRes: Int, leftlistener: View.OnClickListener?, rightlistener: View.OnClickListener?
    ) {
        if (customDialog != null) {
            // The first request wins here as well; this path checks only isShowing, not
            // isDestroyed.
            if (!customDialog!!.isShowing) {
                customDialog!!.showTwoButton()
                customDialog!!.setContent(content)
                    .setRightButtonClick(rightlistener)
                    .setRightText(rightText)
                    .setLeftButtonClick(leftlistener)
                    .setLeftText(leftText)
                    .setRightTextColor(rightTextColorRes)
                    .setTitle(title)
                    .show()
            }
        }
    }

    open fun dismissCustomDialog() {
        if (customDialog != null) {
            // Dismisses only when the dialog is showing and the activity is not destroyed.
            if (customDialog!!.isShowing && !isDestroyed) {
                customDialog!!.dismiss()
            }
        }
    }


    open fun showToast(text: String?) {
        // Each call makes a new toast centred on screen; an earlier toast is not cancelled here.
        mToast = Toast.makeText(applicationContext, text, Toast.LENGTH_SHORT)
        mToast?.setGravity(Gravity.CENTER, 0, 0)
        mToast?.show()
    }

    @Composable
    protected fun titleBar(
        titleText: String = "",
        rightText: String = "",
        bgColor: Color = Color.White,
        titleColor: Color = Color(0xFF313233),
        rightColor: Color = Color(0xFF313233),
        leftOnClick: () -> Unit = { finish() },
        action: () -> Unit = {},
    ) {
        // padding comes before height, so the row is 37 + 45 = 82dp tall. background is applied
        // after the padding, so only the lower 45dp gets bgColor.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 37.dp)
                .height(45.dp)
                .background(bgColor),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // clickable comes before padding, so the tap target spans the full 50dp by 45dp. The
            // 10dp top and bottom padding shrink only the drawn icon, to 25dp high.
            Image(
                painter = painterResource(R.mipmap.ic_back),
                contentDescription = "",
                modifier = Modifier
                    .width(50.dp)
                    .fillMaxHeight()
                    .clickable {
                        leftOnClick.invoke()
                    }
                    .padding(top = 10.dp, bottom = 10.dp)
            )

            // weight(1f) gives the title all the width left between the icon and the right box. It
            // sits at the screen centre only while the right box is also 50dp wide.
            Text(
                text = titleText,
                modifier = Modifier
                    .weight(1f),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = titleColor,
                    fontSize = 18.sp,
                )
            )

            // defaultMinSize gives the box at least the back icon's 50dp width. Because padding
            // comes before clickable, the last 10dp are outside the tap area. The box is tappable
            // even when rightText is empty.
            Box(
                modifier = Modifier
                    .defaultMinSize(50.dp)
                    .fillMaxHeight()
                    .padding(end = 10.dp)
                    .clickable {
                        action.invoke()
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                // align(Center) overrides the Box's TopStart alignment for this text.
                Text(
                    text = rightText,
                    modifier = Modifier
                        .align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = rightColor,
                        fontSize = 14.sp,
                    )
                )

            }
        }
    }

    @Composable
    fun CustomEdit(
        value: String = "",
        onValueChange: (String) -> Unit,
        modifier: Modifier,
        hint: String = "",
        hintColor: Color = Color.Gray,
        contentAlignment: Alignment = Alignment.CenterStart,
        enabled: Boolean = true,
        readOnly: Boolean = false,
        textStyle: TextStyle = TextStyle.Default,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        cursorBrush: Brush = SolidColor(textStyle.color),
    ) {
        // remember keeps the focus flag across recompositions of this call.
        val isHasFocus = remember {
            mutableStateOf(false)
        }

        // The focus listener is added to the caller's modifier, which is then given to the text
        // field, so it reports the field's own focus.
        val focusModifier = modifier.onFocusChanged {
            isHasFocus.setHasFocus(it.isFocused)
        }

        // singleLine is always true, so callers cannot get a multi-line field.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = focusModifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            visualTransformation = visualTransformation,
            cursorBrush = cursorBrush,
            decorationBox = { innerTextField ->
                Box(contentAlignment = contentAlignment) {
                    // The inner field is placed first, then the hint is drawn over it at
                    // contentAlignment. The hint disappears as soon as value is non-empty,
                    // whatever the focus.
                    innerTextField()
                    // 输入为空时显示提示文字
                    if (value.isEmpty()) {
                        Text(text = hint, color = hintColor)
                    }
                }
            }
        )
    }

    private fun MutableState<Boolean>.hasFocusValue(): Boolean {
        return this.value
    }

    private fun MutableState<Boolean>.setHasFocus(hasFocus: Boolean) {
        this.value = hasFocus
    }

    protected fun copy(data: String) {
        var data = data
        // Removes every plain space before copying, so "12 34 56" becomes "123456"; tabs and other
        // whitespace stay.
        data = data.replace(" ".toRegex(), "")
        // 得到剪贴板管理器
        val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText(null, data))
        // The English message is shown only when the language type equals LANGUAGE_EN; any other
        // type gets the Chinese text. This toast keeps the default position, not the centred one
        // used by showToast.
        if (MultiLanguageUtil.getInstance().getLanguageType(baseContext) == MultiLanguageUtil.LANGUAGE_EN) {
            Toast.makeText(applicationContext, "Copy successfully", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(applicationContext, "复制成功", Toast.LENGTH_SHORT).show()
        }
    }
}
