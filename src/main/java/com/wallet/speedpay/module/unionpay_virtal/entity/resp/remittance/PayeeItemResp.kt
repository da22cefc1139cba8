/*
 * Holds one payee record: bank and card identifiers, member number, country, name parts, serial
 * number and update time, all as strings.
 */
package com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance

import java.io.Serializable

data class PayeeItemResp(
    val bankName: String,
    val bin: String,
    val iin: String,
    val memberNo: String,
    val payeeCardNo: String,
    val payeeCountry: String,
    val payeeFirstName: String,
    val payeeLastName: String,
    val payeeName: String,
    val payeeSerialNo: String,
    val updateTime: String
) : Serializable {

}
