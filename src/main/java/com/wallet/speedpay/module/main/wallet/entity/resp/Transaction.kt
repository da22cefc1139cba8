/*
 * Describes one ledger entry: an amount and balance in a named asset, source and destination
 * account numbers and labels, a status, and intent references.
 */
package com.wallet.speedpay.module.main.wallet.entity.resp

import java.io.Serializable

/**
 * Readers must handle a null xmetadata; xid is typed Any, so its shape is not fixed here.
 */
data class Transaction(
    val accountLabel: String,
    val accountNumber: String,
    val amount: Double,
    val asset: String,
    val balance: Double,
    val createdAt: String,
    val description: String,
    val fromAccountLabel: String,
    val fromAccountNumber: String,
    val id: String,
    val intent: String,
    val intentId: String,
    val intentRefId: String,
    val status: String,
    val toAccountLabel: String,
    val toAccountNumber: String,
    val xid: Any,
    val xmetadata: HashMap<String, String>?
) : Serializable
