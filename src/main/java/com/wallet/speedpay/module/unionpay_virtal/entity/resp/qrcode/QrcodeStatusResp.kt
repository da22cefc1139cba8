/*
 * Holds a QR code transaction status response and derives two display strings from its raw fields.
 * One is a currency name looked up from a bundled JSON asset, and the other is a status label
 * chosen by the app's current language. Both getters compute their result on every read and ignore
 * the stored backing value.
 */
package com.wallet.speedpay.module.unionpay_virtal.entity.resp.qrcode

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.wallet.speedpay.MyApplication
import com.wallet.speedpay.util.CommonUtil
import com.wallet.speedpay.util.language.MultiLanguageUtil
import java.io.Serializable

/**
 * Field names match the response keys. Both payloads are typed Any? so they accept any JSON shape
 * or absence.
 */
data class QrcodeStatusResp(
    val status: String,
    val trx_amt: String,
    val trx_currency: String,
    val txn_id: String,
    val emv_cpqrc_payload: Any?,
    val barcode_cpqrc_payload: Any?,
    val merchant_name: String,
) : Serializable {
    @SerializedName("trxCurrencyStr")
    var trxCurrencyStr: String? = ""
        get() {
            // The CurrencyListType subclass keeps the generic element type that a plain class
            // literal would lose. The asset is read and parsed again on every access.
            val list = Gson().fromJson<List<HashMap<String, String>>>(
                CommonUtil.readAssetsFile("currency.json"), CurrencyListType().type
            )
            list.forEach {
                // The first entry whose "code" matches wins. A matching entry without "name"
                // yields null.
                if (it["code"] == trx_currency) {
                    return it["name"]
                }
            }

            // With no match, the raw currency code is shown unchanged.
            return trx_currency
        }
    @SerializedName("statusStr")
    var statusStr = ""
        get() {
            // Language type 2 gets simplified Chinese labels, 4 the raw status, all others traditional Chinese labels
            return when (MultiLanguageUtil.getInstance()
                .getLanguageType(MyApplication.getInstance())) {
                MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED -> {
                    // This map differs from the fallback branch only in the character used for
                    // REJECTED. Unknown statuses pass through as is.
                    when (status) {
                        "APPROVED" -> {
                            "成功"
                        }
                        "REJECTED" -> {
                            "拒绝"
                        }
                        "REFUNDED" -> {
                            "退款"
                        }
                        "CANCELLED" -> {
                            "取消"
                        }
                        else ->
                            status
                    }
                }
                MultiLanguageUtil.LANGUAGE_EN -> {
                    status
                }
                else ->
                    when (status) {
                        "APPROVED" -> {
                            "成功"
                        }
                        "REJECTED" -> {
                            "拒絕"
                        }
                        "REFUNDED" -> {
                            "退款"
                        }
                        "CANCELLED" -> {
                            "取消"
                        }
                        else ->
                            status
                    }
            }
        }
}
