package com.wallet.speedpay.module.unionpay_virtal.entity.resp.record

import java.io.Serializable

/**
 * common/trans/list: one page of ap-card transactions; the last page has current == pages.
 */
data class UnionPayVirtalCommonTransRecordResp(
    val records: List<RecordsDTO>? = null,
    val current: Int = 0,
    val pages: Int = 0
) : Serializable {

    /**
     * One transaction. debitOrCreditFlag "C"/"D", transState "P"/"S"/"F", date
     * "yyyy-MM-ddTHH:mm:ss". _card_name/_card_no are not sent by the server: the list screen sets
     * them before it hands the row to the detail screen.
     */
    data class RecordsDTO(
        val serialNo: String = "",
        val transType: String = "",
        val debitOrCreditFlag: String? = null,
        val transAmount: String? = null,
        val transCurAbbr: String? = null,
        val amount: String? = null,
        val currencyAbbr: String? = null,
        val date: String = "",
        val transState: String? = null,
        var _card_name: String = "",
        var _card_no: String = ""
    ) : Serializable
}
