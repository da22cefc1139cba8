/*
 * Wraps the view tree of the dialog_unipay_virtal_currency layout and exposes its close ImageView
 * and linear_root LinearLayout as typed fields. Both inflate overloads inflate the layout and hand
 * the root to bind. bind looks up each required child, then either builds the instance or throws
 * an exception naming the first ID it could not find.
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

public final class DialogUnipayVirtalCurrencyBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView close;
    public final LinearLayout linearRoot;

    private DialogUnipayVirtalCurrencyBinding(LinearLayout rootView, ImageView close, LinearLayout linearRoot) {
        this.rootView = rootView;
        this.close = close;
        this.linearRoot = linearRoot;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogUnipayVirtalCurrencyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static DialogUnipayVirtalCurrencyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is called with attach set to false and the view is added by hand, so bind
        // always gets the layout root rather than the parent. When attachToParent is true, parent
        // must not be null.
        View root = inflater.inflate(R.layout.dialog_unipay_virtal_currency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogUnipayVirtalCurrencyBinding bind(View rootView) {
        int id = R.id.close;
        ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
        if (close != null) {
            id = R.id.linear_root;
            LinearLayout linearRoot = ViewBindings.findChildViewById(rootView, R.id.linear_root);
            if (linearRoot != null) {
                return new DialogUnipayVirtalCurrencyBinding((LinearLayout) rootView, close, linearRoot);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
