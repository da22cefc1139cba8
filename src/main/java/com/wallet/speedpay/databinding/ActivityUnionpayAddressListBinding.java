/*
 * Binds the address-list layout to typed view references. inflate builds the view tree and hands
 * its root to bind. bind looks up ll_add, rc_record, refreshLayout and title_bar in that order and
 * passes them with the root to the private constructor. Instances come only from bind, so a
 * returned object has every public field set. A layout lacking any of the four ids makes bind
 * throw instead.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityUnionpayAddressListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null after construction because bind checks this lookup before building the object; the
     * same holds for every public field below.
     */
    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final RecyclerView rcRecord;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titleBar;

    private ActivityUnionpayAddressListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdd,
            @NonNull RecyclerView rcRecord, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.llAdd = llAdd;
        this.rcRecord = rcRecord;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUnionpayAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and stays detached;
        // the caller adds getRoot() to a window or view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnionpayAddressListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because inflate with true would return the
        // parent instead of the layout root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_unionpay_address_list, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUnionpayAddressListBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds the resource id that is reported.
        int id;
        missingId: {
            id = R.id.ll_add;
            LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
            if (llAdd == null) {
                break missingId;
            }

            id = R.id.rc_record;
            RecyclerView rcRecord = ViewBindings.findChildViewById(rootView, id);
            if (rcRecord == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityUnionpayAddressListBinding((LinearLayout) rootView, llAdd, rcRecord,
                    refreshLayout, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
