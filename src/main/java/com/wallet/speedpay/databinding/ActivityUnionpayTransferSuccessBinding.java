/*
 * Binds the transfer-success layout, rooted at a LinearLayout, to its title_bar and tv_finish
 * views. inflate builds the tree detached, adds it to a parent if asked, and passes the root to
 * bind. bind finds both ids in that order before calling the private constructor. A missing id
 * makes bind throw NullPointerException naming it, so a returned object has both fields set.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityUnionpayTransferSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvFinish;

    private ActivityUnionpayTransferSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull TitleBar titleBar, @NonNull TextView tvFinish) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tvFinish = tvFinish;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUnionpayTransferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnionpayTransferSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the LinearLayout root, not the parent, is what bind receives
        // and casts.
        View root = inflater.inflate(R.layout.activity_unionpay_transfer_success, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true with a null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUnionpayTransferSuccessBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds the resource id that is reported.
        int id;
        missingId: {
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            // A tv_finish view of a non-TextView type throws ClassCastException on this
            // assignment.
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            return new ActivityUnionpayTransferSuccessBinding((LinearLayout) rootView, titleBar,
                    tvFinish);
        }
        // If both are missing, title_bar is reported since it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
