/*
 * Turns the activity_card_activation_success layout into a typed holder of its root, title bar and
 * two text views. inflate builds the view tree and passes it to bind, which finds each child by id
 * and only then calls the private constructor, so every field of a returned binding is non-null.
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

public final class ActivityCardActivationSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvNotGoToRealName;

    private ActivityCardActivationSuccessBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
            @NonNull TextView tvFinish, @NonNull TextView tvNotGoToRealName) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tvFinish = tvFinish;
        this.tvNotGoToRealName = tvNotGoToRealName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCardActivationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCardActivationSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater size the root with the parent's layout params, while
        // attachToRoot false makes the call return the layout root itself. Attaching is then done
        // by hand, and with attachToParent true a null parent throws on addView.
        View root = inflater.inflate(R.layout.activity_card_activation_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCardActivationSuccessBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so breaking out leaves it on the first id that was
        // not found; if title_bar resolves but tv_finish does not, the message names tv_finish.
        missingId: {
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
            id = R.id.tv_not_go_to_real_name;
            TextView tvNotGoToRealName = ViewBindings.findChildViewById(rootView, id);
            if (tvNotGoToRealName == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the view passed in is not a LinearLayout.
            return new ActivityCardActivationSuccessBinding((LinearLayout) rootView, titleBar, tvFinish,
                    tvNotGoToRealName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
