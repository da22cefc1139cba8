package com.wallet.speedpay.util

import android.content.Context

/**
 * Kotlin face of [SPUtils] (same preferences file): the stored type follows the default value.
 */
object KtSputils {

    /** Time (ms) the deposit notice dialog was last shown; it shows at most once a day. */
    const val UTGL_DIALOG_TIME = "utgl_dialog_time"

    fun getParam(context: Context, key: String, defaultObject: Any): Any =
        SPUtils.getParam(context, key, defaultObject)

    fun setParam(context: Context, key: String, value: Any) {
        SPUtils.setParam(context, key, value)
    }
}
