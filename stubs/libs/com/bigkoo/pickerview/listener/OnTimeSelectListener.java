// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry): the callback
// with the chosen date. A Java interface so Kotlin callers can pass a lambda.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** @param v the view that confirmed the choice (the picker's submit button) */
    void onTimeSelect(Date date, View v);
}
