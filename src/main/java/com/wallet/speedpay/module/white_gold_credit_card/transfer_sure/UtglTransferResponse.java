package com.wallet.speedpay.module.white_gold_credit_card.transfer_sure;

import java.io.Serializable;

/**
 * utgl_card_internal_transfer result. No field is read: a non-null result means the transfer was
 * made and the success screen opens.
 */
public class UtglTransferResponse implements Serializable {
}
