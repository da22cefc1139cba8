/*
 * Binds the activity_card_activation_two layout, with three EditText inputs, a title bar and two
 * text views, to typed fields. inflate creates the tree, bind resolves all six children by id in a
 * fixed order, and the private constructor stores them, so a caller holding a binding can use
 * every field without null checks.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityCardActivationTwoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editSetNewCardPassword;

    @NonNull
    public final EditText editSmsCode;

    @NonNull
    public final EditText editSureNewCardPassword;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvSendSmsCode;

    /**
     * Private so that bind is the only way in; it does no checks of its own and relies on bind
     * having found each view.
     */
    private ActivityCardActivationTwoBinding(@NonNull LinearLayout rootView,
            @NonNull EditText editSetNewCardPassword, @NonNull EditText editSmsCode,
            @NonNull EditText editSureNewCardPassword, @NonNull TitleBar titleBar, @NonNull TextView tvFinish,
            @NonNull TextView tvSendSmsCode) {
        this.rootView = rootView;
        this.editSetNewCardPassword = editSetNewCardPassword;
        this.editSmsCode = editSmsCode;
        this.editSureNewCardPassword = editSureNewCardPassword;
        this.titleBar = titleBar;
        this.tvFinish = tvFinish;
        this.tvSendSmsCode = tvSendSmsCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCardActivationTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root is returned
        // without a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCardActivationTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout root rather than
        // parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.activity_card_activation_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCardActivationTwoBinding bind(@NonNull View rootView) {
        // Lookups run edit_set_new_card_password, edit_sms_code, edit_sure_new_card_password,
        // title_bar, tv_finish, then tv_send_sms_code, and the first one missing stops the search;
        // if both edit_sms_code and tv_finish are absent, only edit_sms_code is reported.
        int id;
        missingId: {
            id = R.id.edit_set_new_card_password;
            EditText editSetNewCardPassword = ViewBindings.findChildViewById(rootView, id);
            if (editSetNewCardPassword == null) {
                break missingId;
            }
            id = R.id.edit_sms_code;
            EditText editSmsCode = ViewBindings.findChildViewById(rootView, id);
            if (editSmsCode == null) {
                break missingId;
            }
            id = R.id.edit_sure_new_card_password;
            EditText editSureNewCardPassword = ViewBindings.findChildViewById(rootView, id);
            if (editSureNewCardPassword == null) {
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
            id = R.id.tv_send_sms_code;
            TextView tvSendSmsCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendSmsCode == null) {
                break missingId;
            }
            return new ActivityCardActivationTwoBinding((LinearLayout) rootView, editSetNewCardPassword,
                    editSmsCode, editSureNewCardPassword, titleBar, tvFinish, tvSendSmsCode);
        }
        // getResourceName turns the stored int id into its full resource name for the message,
        // which is thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
