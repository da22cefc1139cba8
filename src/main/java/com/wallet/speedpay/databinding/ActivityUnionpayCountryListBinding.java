/*
 * Binds the country-list layout, whose root is a LinearLayout, to its rc_record list and
 * title_bar. inflate builds the detached tree, optionally adds it to a parent, and passes the root
 * to bind. bind checks both ids in that order before calling the private constructor. If either is
 * absent, bind throws NullPointerException naming that id, so a returned object never has a null
 * field.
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

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityUnionpayCountryListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcRecord;

    @NonNull
    public final TitleBar titleBar;

    private ActivityUnionpayCountryListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rcRecord, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.rcRecord = rcRecord;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUnionpayCountryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnionpayCountryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_unionpay_country_list, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUnionpayCountryListBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds the resource id that is reported.
        int id;
        missingId: {
            id = R.id.rc_record;
            // The generic lookup result is cast on assignment, so a view with this id that is not
            // a RecyclerView throws ClassCastException here rather than yielding null.
            RecyclerView rcRecord = ViewBindings.findChildViewById(rootView, id);
            if (rcRecord == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityUnionpayCountryListBinding((LinearLayout) rootView, rcRecord,
                    titleBar);
        }
        // With both views missing, only rc_record is named, since it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
