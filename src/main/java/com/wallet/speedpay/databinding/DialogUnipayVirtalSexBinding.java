/*
 * Binds the dialog_unipay_virtal_sex layout and gives typed access to its close ImageView and
 * linear_root LinearLayout. inflate produces the view tree, and bind resolves the two children and
 * fails fast when either is absent.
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

public final class DialogUnipayVirtalSexBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView close;
    public final LinearLayout linearRoot;

    private DialogUnipayVirtalSexBinding(LinearLayout rootView, ImageView close, LinearLayout linearRoot) {
        this.rootView = rootView;
        this.close = close;
        this.linearRoot = linearRoot;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogUnipayVirtalSexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static DialogUnipayVirtalSexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_unipay_virtal_sex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogUnipayVirtalSexBinding bind(View rootView) {
        // id always holds the ID being searched for, so when a lookup returns null the exception
        // below names that view. For example, if close is found but linear_root is not, the
        // message ends with the resource name of linear_root.
        int id = R.id.close;
        ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
        if (close != null) {
            id = R.id.linear_root;
            LinearLayout linearRoot = ViewBindings.findChildViewById(rootView, R.id.linear_root);
            if (linearRoot != null) {
                // The cast requires the layout's root element to be a LinearLayout; any other root
                // type raises ClassCastException here.
                return new DialogUnipayVirtalSexBinding((LinearLayout) rootView, close, linearRoot);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
