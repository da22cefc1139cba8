package com.wallet.speedpay.module.unionpay_virtal.entity.resp.remittance

import java.io.Serializable

/**
 * remittance/mes/payment/inquiry result. No screen reads a field of it; only its presence counts.
 */
class PaymentInquiryResp : Serializable
