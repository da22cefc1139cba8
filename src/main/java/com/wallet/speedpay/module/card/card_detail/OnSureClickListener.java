package com.wallet.speedpay.module.card.card_detail;

import android.view.View;

/**
 * A dialog button listener that ignores a second tap within half a second, so one confirmation
 * cannot start its action twice.
 */
public abstract class OnSureClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL_MS = 500;
    private long lastClick;

    @Override
    public final void onClick(View view) {
        long now = System.currentTimeMillis();
        if (now - lastClick >= MIN_INTERVAL_MS) {
            lastClick = now;
            click(view);
        }
    }

    public abstract void click(View view);
}
