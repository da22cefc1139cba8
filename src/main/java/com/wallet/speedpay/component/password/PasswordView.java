/*
 * A password field with an eye icon that switches between masked and visible text, plus an
 * optional hint from the PasswordView styleable attributes. The toggle state lives in one boolean
 * that flips on each tap, and the icon and transformation method follow it. Callers can watch text
 * changes through added watchers and read the trimmed value with getText.
 */
package com.wallet.speedpay.component.password;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.wallet.speedpay.R;
import com.wallet.speedpay.databinding.LayoutPasswordBinding;

/**
 * 密码输入组件
 */
public class PasswordView extends LinearLayout {

    private LayoutPasswordBinding binding;
    /**
     * Starts as false, so the first tap sets it to true and masks the text with the closed-eye
     * icon; a second tap shows plain text again.
     */
    private boolean isPasswordHidden = false;

    public PasswordView(Context context) {
        super(context);
        initView(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_password, this, true);
        binding = LayoutPasswordBinding.bind(view);

        if(attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordView);
            if (typedArray != null) {
                // 第一个属性为输入框 hint
                String hintText = typedArray.getString(0);
                binding.editPassword.setHint(hintText);
                // The TypedArray is recycled as soon as the hint has been read.
                typedArray.recycle();
            }
        }

        binding.ivEye.setOnClickListener(view1 -> {
            isPasswordHidden = !isPasswordHidden;
            if (isPasswordHidden) {
                binding.ivEye.setImageResource(R.mipmap.ic_close_eye);
                binding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                binding.ivEye.setImageResource(R.mipmap.ic_open_eye);
                binding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Puts the cursor after the last character so typing continues at the end after the
            // toggle.
            String pwd = binding.editPassword.getText().toString();
            binding.editPassword.setSelection(pwd.length());
        });
    }

    public String getText() {
        // Outer spaces are removed, so " ab " is returned as "ab".
        return binding.editPassword.getText().toString().trim();
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        binding.editPassword.addTextChangedListener(textWatcher);
    }
}
