/*
 * Reports a permission check: success when all are granted, otherwise refuse with the
 * never-ask-again flag.
 */
package com.wallet.speedpay.module.white_gold_credit_card.apply_credit_card;

public interface PermissionCheckListener {
    /**
     * 全部允许
     */
    void success();

    /**
     * 拒绝
     */
    void refuse(boolean doNotAskAgain);
}
