/*
 * Gives the card detail screen's code typed, non-null fields for the views of
 * activity_card_detail, so callers read fields instead of looking views up by ID. The one-argument
 * inflate delegates to the three-argument one, which inflates the layout, optionally adds it to a
 * parent and hands the root to bind. bind either finds every required view and calls the private
 * constructor, or throws naming the first missing ID. Because the constructor is private, bind is
 * the only way to get an instance, and the fields are final, so a binding never changes after it
 * is built.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

/**
 * Binding for activity_card_detail: twenty required child views under a NestedScrollView root.
 * Adding or removing a view means changing the field, the constructor parameter, the lookup and
 * the constructor call together, in matching order.
 */
public final class ActivityCardDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as a NestedScrollView rather
     * than a plain View.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView ivEyes;

    @NonNull
    public final LinearLayout llCardDetailBg;

    @NonNull
    public final LinearLayout llCardLoss;

    @NonNull
    public final LinearLayout llChangeBindMobile;

    @NonNull
    public final LinearLayout llChangeCardPasswrod;

    @NonNull
    public final LinearLayout llFindCard;

    @NonNull
    public final LinearLayout llRecharge;

    @NonNull
    public final LinearLayout llResetCardPasswrod;

    @NonNull
    public final LinearLayout llTradeRecord;

    @NonNull
    public final LinearLayout llTransfer;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvBalanceOfAccount;

    @NonNull
    public final TextView tvBalanceOfHaveUse;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final TextView tvCardNo;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvCvv2;

    @NonNull
    public final TextView tvPeriodOfValidity;

    @NonNull
    public final TextView tvState;

    /**
     * viewCenter is typed only as View, so any widget with that ID satisfies the lookup.
     */
    @NonNull
    public final View viewCenter;

    /**
     * Arguments are positional, and nine are LinearLayouts and eight are TextViews. A swapped pair
     * therefore still compiles and silently binds the wrong view to a field.
     */
    private ActivityCardDetailBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivEyes,
            @NonNull LinearLayout llCardDetailBg, @NonNull LinearLayout llCardLoss,
            @NonNull LinearLayout llChangeBindMobile, @NonNull LinearLayout llChangeCardPasswrod,
            @NonNull LinearLayout llFindCard, @NonNull LinearLayout llRecharge,
            @NonNull LinearLayout llResetCardPasswrod, @NonNull LinearLayout llTradeRecord,
            @NonNull LinearLayout llTransfer, @NonNull TitleBar titleBar, @NonNull TextView tvBalanceOfAccount,
            @NonNull TextView tvBalanceOfHaveUse, @NonNull TextView tvCardName, @NonNull TextView tvCardNo,
            @NonNull TextView tvCopy, @NonNull TextView tvCvv2, @NonNull TextView tvPeriodOfValidity,
            @NonNull TextView tvState, @NonNull View viewCenter) {
        // The constructor only stores references and checks nothing itself. It relies on bind
        // having already rejected every null lookup before it is called.
        this.rootView = rootView;
        this.ivEyes = ivEyes;
        this.llCardDetailBg = llCardDetailBg;
        this.llCardLoss = llCardLoss;
        this.llChangeBindMobile = llChangeBindMobile;
        this.llChangeCardPasswrod = llChangeCardPasswrod;
        this.llFindCard = llFindCard;
        this.llRecharge = llRecharge;
        this.llResetCardPasswrod = llResetCardPasswrod;
        this.llTradeRecord = llTradeRecord;
        this.llTransfer = llTransfer;
        this.titleBar = titleBar;
        this.tvBalanceOfAccount = tvBalanceOfAccount;
        this.tvBalanceOfHaveUse = tvBalanceOfHaveUse;
        this.tvCardName = tvCardName;
        this.tvCardNo = tvCardNo;
        this.tvCopy = tvCopy;
        this.tvCvv2 = tvCvv2;
        this.tvPeriodOfValidity = tvPeriodOfValidity;
        this.tvState = tvState;
        this.viewCenter = viewCenter;
    }

    /**
     * The return type narrows ViewBinding's View to NestedScrollView, so callers can use scroll
     * methods without a cast. Each call returns the same instance.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout_ attributes on the XML root are dropped. The caller must attach
     * getRoot() itself, for example through setContentView.
     */
    @NonNull
    public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching is done separately below, so the returned
        // binding always wraps this root.
        View root = inflater.inflate(R.layout.activity_card_detail, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException. For example, inflate(inflater, container, true) adds the root as
        // container's last child and still returns a binding that wraps the root, not container.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so when a required view is missing, the exception is thrown
        // with the root already attached to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityCardDetailBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so it stays in scope after a break and still
        // holds the ID that failed.
        int id;
        // Twenty lookups run in field order. The first null breaks out with id naming that view,
        // so each failure reports only one missing ID.
        missingId: {
            // findChildViewById is generic, so its result goes straight into the declared type. A
            // view of another class that carries this ID throws ClassCastException here instead of
            // being reported as missing.
            id = R.id.iv_eyes;
            ImageView ivEyes = ViewBindings.findChildViewById(rootView, id);
            if (ivEyes == null) {
                break missingId;
            }
            id = R.id.ll_card_detail_bg;
            LinearLayout llCardDetailBg = ViewBindings.findChildViewById(rootView, id);
            if (llCardDetailBg == null) {
                break missingId;
            }
            id = R.id.ll_card_loss;
            LinearLayout llCardLoss = ViewBindings.findChildViewById(rootView, id);
            if (llCardLoss == null) {
                break missingId;
            }
            id = R.id.ll_change_bind_mobile;
            LinearLayout llChangeBindMobile = ViewBindings.findChildViewById(rootView, id);
            if (llChangeBindMobile == null) {
                break missingId;
            }
            id = R.id.ll_change_card_passwrod;
            LinearLayout llChangeCardPasswrod = ViewBindings.findChildViewById(rootView, id);
            if (llChangeCardPasswrod == null) {
                break missingId;
            }
            id = R.id.ll_find_card;
            LinearLayout llFindCard = ViewBindings.findChildViewById(rootView, id);
            if (llFindCard == null) {
                break missingId;
            }
            id = R.id.ll_recharge;
            LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
            if (llRecharge == null) {
                break missingId;
            }
            id = R.id.ll_reset_card_passwrod;
            LinearLayout llResetCardPasswrod = ViewBindings.findChildViewById(rootView, id);
            if (llResetCardPasswrod == null) {
                break missingId;
            }
            id = R.id.ll_trade_record;
            LinearLayout llTradeRecord = ViewBindings.findChildViewById(rootView, id);
            if (llTradeRecord == null) {
                break missingId;
            }
            id = R.id.ll_transfer;
            LinearLayout llTransfer = ViewBindings.findChildViewById(rootView, id);
            if (llTransfer == null) {
                break missingId;
            }
            // The view with ID title_bar must be the TitleBar class itself or a subclass of it. A
            // plain layout with that ID fails the assignment.
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.tv_balance_of_account;
            TextView tvBalanceOfAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceOfAccount == null) {
                break missingId;
            }
            id = R.id.tv_balance_of_have_use;
            TextView tvBalanceOfHaveUse = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceOfHaveUse == null) {
                break missingId;
            }
            id = R.id.tv_card_name;
            TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardName == null) {
                break missingId;
            }
            id = R.id.tv_card_no;
            TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNo == null) {
                break missingId;
            }
            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }
            id = R.id.tv_cvv2;
            TextView tvCvv2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCvv2 == null) {
                break missingId;
            }
            id = R.id.tv_period_of_validity;
            TextView tvPeriodOfValidity = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriodOfValidity == null) {
                break missingId;
            }
            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }
            // This is the last lookup. Because the field is typed as View, it can fail only when
            // no view with this ID exists below the root.
            id = R.id.view_center;
            View viewCenter = ViewBindings.findChildViewById(rootView, id);
            if (viewCenter == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's root is not a NestedScrollView. The
            // argument order must match the constructor's parameter order exactly.
            return new ActivityCardDetailBinding((NestedScrollView) rootView, ivEyes, llCardDetailBg, llCardLoss,
                    llChangeBindMobile, llChangeCardPasswrod, llFindCard, llRecharge, llResetCardPasswrod,
                    llTradeRecord, llTransfer, titleBar, tvBalanceOfAccount, tvBalanceOfHaveUse, tvCardName,
                    tvCardNo, tvCopy, tvCvv2, tvPeriodOfValidity, tvState, viewCenter);
        }
        // Resolves the missing ID to its resource name for the message. Reached only through a
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and inflate are not forced to
        // handle it. For example, if every view up to tv_period_of_validity is found but tv_state
        // is absent, id is R.id.tv_state at the break and the message ends with that ID's
        // package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
