/*
 * Bottom-anchored, full-width dialog that hosts a caller-built ChooseCurrencyAdapter in a vertical
 * RecyclerView, with a cancel text that closes it. Layout inflation, window sizing and view lookup
 * all happen in onCreate, so the view fields stay null until the dialog is first shown.
 */
package com.wallet.speedpay.component.choose_currency_dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wallet.speedpay.R;

public class ChooseCurrencyDialog extends Dialog implements View.OnClickListener {

    private View myMenuView;
    private RecyclerView recyclerView;
    private Context context;
    private boolean isBackCancelable = true;
    private boolean isTouchOutsideCancelable = true;
    private LayoutInflater inflater = null;
    private TextView tvCancel;
    /**
     * Supplied and configured by the caller, including its item click listener; the dialog only
     * attaches it to the list.
     */
    private ChooseCurrencyAdapter adapter;
    private TextView tvTitle;
    private View viewDialog;

    public ChooseCurrencyDialog(Context context, ChooseCurrencyAdapter adapter) {
        super(context, R.style.custtomrDialog);
        this.context = context;
        this.adapter = adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's own layout size is not applied; the window
        // attributes set below decide width and height.
        myMenuView = inflater.inflate(R.layout.components_dialog_bottom_list, null);
        setContentView(myMenuView);
        // Both flags are always true here.
        setCancelable(isBackCancelable);
        setCanceledOnTouchOutside(isTouchOutsideCancelable);

        //窗口置于底部，宽度铺满
        Window window = getWindow();
        // Bottom gravity plus MATCH_PARENT width makes the dialog span the screen width and sit at
        // the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        //初始化控件
        initView(myMenuView);
    }

    private void initView(View myMenuView) {
        // Dialog.findViewById only works after setContentView, which is why initView runs at the
        // end of onCreate.
        recyclerView = (RecyclerView) findViewById(R.id.rc_dialog_bottom);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        tvCancel = (TextView) myMenuView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);

        tvTitle = findViewById(R.id.tv_dialog_title);
        viewDialog = findViewById(R.id.view_dialog);

    }

    /**
     * Precondition: the dialog must already have been shown, because tvTitle and viewDialog are
     * assigned only in onCreate and are null before that.
     */
    public void hideTitle() {
        tvTitle.setVisibility(View.GONE);
        viewDialog.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Only the cancel text registers this listener, so every other id falls through without
        // effect.
        int i = view.getId();
        if (i == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
