/*
 * Gives typed access to the dialog_usdt_center layout: a close ImageView, the linear_usdc_center
 * and linear_usdt_center LinearLayouts and an ok TextView, all under a LinearLayout root. It has
 * the same fields and lookup order as the binding for dialog_usdc_center; only the inflated layout
 * resource differs.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;

public final class DialogUsdtCenterBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView close;
    public final LinearLayout linearUsdcCenter;
    public final LinearLayout linearUsdtCenter;
    public final TextView ok;

    private DialogUsdtCenterBinding(LinearLayout rootView, ImageView close, LinearLayout linearUsdcCenter, LinearLayout linearUsdtCenter, TextView ok) {
        this.rootView = rootView;
        this.close = close;
        this.linearUsdcCenter = linearUsdcCenter;
        this.linearUsdtCenter = linearUsdtCenter;
        this.ok = ok;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, leaving the caller to add getRoot() to a
     * container.
     */
    public static DialogUsdtCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static DialogUsdtCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_usdt_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogUsdtCenterBinding bind(View rootView) {
        // Four nested checks run in the order close, linear_usdc_center, linear_usdt_center, ok.
        // Any null skips the remaining lookups and falls through to the throw.
        int id = R.id.close;
        ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
        if (close != null) {
            id = R.id.linear_usdc_center;
            LinearLayout linearUsdcCenter = ViewBindings.findChildViewById(rootView, R.id.linear_usdc_center);
            if (linearUsdcCenter != null) {
                id = R.id.linear_usdt_center;
                LinearLayout linearUsdtCenter = ViewBindings.findChildViewById(rootView, R.id.linear_usdt_center);
                if (linearUsdtCenter != null) {
                    id = R.id.ok;
                    TextView ok = ViewBindings.findChildViewById(rootView, R.id.ok);
                    if (ok != null) {
                        return new DialogUsdtCenterBinding((LinearLayout) rootView, close, linearUsdcCenter, linearUsdtCenter, ok);
                    }
                }
            }
        }
        // Reports the missing view by resource name rather than by raw integer, so the message
        // shows the ID as named in the layout instead of a generated number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
