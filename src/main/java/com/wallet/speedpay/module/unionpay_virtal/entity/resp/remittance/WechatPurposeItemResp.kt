/*
 * Pairs a remittance purpose code with its description; only the description can be reassigned.
 */
package com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance

import java.io.Serializable

data class WechatPurposeItemResp(val purpose: String,//用途代码
                         var purposeDesc: String):Serializable
