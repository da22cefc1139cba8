/*
 * An abstract payment-password dialog built around a grid password view. Subclasses decide what
 * happens when the grid is fully entered and when the forgot-password link is tapped. Setup runs
 * in the constructor, so the grid's listener is in place before the dialog is shown. The close
 * icon only dismisses, while the forgot link dismisses first and then calls resetPasswordDialog.
 * clearPassword lets callers empty the grid.
 */
package com.wallet.speedpay.component.password_dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.password_dialog.gridpassword.GridPasswordView;

/**
 * 通用可自定义类
 */
public abstract class PasswordCustomDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private GridPasswordView editPayPassword;
    private ImageView ivCancle;
    private TextView tvForgetPassword;

    public PasswordCustomDialog(Context context) {
        super(context);
        this.context = context;
        //透明背景，去掉标题栏
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //将状态栏融入到dialog只需要加入这个参数
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        setContentView(R.layout.dialog_password);
        //点击外部不能退出
        setCanceledOnTouchOutside(false);
        initView();

    }

    private void initView() {
        editPayPassword = findViewById(R.id.edit_pay_password);
        ivCancle = findViewById(R.id.iv_password_dialog_cancel);
        tvForgetPassword = findViewById(R.id.tv_password_dialog_password);

        tvForgetPassword.setOnClickListener(this);
        ivCancle.setOnClickListener(this);

        // onTextChanged is left empty, so only completed entry is reported to the subclass.
        editPayPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
            }

            @Override
            public void onInputFinish(String psw) {
                // Passes the password read back from the view rather than the psw argument.
                inputFinish(editPayPassword.getPassWord());
            }
        });
    }

    public void clearPassword() {
        editPayPassword.clearPassword();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_password_dialog_cancel:
                dismiss();
                break;
            case R.id.tv_password_dialog_password:
                // Dismissing comes before the subclass callback, so resetPasswordDialog runs with
                // this dialog already closed.
                dismiss();
                resetPasswordDialog();
                break;
        }
    }

    /**
     * Called after dismissal, when the forgot-password link is tapped.
     */
    public abstract void resetPasswordDialog();

    /**
     * Receives the grid's full password once the grid reports that input is finished.
     */
    public abstract void inputFinish(String password);

}
