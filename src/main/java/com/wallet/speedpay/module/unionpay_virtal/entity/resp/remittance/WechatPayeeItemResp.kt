/*
 * Holds one payee record from a remittance response. Every field is a non-null String, and
 * Serializable lets whole instances pass through Java serialization.
 */
package com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance

import java.io.Serializable

/**
 * The payee name is carried both whole and split into first and last parts.
 */
data class WechatPayeeItemResp(val memberNo : String,
                         val payeeAccountNo : String,//收款人账号
                         val payeeAccountType : String,
                         val payeeCountry : String,//收款人国家
                         val payeeFirstName : String,//收款人名
                         val payeeLastName : String,//收款人姓
                         val payeeName : String,//收款人名称
                         val payeeSerialNo : String,//收款人编号
                         val state : String,//状态
                         val updateTime : String
):Serializable
