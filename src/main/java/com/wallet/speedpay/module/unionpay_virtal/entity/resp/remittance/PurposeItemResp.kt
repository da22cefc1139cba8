/*
 * Holds a remittance purpose code and a description shown in the app's current language. Gson
 * fills the description's backing field from the JSON key purposeDesc, and each read of
 * purposeDesc maps the fixed English labels to simplified or traditional Chinese, or returns them
 * unchanged for English.
 */
package com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance

import com.google.gson.annotations.SerializedName
import com.wallet.speedpay.MyApplication
import com.wallet.speedpay.util.language.MultiLanguageUtil
import java.io.Serializable

data class PurposeItemResp(
    val purpose: String,
    var _purposeDesc: String
) : Serializable {
    /**
     * Declared in the body, so the data class's equals, hashCode, toString and copy ignore it, and
     * the getter never reads the constructor value _purposeDesc.
     */
    @SerializedName("purposeDesc")
    var purposeDesc: String = ""
        get() {
            // Language type 2 maps to simplified Chinese, 4 keeps the original text, the rest map to traditional Chinese
            return when (MultiLanguageUtil.getInstance().getLanguageType(MyApplication.getInstance())) {
                MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED -> {
                    // Matching is on whole, case-sensitive strings: "School" becomes 学校, but
                    // "school" falls through to else and shows as received, as does the default
                    // empty string.
                    when (field) {
                        "Wage & family support" -> "工资和家庭支持"
                        "School" -> "学校"
                        "Travel" -> "旅行"
                        "Commission distribution" -> "佣金分配"
                        "Medical" -> "医疗"
                        "Business Service" -> "商业服务"
                        "Red envelope (Hongbao) for celebration" -> "新年红包"
                        "Relative" -> "亲属"
                        "Overseas investment income" -> "海外投资收入"
                        "Revenue from legal, accounting, consulting, and public relations services" -> "从法律、会计、咨询和公共关系服务所得收入"
                        "Family" -> "家庭"
                        else -> field
                    }
                }
                MultiLanguageUtil.LANGUAGE_EN -> field
                else -> {
                    // Any language type other than simplified Chinese or English lands here, so
                    // every other language gets the traditional Chinese labels.
                    when (field) {
                        "Wage & family support" -> "工資和家庭支持"
                        "School" -> "學校"
                        "Travel" -> "旅行"
                        "Commission distribution" -> "傭金分配"
                        "Medical" -> "醫療"
                        "Business Service" -> "商業服務"
                        "Red envelope (Hongbao) for celebration" -> "新年紅包"
                        "Relative" -> "親屬"
                        "Overseas investment income" -> "海外投資收入"
                        "Revenue from legal, accounting, consulting, and public relations services" -> "從法律、會計、咨詢和公共關係服務所得收入"
                        "Family" -> "家庭"
                        else -> field
                    }
                }
            }
        }
}
