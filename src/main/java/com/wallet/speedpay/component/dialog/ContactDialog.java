/*
 * Shows the contact layout in an untitled dialog with a transparent background that closes on a
 * touch outside it or on the back key.
 */
package com.wallet.speedpay.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.wallet.speedpay.R;

public class ContactDialog extends Dialog {

    public ContactDialog(Context context) {
        super(context);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // requestFeature must come before setContentView, or the framework throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE); //设置无标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        setContentView(R.layout.dialog_contact);
        setCanceledOnTouchOutside(true);
    }
}
