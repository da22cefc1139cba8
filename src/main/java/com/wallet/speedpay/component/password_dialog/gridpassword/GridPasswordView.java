/*
 * Builds a horizontal row in which the inflated layout supplies a hidden input field and the
 * constructor adds six framed boxes after it. Every edit of the hidden field, whether typing,
 * deleting, pasting or clearPassword, goes through one TextWatcher. The watcher redraws the dots
 * and calls the listener. Tapping the row focuses that field and asks for the soft keyboard.
 * getPassWord reads the field's current text directly, so it agrees with what the listener last
 * received.
 */
package com.wallet.speedpay.component.password_dialog.gridpassword;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wallet.speedpay.databinding.GridpasswordviewBinding;

/**
 * A row of six password boxes. The digits go into a hidden field (R.layout.gridpasswordview);
 * each box shows a dot once its digit is entered. Tapping the row opens the number keyboard.
 */
public class GridPasswordView extends LinearLayout {
    /**
     * The same constant sets the field's length limit, the number of boxes and the finish check in
     * afterTextChanged, so changing it changes all three together.
     */
    private static final int PASSWORD_LENGTH = 6;
    private static final String DOT = "\u25CF";

    private final GridpasswordviewBinding binding;
    private final TextView[] boxes = new TextView[PASSWORD_LENGTH];
    private OnPasswordChangedListener listener;

    public interface OnPasswordChangedListener {
        /** Every change, with the digits entered so far. */
        void onTextChanged(String psw);

        /** When the last box is filled, with the whole password. */
        void onInputFinish(String psw);
    }

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Inflating with this view as parent attaches the layout's views first, so the hidden
        // field comes before the six boxes added below.
        binding = GridpasswordviewBinding.inflate(LayoutInflater.from(context), this);
        // Caps the text at six characters, cutting longer pastes, so afterTextChanged never needs
        // more boxes than exist.
        binding.inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});

        int size = dp(44);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            box.setTextColor(0xFF313233);
            GradientDrawable frame = new GradientDrawable();
            frame.setColor(0xFFFFFFFF);
            frame.setStroke(dp(1), 0xFFD5D7DB);
            frame.setCornerRadius(dp(4));
            box.setBackground(frame);
            // Width 0 with weight 1 shares the row's leftover width evenly among the six boxes,
            // each 44dp high.
            LayoutParams params = new LayoutParams(0, size, 1);
            params.setMargins(dp(3), 0, dp(3), 0);
            addView(box, params);
            boxes[i] = box;
        }

        binding.inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Redraws every box from the full text rather than from the change, so any edit
                // ends with exactly password.length() dots from the left. For example, "123" fills
                // boxes 0 to 2 and blanks boxes 3 to 5.
                String password = s.toString();
                for (int i = 0; i < PASSWORD_LENGTH; i++) {
                    boxes[i].setText(i < password.length() ? DOT : "");
                }
                if (listener != null) {
                    listener.onTextChanged(password);
                    // Fires on every change that leaves six digits, so deleting and retyping the
                    // last digit fires it again. Without a listener, neither callback runs.
                    if (password.length() == PASSWORD_LENGTH) {
                        listener.onInputFinish(password);
                    }
                }
            }
        });
        setOnClickListener(v -> showKeyboard());
    }

    private int dp(float value) {
        // The cast truncates toward zero, so at density 1.5 dp(1) is 1 px and dp(3) is 4 px, not
        // 4.5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void showKeyboard() {
        binding.inputView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is only a request that the system may decline. The null check covers a
            // missing input service.
            imm.showSoftInput(binding.inputView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    public String getPassWord() {
        return binding.inputView.getText().toString();
    }

    public void clearPassword() {
        // Goes through the watcher, so the boxes empty and the listener gets onTextChanged with an
        // empty string.
        binding.inputView.setText("");
    }
}
