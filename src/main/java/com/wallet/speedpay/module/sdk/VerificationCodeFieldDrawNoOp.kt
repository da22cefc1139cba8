/*
 * A ContentDrawScope callback whose body is empty, so it issues no drawing.
 */
package com.wallet.speedpay.module.sdk

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal object VerificationCodeFieldDrawNoOp : Function1<ContentDrawScope, Unit> {
    override fun invoke(drawScope: ContentDrawScope) {}
}
