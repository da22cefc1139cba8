/*
 * Untitled, transparent-background dialog showing the limit explanation layout, closed by its
 * confirm button.
 */
package com.wallet.speedpay.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.wallet.speedpay.R;

public class LimitExplainDialog extends Dialog {

    public static LimitExplainDialog dialog;
    private Context context;
    private TextView tvSure;

    public LimitExplainDialog(Context context) {
        super(context);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().requestFeature(Window.FEATURE_NO_TITLE); //设置无标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        setContentView(R.layout.dialog_limit_explain);
        this.context = context;
        // setCancelable is left at its default, so the back key still closes the dialog.
        setCanceledOnTouchOutside(false);//点外面是否可以取消弹窗
        initView();
    }

    private void initView() {
        tvSure = (TextView) findViewById(R.id.tv_dialog_sure);
        // The confirm button's only action is to close the dialog.
        tvSure.setOnClickListener(view -> dismiss());
    }
}
