/*
 * Describes one currency in remittance responses, Serializable so instances can go through Java
 * serialization.
 */
package com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance

import java.io.Serializable

/**
 * decimalDigit is the only numeric field; all the others are non-null strings.
 */
data class WechatToCur(val curAbbr : String,//币种简称
                       val curCode : String,//币种代码
                       val curName : String,//币种名称
                       val curNameCn : String,//币种中文名称
                       val curSymbol : String,//币种符号
                       val decimalDigit : Int,//小数位
                       val flag : String) :Serializable
