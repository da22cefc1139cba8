/*
 * Shows a caller-built ChooseTradeCardAdapter in a vertical list inside a full-width dialog pinned
 * to the bottom of the screen. The close icon, the back key and a touch outside all dismiss it.
 */
package com.wallet.speedpay.component.choose_trade_card_dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wallet.speedpay.R;

public class ChooseTradeCardDialog extends Dialog implements View.OnClickListener {

    /**
     * Both are fixed at construction; the adapter's click listener is configured by the caller,
     * not here.
     */
    private final Context context;
    private final ChooseTradeCardAdapter adapter;

    public ChooseTradeCardDialog(Context context, ChooseTradeCardAdapter adapter) {
        super(context, R.style.custtomrDialog);
        this.context = context;
        this.adapter = adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's own size is ignored and the window attributes
        // below set the width.
        View myMenuView = inflater.inflate(R.layout.dialog_choose_trade_card, null);
        setContentView(myMenuView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        //窗口置于底部，宽度铺满
        Window window = getWindow();
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height pins the list to the
        // bottom edge and lets it grow to fit its rows.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        //初始化控件
        initView(myMenuView);
    }

    private void initView(View myMenuView) {
        // Only works after setContentView, so initView must run last in onCreate.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rc_dialog_bottom);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The close icon is the only view wired to onClick, so it is the only id the handler
        // checks.
        ImageView ivClose = myMenuView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
