/*
 * Wraps the divider layout, whose root is held as a plain View. The layout declares no child views
 * to resolve, so bind only checks its argument.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.wallet.speedpay.R;

public final class DividerBinding implements ViewBinding {
    private final View rootView;

    private DividerBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return this.rootView;
    }

    public static DividerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static DividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null rootView throws NullPointerException with the message rootView instead of creating a
     * binding without a root.
     */
    public static DividerBinding bind(View rootView) {
        if (rootView != null) {
            return new DividerBinding(rootView);
        }
        throw new NullPointerException("rootView");
    }
}
