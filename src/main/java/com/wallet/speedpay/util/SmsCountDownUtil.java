package com.wallet.speedpay.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.wallet.speedpay.R;

/**
 * The 60-second wait after an SMS code was sent: the button is disabled and shows the seconds
 * left, then gets its own text back and is enabled again.
 */
public class SmsCountDownUtil {

    private static final long TOTAL_MILLIS = 60_000L;

    private CountDownTimer timer;
    private CharSequence originalText;

    public void countDown(final TextView textView) {
        if (timer != null) {
            timer.cancel();
        } else {
            originalText = textView.getText();
        }
        textView.setEnabled(false);
        timer = new CountDownTimer(TOTAL_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = (millisUntilFinished + 999) / 1000;
                textView.setText(textView.getContext().getString(R.string.util_sms_count_down, seconds));
            }

            @Override
            public void onFinish() {
                timer = null;
                textView.setText(originalText);
                textView.setEnabled(true);
            }
        };
        timer.start();
    }
}
