package com.wallet.speedpay.util

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.wallet.speedpay.R

/**
 * Shows a dialog whose content is the given layout and returns it (already showing), so callers
 * can look up its views with findViewById.
 */
object DialogUtil {

    /** Centred, 85 % of the screen width. */
    fun showCenter(context: Context, @LayoutRes layoutId: Int): Dialog =
        show(context, layoutId, Gravity.CENTER, (context.resources.displayMetrics.widthPixels * 0.85f).toInt())

    /** At the bottom, full width. */
    fun showBottom(context: Context, @LayoutRes layoutId: Int): Dialog =
        show(context, layoutId, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT)

    /** Centred, full width: the layout itself sets its margins and size. */
    fun showLayoutCenter(context: Context, @LayoutRes layoutId: Int): Dialog =
        show(context, layoutId, Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT)

    private fun show(context: Context, @LayoutRes layoutId: Int, gravity: Int, width: Int): Dialog {
        val dialog = Dialog(context, R.style.custtomrDialog)
        dialog.setContentView(layoutId)
        dialog.show()
        dialog.window?.apply {
            setGravity(gravity)
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return dialog
    }
}
