/*
 * A compound input for a phone number, made of an area-code row and an edit field inflated from
 * one layout and reached through view binding. Tapping the area row starts the area-picker
 * activity for a result with a fixed request code. That result is delivered to the hosting
 * activity's onActivityResult, which can pass the chosen code back in with setAreaText. The other
 * methods read the trimmed number, prefill it, change the hint or input type, add watchers, or
 * lock the field.
 */
package com.wallet.speedpay.component.input_mobile_view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.wallet.speedpay.R;
import com.wallet.speedpay.databinding.LayoutInputMobileViewBinding;
import com.wallet.speedpay.module.account.area.AreaActivity;
import com.wallet.speedpay.constants.CodeConstants;

/**
 * 手机号输入组件
 */
public class InputMobileView extends LinearLayout {

    private Activity activity;
    private LayoutInputMobileViewBinding binding;

    public InputMobileView(Context context) {
        super(context);
        initView(context, null);
    }

    public InputMobileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public InputMobileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // The view must be inflated with an Activity context, otherwise this cast throws
        // ClassCastException. The activity is kept to launch the picker.
        activity = (Activity) context;

        // With attachToRoot set to true, the layout's children are added under this LinearLayout,
        // and the returned view passed to bind is this layout itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_input_mobile_view, this, true);
        binding = LayoutInputMobileViewBinding.bind(view);

        binding.llArea.setOnClickListener(view1 -> {
            jumpToArea();
        });
    }

    private void jumpToArea() {
        Intent intent = new Intent(activity, AreaActivity.class);
        // The result is delivered to the activity, not to this view, so the activity must match
        // this request code and then call setAreaText.
        activity.startActivityForResult(intent, CodeConstants.JUMP_TO_AREA_ACTIVITY_REQUEST_CODE);
    }

    /**
     * 设置是否可编辑，传 false 时禁用输入
     */
    public void setEditInput(boolean isEdit) {
        // Only disabling is handled; passing true leaves the current state as it is. Clearing
        // focusability as well keeps the field from taking focus or raising the keyboard.
        if (!isEdit) {
            binding.editAccount.setEnabled(false);
            binding.editAccount.setFocusable(false);
            binding.llArea.setEnabled(false);
        }
    }

    /**
     * 设置区号
     */
    public void setAreaText(String area) {
        binding.tvArea.setText(area);
    }

    /**
     * 设置手机号
     */
    public void setMobile(String mobile) {
        binding.editAccount.setText(mobile);
        // Moves the cursor to the end of the new text; mobile must not be null or length() throws.
        binding.editAccount.setSelection(mobile.length());
    }

    /**
     * 设置手机号输入框 hint
     */
    public void setMobileHintText(int string) {
        binding.editAccount.setHint(string);
    }

    /**
     * 获取输入的手机号
     */
    public String getAccount() {
        // Leading and trailing spaces are removed, so input of only spaces returns an empty
        // string.
        return binding.editAccount.getText().toString().trim();
    }

    /**
     * 设置键盘为单行文本输入
     */
    public void setInputType() {
        // Replaces whatever input type the layout set with a plain text keyboard.
        binding.editAccount.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        binding.editAccount.addTextChangedListener(textWatcher);
    }

}
