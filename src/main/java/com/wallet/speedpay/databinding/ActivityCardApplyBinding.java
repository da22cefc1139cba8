/*
 * Wraps the activity_card_apply layout: a RatioImageView, a plain ImageView, a title bar and three
 * text views become final public fields under a LinearLayout root. inflate creates the views and
 * delegates to bind, which checks that each of the six ids is present before building the binding.
 * Any absent id ends in an exception that names it, so bind never returns a half-filled binding.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.imageView.RatioImageView;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityCardApplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RatioImageView ivCardType;

    @NonNull
    public final ImageView ivTip;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvApplyTip;

    @NonNull
    public final TextView tvChooseCardType;

    @NonNull
    public final TextView tvNextStep;

    private ActivityCardApplyBinding(@NonNull LinearLayout rootView, @NonNull RatioImageView ivCardType,
            @NonNull ImageView ivTip, @NonNull TitleBar titleBar, @NonNull TextView tvApplyTip,
            @NonNull TextView tvChooseCardType, @NonNull TextView tvNextStep) {
        this.rootView = rootView;
        this.ivCardType = ivCardType;
        this.ivTip = ivTip;
        this.titleBar = titleBar;
        this.tvApplyTip = tvApplyTip;
        this.tvChooseCardType = tvChooseCardType;
        this.tvNextStep = tvNextStep;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot to LinearLayout, matching the cast made in
     * bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCardApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCardApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_card_apply, parent, false);
        // Attaching after inflation keeps the returned root the layout itself; with attachToParent
        // true the caller must supply a non-null parent, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCardApplyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ivCardType is typed as RatioImageView, so the view with iv_card_type must be that
            // class or a subclass, or the assignment fails with ClassCastException here rather
            // than reaching the null check.
            id = R.id.iv_card_type;
            RatioImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
            if (ivCardType == null) {
                break missingId;
            }
            id = R.id.iv_tip;
            ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
            if (ivTip == null) {
                break missingId;
            }
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.tv_apply_tip;
            TextView tvApplyTip = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyTip == null) {
                break missingId;
            }
            id = R.id.tv_choose_card_type;
            TextView tvChooseCardType = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseCardType == null) {
                break missingId;
            }
            id = R.id.tv_next_step;
            TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
            if (tvNextStep == null) {
                break missingId;
            }
            // Reached only when all six lookups succeeded; the root cast needs the layout's
            // top-level view to be a LinearLayout.
            return new ActivityCardApplyBinding((LinearLayout) rootView, ivCardType, ivTip, titleBar, tvApplyTip,
                    tvChooseCardType, tvNextStep);
        }
        // id still holds the failing lookup, for example iv_tip when iv_card_type was found but
        // iv_tip was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
