/*
 * Shows a full-width dialog anchored to the bottom of the screen. Its list is a RecyclerView
 * driven by an adapter the caller supplies, and a cancel text closes it. The constructor only
 * stores the context and adapter. Inflating the layout, sizing the window and wiring the list all
 * happen in onCreate, so the views exist only once the dialog is first shown. Row clicks are
 * handled through the adapter's own item listener, not by this class.
 */
package com.wallet.speedpay.component.dialog.ButtomDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wallet.speedpay.R;

/**
 * 底部弹窗
 */
public class BottomDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private RecyclerView recyclerView;
    //建议这边把Adapter传进来，自己写自己的Adapter
    private BottomDialogAdapter adapter;

    /**
     * The theme resource passed to super sets the dialog's look. The adapter is held here until
     * onCreate attaches it to the list.
     */
    public BottomDialog(Context context, BottomDialogAdapter adapter) {
        //自己在风格中定义就好，以下只为参考。
        super(context, R.style.custtomrDialog);

        this.context = context;
        this.adapter = adapter;

    }
    /**
     * Both flags default to true and nothing in this class changes them, so the back key and
     * outside taps both cancel the dialog.
     */
    private boolean isBackCancelable = true;
    private boolean isTouchOutsideCancelable = true;
    private LayoutInflater inflater = null;
    private View myMenuView;
    private TextView tvCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        myMenuView = inflater.inflate(R.layout.components_dialog_bottom, null);
        setContentView(myMenuView);
        //是否返回键控制取消
        setCancelable(isBackCancelable);
        //是否外部点击取消
        setCanceledOnTouchOutside(isTouchOutsideCancelable);
        // Gravity and layout params are applied after setContentView. This makes the window span
        // the full screen width at the bottom and grow only as tall as its content.
        Window window = this.getWindow();
        //以下参数为Dialog显示的默认参数
        window.setGravity(Gravity.BOTTOM);//显示在底部
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;//Dialog宽屏
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;//高度自适应
        window.setAttributes(lp);
        // Runs last because it looks up views inside the content set above.
        initView(myMenuView);
    }

    private void initView(View view) {
        //自定义recyclerview或其他 xml自己设置
        recyclerView = (RecyclerView) findViewById(R.id.rc_dialog_bottom);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The cancel view is found on the inflated root, while the list is found through the
        // dialog; both resolve within the same content view.
        tvCancel = view.findViewById(R.id.tv_place_cancel);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_place_cancel){
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
