/*
 * Binds the transaction-detail layout to fifteen views: the linear_cancel_reason container,
 * title_bar and thirteen TextViews. inflate produces the view tree, and bind resolves every id in
 * a fixed order before the private constructor stores the views in public final fields. All
 * fifteen are required, so a layout that omits any of them, the cancel-reason ones included, makes
 * bind throw rather than return. The root element must be a LinearLayout, which bind casts to.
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

public final class ActivityUnionpayTransDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Required like every other field; bind has no optional lookups, so this container must exist
     * in every variant of the layout that is bound.
     */
    @NonNull
    public final LinearLayout linearCancelReason;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvAllPayAmount;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCancelReason;

    @NonNull
    public final TextView tvCardNumber;

    @NonNull
    public final TextView tvDestinationAmount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvServiceCharge;

    @NonNull
    public final TextView tvTagCardNumber;

    @NonNull
    public final TextView tvTradeStatus;

    @NonNull
    public final TextView tvTransAmount;

    @NonNull
    public final TextView tvTransTime;

    @NonNull
    public final TextView tvTransType;

    /**
     * Private so the only way to get an instance is through bind, which has already checked that
     * each argument was found.
     */
    private ActivityUnionpayTransDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearCancelReason, @NonNull TitleBar titleBar,
            @NonNull TextView tvAllPayAmount, @NonNull TextView tvAmount,
            @NonNull TextView tvCancelReason, @NonNull TextView tvCardNumber,
            @NonNull TextView tvDestinationAmount, @NonNull TextView tvName,
            @NonNull TextView tvOrderNumber, @NonNull TextView tvServiceCharge,
            @NonNull TextView tvTagCardNumber, @NonNull TextView tvTradeStatus,
            @NonNull TextView tvTransAmount, @NonNull TextView tvTransTime,
            @NonNull TextView tvTransType) {
        this.rootView = rootView;
        this.linearCancelReason = linearCancelReason;
        this.titleBar = titleBar;
        this.tvAllPayAmount = tvAllPayAmount;
        this.tvAmount = tvAmount;
        this.tvCancelReason = tvCancelReason;
        this.tvCardNumber = tvCardNumber;
        this.tvDestinationAmount = tvDestinationAmount;
        this.tvName = tvName;
        this.tvOrderNumber = tvOrderNumber;
        this.tvServiceCharge = tvServiceCharge;
        this.tvTagCardNumber = tvTagCardNumber;
        this.tvTradeStatus = tvTradeStatus;
        this.tvTransAmount = tvTransAmount;
        this.tvTransTime = tvTransTime;
        this.tvTransType = tvTransType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUnionpayTransDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached, so it carries no parent layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnionpayTransDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because inflate with true returns the parent, which bind would
        // then search and fail to cast to LinearLayout.
        View root = inflater.inflate(R.layout.activity_unionpay_trans_detail, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUnionpayTransDetailBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds the resource id that is reported.
        int id;
        missingId: {
            id = R.id.linear_cancel_reason;
            // The generic result is cast on assignment; a view with this id that is not a
            // LinearLayout throws ClassCastException here, before the null check.
            LinearLayout linearCancelReason = ViewBindings.findChildViewById(rootView, id);
            if (linearCancelReason == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_all_pay_amount;
            // TextView lookups also accept subclasses, so any of these ids may be an EditText or
            // another TextView subtype in the layout.
            TextView tvAllPayAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAllPayAmount == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_cancel_reason;
            TextView tvCancelReason = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelReason == null) {
                break missingId;
            }

            id = R.id.tv_card_number;
            TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNumber == null) {
                break missingId;
            }

            id = R.id.tv_destination_amount;
            TextView tvDestinationAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvDestinationAmount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_service_charge;
            TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceCharge == null) {
                break missingId;
            }

            id = R.id.tv_tag_card_number;
            TextView tvTagCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvTagCardNumber == null) {
                break missingId;
            }

            id = R.id.tv_trade_status;
            TextView tvTradeStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeStatus == null) {
                break missingId;
            }

            id = R.id.tv_trans_amount;
            TextView tvTransAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTransAmount == null) {
                break missingId;
            }

            id = R.id.tv_trans_time;
            TextView tvTransTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTransTime == null) {
                break missingId;
            }

            id = R.id.tv_trans_type;
            TextView tvTransType = ViewBindings.findChildViewById(rootView, id);
            if (tvTransType == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the cast requires a LinearLayout
            // root element.
            return new ActivityUnionpayTransDetailBinding((LinearLayout) rootView,
                    linearCancelReason, titleBar, tvAllPayAmount, tvAmount, tvCancelReason,
                    tvCardNumber, tvDestinationAmount, tvName, tvOrderNumber, tvServiceCharge,
                    tvTagCardNumber, tvTradeStatus, tvTransAmount, tvTransTime, tvTransType);
        }
        // For a layout missing only tv_trade_status, every earlier lookup succeeds and the message
        // ends in :id/tv_trade_status. If tv_amount were missing too, tv_amount would be named
        // instead, as it is checked earlier.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is unchecked, so callers are not forced to catch it, and a broken
        // layout surfaces as a crash at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
