/*
 * Holds typed references into the activity_card_apply_success layout: two nested LinearLayouts, a
 * title bar and three text views under a LinearLayout root. inflate feeds bind, and bind is the
 * only caller of the private constructor. bind walks the ids linear1, linear2, title_bar,
 * tv_finish, tv_finish1 and tv_not_active in that order and throws on the first one it cannot
 * find.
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

public final class ActivityCardApplySuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linear1;

    @NonNull
    public final LinearLayout linear2;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvFinish1;

    @NonNull
    public final TextView tvNotActive;

    private ActivityCardApplySuccessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear1,
            @NonNull LinearLayout linear2, @NonNull TitleBar titleBar, @NonNull TextView tvFinish,
            @NonNull TextView tvFinish1, @NonNull TextView tvNotActive) {
        this.rootView = rootView;
        this.linear1 = linear1;
        this.linear2 = linear2;
        this.titleBar = titleBar;
        this.tvFinish = tvFinish;
        this.tvFinish1 = tvFinish1;
        this.tvNotActive = tvNotActive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCardApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, a combination in which a null
        // parent is allowed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCardApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested, so inflate returns the inflated
        // root and bind receives that view instead of parent.
        View root = inflater.inflate(R.layout.activity_card_apply_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCardApplySuccessBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one exit for every failed lookup; a break skips the return and
        // leaves id on the missing view's id.
        missingId: {
            id = R.id.linear1;
            LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
            if (linear1 == null) {
                break missingId;
            }
            id = R.id.linear2;
            LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
            if (linear2 == null) {
                break missingId;
            }
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.tv_finish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }
            id = R.id.tv_finish1;
            TextView tvFinish1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish1 == null) {
                break missingId;
            }
            id = R.id.tv_not_active;
            TextView tvNotActive = ViewBindings.findChildViewById(rootView, id);
            if (tvNotActive == null) {
                break missingId;
            }
            return new ActivityCardApplySuccessBinding((LinearLayout) rootView, linear1, linear2, titleBar,
                    tvFinish, tvFinish1, tvNotActive);
        }
        // If tv_not_active is the only missing view, the five earlier lookups pass and the message
        // ends with the resource name for tv_not_active.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
