package com.wallet.speedpay.module.card.card_detail;

import android.view.View;

/**
 * A dialog button listener whose action is {@link #click}.
 */
public abstract class OnSureClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        click(view);
    }

    public abstract void click(View view);
}
