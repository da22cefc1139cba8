/*
 * Shows a dialog with no title and a transparent background, holding a password field, a cancel
 * button that dismisses it, and a confirm button whose click handler the caller supplies. All
 * setup happens in the constructor, so the views can be used right after construction.
 * getInputString returns the raw text without trimming.
 */
package com.wallet.speedpay.component.login_password_dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.wallet.speedpay.R;

/**
 * 通用可自定义类
 */
public class LoginPasswordCustomDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private EditText editPayPassword;

    public LoginPasswordCustomDialog(Context context) {
        super(context);
        this.context = context;
        //透明背景，去掉标题栏
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // requestFeature has to run before setContentView, or the framework throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //将状态栏融入到dialog只需要加入这个参数
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        setContentView(R.layout.login_dialog_password);
        //点击外部不能退出
        setCanceledOnTouchOutside(false);
        initView();

    }

    private void initView() {
        editPayPassword = findViewById(R.id.edit_pay_password);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel://取消
                dismiss();
                break;
        }
    }

    /**
     * The caller's listener fully owns the confirm button, and this dialog does not dismiss itself
     * on confirm.
     */
    public void setSureClickListener(View.OnClickListener listener) {
        findViewById(R.id.tv_dialog_sure).setOnClickListener(listener);
    }

    public String getInputString(){
        return editPayPassword.getText().toString();
    }

}
