/*
 * Reusable message dialog with a title, content text and one or two buttons, configured through
 * chained setters that return this. The left button dismisses by default; the right button does
 * nothing until a listener is set. All views are looked up in the constructor, so every setter can
 * be called before show().
 */
package com.wallet.speedpay.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.wallet.speedpay.R;

public class CustomDialog extends Dialog {

    public static CustomDialog dialog;
    private Context context;
    private TextView tvSure;
    private TextView tvCancel;
    private TextView tvContent;
    private View viewLine;
    private TextView tvTitle;

    public CustomDialog(Context context) {
        super(context);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().requestFeature(Window.FEATURE_NO_TITLE); //设置无标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        setContentView(R.layout.dialog_custom);
        this.context = context;
        // setCancelable is not called, so the back key still closes the dialog even though outside
        // touches do not.
        setCanceledOnTouchOutside(false);//点外面是否可以取消弹窗
        initView();
    }

    private void initView() {
        tvSure = (TextView) findViewById(R.id.tv_dialog_sure);
        tvCancel = (TextView) findViewById(R.id.tv_dialog_cancel);
        tvContent = (TextView) findViewById(R.id.tv_dialog_content);
        viewLine = findViewById(R.id.view_line);
        tvTitle = (TextView) findViewById(R.id.tv_dialog_title);
        // This default is replaced by setLeftButtonClick, so a caller's left listener must call
        // dismiss itself if the dialog should close.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public CustomDialog setContent(String content) {
        tvContent.setText(content);
        return this;
    }

    /**
     * 显示一个按钮
     */
    public void showOneButton() {
        // Hides the divider together with the left button so the remaining right button is not
        // flanked by a stray line.
        tvCancel.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);
    }

    /**
     * 显示两个按钮
     */
    public void showTwoButton() {
        tvCancel.setVisibility(View.VISIBLE);
        viewLine.setVisibility(View.VISIBLE);
    }

    public CustomDialog setLeftButtonClick(View.OnClickListener listener) {
        tvCancel.setOnClickListener(listener);
        return this;
    }


    /**
     * Identical to setRightText; both only change the right button's label.
     */
    public CustomDialog setRightButtonText(String text) {
        tvSure.setText(text);
        return this;
    }

    public CustomDialog setRightText(String text) {
        tvSure.setText(text);
        return this;
    }

    /**
     * Until this is called the right button has no listener, so tapping it neither runs code nor
     * closes the dialog.
     */
    public CustomDialog setRightButtonClick(View.OnClickListener listener) {
        tvSure.setOnClickListener(listener);
        return this;
    }

    public CustomDialog setLeftText(String text) {
        tvCancel.setText(text);
        return this;
    }
    public CustomDialog setRightTextColor(int color) {
        // Takes a color resource id, not a color value; Context.getColor resolves it and needs API
        // 23 or later.
        tvSure.setTextColor(context.getColor(color));
        return this;
    }

    /**
     * 隐藏标题
     */
    public CustomDialog hideTitle() {
        tvTitle.setVisibility(View.GONE);
        // Also clears the text, so showing the view again without a new title shows it empty.
        tvTitle.setText("");
        return this;
    }

    public CustomDialog setTitle(String title) {
        // A null or empty title is ignored, so the title keeps its previous visibility and text.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        return this;
    }

}
