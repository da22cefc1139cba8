/*
 * Binds the dialog_usdt_usdc layout, exposing a close ImageView and three LinearLayouts
 * (linear_root, linear_usdc and linear_usdt) beneath a LinearLayout root. inflate creates the tree
 * and passes it to bind, which checks each child in turn and constructs the binding only if all
 * four are found.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;

public final class DialogUsdtUsdcBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView close;
    public final LinearLayout linearRoot;
    public final LinearLayout linearUsdc;
    public final LinearLayout linearUsdt;

    private DialogUsdtUsdcBinding(LinearLayout rootView, ImageView close, LinearLayout linearRoot, LinearLayout linearUsdc, LinearLayout linearUsdt) {
        this.rootView = rootView;
        this.close = close;
        this.linearRoot = linearRoot;
        this.linearUsdc = linearUsdc;
        this.linearUsdt = linearUsdt;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogUsdtUsdcBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static DialogUsdtUsdcBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, so its return value is the layout root. The
        // optional addView afterwards does the attaching and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_usdt_usdc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogUsdtUsdcBinding bind(View rootView) {
        // Tracks the ID of the lookup in progress so the throw names the right view. For instance,
        // a layout missing only linear_usdc leaves id at R.id.linear_usdc when the chain stops.
        int id = R.id.close;
        ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
        if (close != null) {
            id = R.id.linear_root;
            LinearLayout linearRoot = ViewBindings.findChildViewById(rootView, R.id.linear_root);
            if (linearRoot != null) {
                id = R.id.linear_usdc;
                LinearLayout linearUsdc = ViewBindings.findChildViewById(rootView, R.id.linear_usdc);
                if (linearUsdc != null) {
                    id = R.id.linear_usdt;
                    LinearLayout linearUsdt = ViewBindings.findChildViewById(rootView, R.id.linear_usdt);
                    if (linearUsdt != null) {
                        // Reached only when all four lookups succeed, so no field of the result is
                        // null.
                        return new DialogUsdtUsdcBinding((LinearLayout) rootView, close, linearRoot, linearUsdc, linearUsdt);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
