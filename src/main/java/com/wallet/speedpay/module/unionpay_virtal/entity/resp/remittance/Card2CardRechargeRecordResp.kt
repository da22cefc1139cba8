package com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance

import java.io.Serializable

/**
 * transfer/list/query result (card-to-card transfers). No screen reads a field of it; only its
 * presence counts.
 */
class Card2CardRechargeRecordResp : Serializable
