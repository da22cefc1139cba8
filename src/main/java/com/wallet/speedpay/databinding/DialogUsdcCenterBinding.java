/*
 * Binds the dialog_usdc_center layout, exposing a close ImageView, two LinearLayout sections and
 * an ok TextView on a LinearLayout root. inflate builds the tree and forwards it to bind, which
 * resolves the four children one after another. The binding is built only when all four are
 * present; otherwise bind throws with the resource name of the first view it could not find.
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

public final class DialogUsdcCenterBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView close;
    public final LinearLayout linearUsdcCenter;
    public final LinearLayout linearUsdtCenter;
    public final TextView ok;

    private DialogUsdcCenterBinding(LinearLayout rootView, ImageView close, LinearLayout linearUsdcCenter, LinearLayout linearUsdtCenter, TextView ok) {
        this.rootView = rootView;
        this.close = close;
        this.linearUsdcCenter = linearUsdcCenter;
        this.linearUsdtCenter = linearUsdtCenter;
        this.ok = ok;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogUsdcCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static DialogUsdcCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_usdc_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogUsdcCenterBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a failure it still holds the ID that came
        // back null. If close, linear_usdc_center and linear_usdt_center are found but ok is
        // missing, id equals R.id.ok and the message names that resource.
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
                        // The root is cast to LinearLayout, so the layout must use that type as
                        // its top element.
                        return new DialogUsdcCenterBinding((LinearLayout) rootView, close, linearUsdcCenter, linearUsdtCenter, ok);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
