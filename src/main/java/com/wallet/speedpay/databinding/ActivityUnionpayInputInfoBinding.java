/*
 * Binds the input-info layout to seven views: the ll_choose_source and ll_choose_use layouts, the
 * edit_choose_source and edit_choose_use TextViews, ll_bottom, title_bar and tv_next_step. inflate
 * builds the tree without attaching it and adds it to a parent when asked. bind then resolves each
 * id in order and passes all seven plus the root to the private constructor. The first id that
 * cannot be found stops the lookup and is reported in a NullPointerException, so a returned
 * binding has every field set.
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

public final class ActivityUnionpayInputInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView despite the edit prefix, so the layout may declare a TextView or any
     * subclass under this id.
     */
    @NonNull
    public final TextView editChooseSource;

    @NonNull
    public final TextView editChooseUse;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llChooseSource;

    @NonNull
    public final LinearLayout llChooseUse;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvNextStep;

    private ActivityUnionpayInputInfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView editChooseSource, @NonNull TextView editChooseUse,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llChooseSource,
            @NonNull LinearLayout llChooseUse, @NonNull TitleBar titleBar,
            @NonNull TextView tvNextStep) {
        this.rootView = rootView;
        this.editChooseSource = editChooseSource;
        this.editChooseUse = editChooseUse;
        this.llBottom = llBottom;
        this.llChooseSource = llChooseSource;
        this.llChooseUse = llChooseUse;
        this.titleBar = titleBar;
        this.tvNextStep = tvNextStep;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUnionpayInputInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnionpayInputInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root, not the parent, must reach bind; inflating with attachToRoot false keeps it
        // that way while still applying a non-null parent's layout params.
        View root = inflater.inflate(R.layout.activity_unionpay_input_info, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUnionpayInputInfoBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds the resource id that is reported.
        int id;
        missingId: {
            id = R.id.edit_choose_source;
            // The lookup result is cast on assignment, so a view with this id of an unrelated type
            // throws ClassCastException instead of reaching the null check.
            TextView editChooseSource = ViewBindings.findChildViewById(rootView, id);
            if (editChooseSource == null) {
                break missingId;
            }

            id = R.id.edit_choose_use;
            TextView editChooseUse = ViewBindings.findChildViewById(rootView, id);
            if (editChooseUse == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_choose_source;
            LinearLayout llChooseSource = ViewBindings.findChildViewById(rootView, id);
            if (llChooseSource == null) {
                break missingId;
            }

            id = R.id.ll_choose_use;
            LinearLayout llChooseUse = ViewBindings.findChildViewById(rootView, id);
            if (llChooseUse == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_next_step;
            TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
            if (tvNextStep == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new ActivityUnionpayInputInfoBinding((LinearLayout) rootView, editChooseSource,
                    editChooseUse, llBottom, llChooseSource, llChooseUse, titleBar, tvNextStep);
        }
        // Lookups run in the order written, so if ll_bottom and title_bar are both absent the
        // message names ll_bottom, ending in :id/ll_bottom.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
