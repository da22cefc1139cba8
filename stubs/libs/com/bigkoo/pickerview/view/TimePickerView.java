// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry): the picker
// itself, here a dialog with Android's DatePicker (and TimePicker when hours/minutes are asked for).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Each show builds a new dialog with a bar of cancel, title and submit texts, above Android's
 * DatePicker in spinner mode. A 24-hour TimePicker is added when the hour or minute flag is set.
 * Submit reads the pickers into a Calendar and passes its Date to the listener. Unlike the
 * library, which draws its own wheel views, this stub uses the platform pickers and never offers
 * seconds.
 */
public class TimePickerView {
    private final PickerOptions options;
    private Calendar date;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        this.date = options.date;
    }

    /** The date selected when the picker next shows. */
    public void setDate(Calendar date) {
        this.date = date;
    }

    public void show() {
        Context context = options.context;
        Calendar initial = date != null ? date : Calendar.getInstance();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(context, 12);
        bar.setPadding(pad, pad, pad, pad);
        TextView cancel = text(context, options.textContentCancel != null ? options.textContentCancel
                : context.getString(android.R.string.cancel), options.textSizeSubmitCancel, options.textColorCancel);
        TextView title = text(context, options.textContentTitle, options.textSizeTitle, Color.BLACK);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(context, options.textContentConfirm != null ? options.textContentConfirm
                : context.getString(android.R.string.ok), options.textSizeSubmitCancel, options.textColorConfirm);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        // The plain Widget.DatePicker style has no datePickerMode, so the picker comes as spinners.
        DatePicker datePicker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        datePicker.setCalendarViewShown(false);
        datePicker.setSpinnersShown(true);
        if (options.startDate != null) {
            datePicker.setMinDate(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            datePicker.setMaxDate(options.endDate.getTimeInMillis());
        }
        datePicker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH),
                initial.get(Calendar.DAY_OF_MONTH));
        LinearLayout.LayoutParams centered = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        centered.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(datePicker, centered);

        boolean withTime = options.type.length > 4 && (options.type[3] || options.type[4]);
        TimePicker timePicker = null;
        if (withTime) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setHour(initial.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(initial.get(Calendar.MINUTE));
            root.addView(timePicker, centered);
        }
        applyContentTextSize(root, context);

        TimePicker chosenTime = timePicker;
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            datePicker.clearFocus(); // commits a value typed into a spinner
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            if (chosenTime != null) {
                chosenTime.clearFocus();
                // An hour or minute whose flag is off is set to 0 here, not taken from the picker.
                chosen.set(Calendar.HOUR_OF_DAY, options.type[3] ? chosenTime.getHour() : 0);
                chosen.set(Calendar.MINUTE, options.type[4] ? chosenTime.getMinute() : 0);
            }
            dialog.dismiss();
            if (options.timeSelectListener != null) {
                options.timeSelectListener.onTimeSelect(chosen.getTime(), v);
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null && !options.isDialog) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private TextView text(Context context, String text, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }

    /** The wheels' text size: the NumberPickers inside Date/TimePicker (settable from API 29). */
    private void applyContentTextSize(View view, Context context) {
        if (view instanceof NumberPicker) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ((NumberPicker) view).setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        options.textSizeContent, context.getResources().getDisplayMetrics()));
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyContentTextSize(group.getChildAt(i), context);
            }
        }
    }

    private static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
