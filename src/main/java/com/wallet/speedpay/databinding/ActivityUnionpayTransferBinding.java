/*
 * Binds the transfer layout, rooted at a RelativeLayout, to twelve views: the edit_receive_amount
 * and edit_transfer_amount EditTexts, ll_bottom, title_bar and eight TextViews. inflate builds the
 * tree detached, attaches it to a parent only on request, and passes the root to bind. bind looks
 * up each id in a fixed order and calls the private constructor once all twelve are found. The
 * first missing id ends the search and is named in a NullPointerException, so a returned object
 * has no null field.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityUnionpayTransferBinding implements ViewBinding {
    /**
     * A RelativeLayout rather than a LinearLayout, so getRoot returns that type and bind's cast
     * requires the layout's root element to be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as EditText, so the view under edit_receive_amount must be an EditText or a subclass,
     * or bind throws ClassCastException.
     */
    @NonNull
    public final EditText editReceiveAmount;

    @NonNull
    public final EditText editTransferAmount;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvAllMoney;

    @NonNull
    public final TextView tvExchangeRate;

    @NonNull
    public final TextView tvExplainContent;

    /**
     * Bound from R.id.tv_loadig as spelled there, so the layout id must use that exact spelling
     * for bind to succeed.
     */
    @NonNull
    public final TextView tvLoadig;

    @NonNull
    public final TextView tvNextStep;

    @NonNull
    public final TextView tvServiceCharge;

    @NonNull
    public final TextView tvSupportBank;

    @NonNull
    public final TextView tvWalletBalance;

    private ActivityUnionpayTransferBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText editReceiveAmount, @NonNull EditText editTransferAmount,
            @NonNull LinearLayout llBottom, @NonNull TitleBar titleBar,
            @NonNull TextView tvAllMoney, @NonNull TextView tvExchangeRate,
            @NonNull TextView tvExplainContent, @NonNull TextView tvLoadig,
            @NonNull TextView tvNextStep, @NonNull TextView tvServiceCharge,
            @NonNull TextView tvSupportBank, @NonNull TextView tvWalletBalance) {
        this.rootView = rootView;
        this.editReceiveAmount = editReceiveAmount;
        this.editTransferAmount = editTransferAmount;
        this.llBottom = llBottom;
        this.titleBar = titleBar;
        this.tvAllMoney = tvAllMoney;
        this.tvExchangeRate = tvExchangeRate;
        this.tvExplainContent = tvExplainContent;
        this.tvLoadig = tvLoadig;
        this.tvNextStep = tvNextStep;
        this.tvServiceCharge = tvServiceCharge;
        this.tvSupportBank = tvSupportBank;
        this.tvWalletBalance = tvWalletBalance;
    }

    /**
     * Returns the same RelativeLayout on every call; it is the view to place on screen, since the
     * public fields are found beneath it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUnionpayTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached, leaving that
        // to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnionpayTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the RelativeLayout root itself; with true it
        // would return the parent, and bind's cast would then fail.
        View root = inflater.inflate(R.layout.activity_unionpay_transfer, parent, false);
        if (attachToParent) {
            // NullPointerException here if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUnionpayTransferBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds the resource id that is reported.
        int id;
        missingId: {
            id = R.id.edit_receive_amount;
            // The generic lookup result is cast on assignment, so a non-EditText view with this id
            // throws ClassCastException before the null check.
            EditText editReceiveAmount = ViewBindings.findChildViewById(rootView, id);
            if (editReceiveAmount == null) {
                break missingId;
            }

            id = R.id.edit_transfer_amount;
            EditText editTransferAmount = ViewBindings.findChildViewById(rootView, id);
            if (editTransferAmount == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_all_money;
            TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvAllMoney == null) {
                break missingId;
            }

            id = R.id.tv_exchange_rate;
            TextView tvExchangeRate = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeRate == null) {
                break missingId;
            }

            id = R.id.tv_explain_content;
            TextView tvExplainContent = ViewBindings.findChildViewById(rootView, id);
            if (tvExplainContent == null) {
                break missingId;
            }

            id = R.id.tv_loadig;
            TextView tvLoadig = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadig == null) {
                break missingId;
            }

            id = R.id.tv_next_step;
            TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
            if (tvNextStep == null) {
                break missingId;
            }

            id = R.id.tv_service_charge;
            TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceCharge == null) {
                break missingId;
            }

            id = R.id.tv_support_bank;
            TextView tvSupportBank = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportBank == null) {
                break missingId;
            }

            id = R.id.tv_wallet_balance;
            TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletBalance == null) {
                break missingId;
            }

            // Reached only after all twelve lookups returned non-null views.
            return new ActivityUnionpayTransferBinding((RelativeLayout) rootView, editReceiveAmount,
                    editTransferAmount, llBottom, titleBar, tvAllMoney, tvExchangeRate,
                    tvExplainContent, tvLoadig, tvNextStep, tvServiceCharge, tvSupportBank,
                    tvWalletBalance);
        }
        // With tv_exchange_rate and tv_wallet_balance both missing, the message names
        // tv_exchange_rate, because it is looked up first.
        String missingId = rootView.getResources().getResourceName(id);
        // The message reads "Missing required view with ID: " followed by the package:id/name form
        // from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
