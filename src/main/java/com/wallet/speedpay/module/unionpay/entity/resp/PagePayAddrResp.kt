package com.wallet.speedpay.module.unionpay.entity.resp

import java.io.Serializable

/**
 * 收款人信息返回实体
 */
data class PagePayAddrResp(
    val total: Int,
    val rows: List<PayAddrResp>?
) : Serializable
