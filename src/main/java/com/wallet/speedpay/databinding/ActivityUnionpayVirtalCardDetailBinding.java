/*
 * Holds direct references to the views of the activity_unionpay_virtal_card_detail layout, so
 * callers read them as fields instead of repeating id lookups. Both inflate overloads build the
 * view tree from that layout and hand it to bind. Bind resolves twenty-nine child ids under the
 * root in a fixed order and passes them, with the root, to the private constructor. Every
 * reference is final and assigned once, so an instance stays tied to the one view tree it was
 * built from. If any id is absent, bind throws a NullPointerException naming the first missing id,
 * and no instance is returned.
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
import com.wallet.speedpay.component.titlebar.TitleBar;

/**
 * 银联卡详情
 */
public final class ActivityUnionpayVirtalCardDetailBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot; it is typed
     * LinearLayout because bind casts the bound view to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The child fields are public so callers can set text, listeners or visibility directly; each
     * is non-null once constructed, because bind builds no instance while any lookup returned
     * null.
     */
    @NonNull
    public final ImageView ivEyes;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final LinearLayout llCardLoss;

    @NonNull
    public final LinearLayout llMoneyLimit;

    @NonNull
    public final LinearLayout llRecharge;

    @NonNull
    public final LinearLayout llRestAtmPin;

    @NonNull
    public final LinearLayout llSacn;

    @NonNull
    public final LinearLayout llTradeRecord;

    @NonNull
    public final LinearLayout llTransfer;

    /**
     * TitleBar is an app component rather than a platform widget, but bind resolves it by the same
     * generic lookup, so the title_bar element in the layout must be a TitleBar or a subclass of
     * it.
     */
    @NonNull
    public final TitleBar titleBar;

    /**
     * The balance and tag text views form parallel Sgb and Usd (or Sgd and Usd) sets of
     * independent views; the binding puts no content in them, so whatever fills them must do so
     * after bind returns.
     */
    @NonNull
    public final TextView tvAllBalanceSgb;

    @NonNull
    public final TextView tvAllBalanceUsd;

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
    public final TextView tvSgdAllTag;

    @NonNull
    public final TextView tvSgdTag;

    @NonNull
    public final TextView tvSgdUnuseAbleTag;

    @NonNull
    public final TextView tvSgdUseAbleTag;

    @NonNull
    public final TextView tvUnuseAbleBalanceSgb;

    @NonNull
    public final TextView tvUnuseAbleBalanceUsd;

    @NonNull
    public final TextView tvUsdAllTag;

    @NonNull
    public final TextView tvUsdTag;

    @NonNull
    public final TextView tvUsdUnuseAbleTag;

    @NonNull
    public final TextView tvUsdUseAbleTag;

    @NonNull
    public final TextView tvUseAbleBalanceSgb;

    @NonNull
    public final TextView tvUseAbleBalanceUsd;

    /**
     * Only bind calls this constructor; it stores each argument unchanged and relies on bind
     * having already checked all twenty-nine children for null.
     */
    private ActivityUnionpayVirtalCardDetailBinding(@NonNull LinearLayout rootView,
                                                    @NonNull ImageView ivEyes, @NonNull ImageView ivLock, @NonNull LinearLayout llCardLoss,
                                                    @NonNull LinearLayout llMoneyLimit, @NonNull LinearLayout llRecharge,
                                                    @NonNull LinearLayout llRestAtmPin, @NonNull LinearLayout llSacn,
                                                    @NonNull LinearLayout llTradeRecord, @NonNull LinearLayout llTransfer,
                                                    @NonNull TitleBar titleBar, @NonNull TextView tvAllBalanceSgb,
                                                    @NonNull TextView tvAllBalanceUsd, @NonNull TextView tvCardName, @NonNull TextView tvCardNo,
                                                    @NonNull TextView tvCopy, @NonNull TextView tvCvv2,
                                                    @NonNull TextView tvPeriodOfValidity, @NonNull TextView tvSgdAllTag,
                                                    @NonNull TextView tvSgdTag, @NonNull TextView tvSgdUnuseAbleTag,
                                                    @NonNull TextView tvSgdUseAbleTag, @NonNull TextView tvUnuseAbleBalanceSgb,
                                                    @NonNull TextView tvUnuseAbleBalanceUsd, @NonNull TextView tvUsdAllTag,
                                                    @NonNull TextView tvUsdTag, @NonNull TextView tvUsdUnuseAbleTag,
                                                    @NonNull TextView tvUsdUseAbleTag, @NonNull TextView tvUseAbleBalanceSgb,
                                                    @NonNull TextView tvUseAbleBalanceUsd) {
        this.rootView = rootView;
        this.ivEyes = ivEyes;
        this.ivLock = ivLock;
        this.llCardLoss = llCardLoss;
        this.llMoneyLimit = llMoneyLimit;
        this.llRecharge = llRecharge;
        this.llRestAtmPin = llRestAtmPin;
        this.llSacn = llSacn;
        this.llTradeRecord = llTradeRecord;
        this.llTransfer = llTransfer;
        this.titleBar = titleBar;
        this.tvAllBalanceSgb = tvAllBalanceSgb;
        this.tvAllBalanceUsd = tvAllBalanceUsd;
        this.tvCardName = tvCardName;
        this.tvCardNo = tvCardNo;
        this.tvCopy = tvCopy;
        this.tvCvv2 = tvCvv2;
        this.tvPeriodOfValidity = tvPeriodOfValidity;
        this.tvSgdAllTag = tvSgdAllTag;
        this.tvSgdTag = tvSgdTag;
        this.tvSgdUnuseAbleTag = tvSgdUnuseAbleTag;
        this.tvSgdUseAbleTag = tvSgdUseAbleTag;
        this.tvUnuseAbleBalanceSgb = tvUnuseAbleBalanceSgb;
        this.tvUnuseAbleBalanceUsd = tvUnuseAbleBalanceUsd;
        this.tvUsdAllTag = tvUsdAllTag;
        this.tvUsdTag = tvUsdTag;
        this.tvUsdUnuseAbleTag = tvUsdUnuseAbleTag;
        this.tvUsdUseAbleTag = tvUsdUseAbleTag;
        this.tvUseAbleBalanceSgb = tvUseAbleBalanceSgb;
        this.tvUseAbleBalanceUsd = tvUseAbleBalanceUsd;
    }

    /**
     * Returns the same root on every call; the LinearLayout return type narrows the ViewBinding
     * signature, so callers need no cast to use layout-specific methods.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Overload for a tree with no container: it delegates with parent null and attachToParent
     * false, so the root gets no layout params derived from a parent.
     */
    @NonNull
    public static ActivityUnionpayVirtalCardDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws
     * NullPointerException. Passing a parent with attachToParent false still lets the inflater
     * derive the root's layout params from it without adding the root.
     */
    @NonNull
    public static ActivityUnionpayVirtalCardDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the layout's own root rather than
        // parent; attaching is done by hand below, so bind always receives that root.
        View root = inflater.inflate(R.layout.activity_unionpay_virtal_card_detail, parent, false);
        // Adding after inflation keeps the layout params the inflater generated from parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Bind runs in both cases, so a missing id throws even after the root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Can wrap any tree that has these ids and a LinearLayout root, not only one built by inflate;
     * a root of another class makes the final cast throw ClassCastException.
     */
    @NonNull
    public static ActivityUnionpayVirtalCardDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; because it is assigned before each lookup, after
        // a break it names exactly the view that was not found.
        int id;
        // The labelled block is the single failure exit: any break skips the constructor call and
        // falls through to the error path after the block.
        missingId:
        {
            // Lookups run in field order and stop at the first miss, so only the earliest missing
            // id is reported; if both iv_lock and tv_cvv2 are absent, the message names iv_lock
            // only.
            id = R.id.iv_eyes;
            // The element type is inferred from the assignment, so if the view under an id has
            // another class, this line throws ClassCastException rather than the missing-id error.
            ImageView ivEyes = ViewBindings.findChildViewById(rootView, id);
            if (ivEyes == null) {
                break missingId;
            }

            id = R.id.iv_lock;
            ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.ll_card_loss;
            LinearLayout llCardLoss = ViewBindings.findChildViewById(rootView, id);
            if (llCardLoss == null) {
                break missingId;
            }

            id = R.id.ll_money_limit;
            LinearLayout llMoneyLimit = ViewBindings.findChildViewById(rootView, id);
            if (llMoneyLimit == null) {
                break missingId;
            }

            id = R.id.ll_recharge;
            LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
            if (llRecharge == null) {
                break missingId;
            }

            id = R.id.ll_rest_atm_pin;
            LinearLayout llRestAtmPin = ViewBindings.findChildViewById(rootView, id);
            if (llRestAtmPin == null) {
                break missingId;
            }

            id = R.id.ll_sacn;
            LinearLayout llSacn = ViewBindings.findChildViewById(rootView, id);
            if (llSacn == null) {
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

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_all_balance_sgb;
            TextView tvAllBalanceSgb = ViewBindings.findChildViewById(rootView, id);
            if (tvAllBalanceSgb == null) {
                break missingId;
            }

            id = R.id.tv_all_balance_usd;
            TextView tvAllBalanceUsd = ViewBindings.findChildViewById(rootView, id);
            if (tvAllBalanceUsd == null) {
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

            id = R.id.tv_sgd_all_tag;
            TextView tvSgdAllTag = ViewBindings.findChildViewById(rootView, id);
            if (tvSgdAllTag == null) {
                break missingId;
            }

            id = R.id.tv_sgd_tag;
            TextView tvSgdTag = ViewBindings.findChildViewById(rootView, id);
            if (tvSgdTag == null) {
                break missingId;
            }

            id = R.id.tv_sgd_unuse_able_tag;
            TextView tvSgdUnuseAbleTag = ViewBindings.findChildViewById(rootView, id);
            if (tvSgdUnuseAbleTag == null) {
                break missingId;
            }

            id = R.id.tv_sgd_use_able_tag;
            TextView tvSgdUseAbleTag = ViewBindings.findChildViewById(rootView, id);
            if (tvSgdUseAbleTag == null) {
                break missingId;
            }

            id = R.id.tv_unuse_able_balance_sgb;
            TextView tvUnuseAbleBalanceSgb = ViewBindings.findChildViewById(rootView, id);
            if (tvUnuseAbleBalanceSgb == null) {
                break missingId;
            }

            id = R.id.tv_unuse_able_balance_usd;
            TextView tvUnuseAbleBalanceUsd = ViewBindings.findChildViewById(rootView, id);
            if (tvUnuseAbleBalanceUsd == null) {
                break missingId;
            }

            id = R.id.tv_usd_all_tag;
            TextView tvUsdAllTag = ViewBindings.findChildViewById(rootView, id);
            if (tvUsdAllTag == null) {
                break missingId;
            }

            id = R.id.tv_usd_tag;
            TextView tvUsdTag = ViewBindings.findChildViewById(rootView, id);
            if (tvUsdTag == null) {
                break missingId;
            }

            id = R.id.tv_usd_unuse_able_tag;
            TextView tvUsdUnuseAbleTag = ViewBindings.findChildViewById(rootView, id);
            if (tvUsdUnuseAbleTag == null) {
                break missingId;
            }

            id = R.id.tv_usd_use_able_tag;
            TextView tvUsdUseAbleTag = ViewBindings.findChildViewById(rootView, id);
            if (tvUsdUseAbleTag == null) {
                break missingId;
            }

            id = R.id.tv_use_able_balance_sgb;
            TextView tvUseAbleBalanceSgb = ViewBindings.findChildViewById(rootView, id);
            if (tvUseAbleBalanceSgb == null) {
                break missingId;
            }

            id = R.id.tv_use_able_balance_usd;
            TextView tvUseAbleBalanceUsd = ViewBindings.findChildViewById(rootView, id);
            if (tvUseAbleBalanceUsd == null) {
                break missingId;
            }

            // Reached only when all twenty-nine lookups succeeded; the cast assumes the layout
            // root is a LinearLayout, matching the rootView field.
            return new ActivityUnionpayVirtalCardDetailBinding((LinearLayout) rootView, ivEyes, ivLock,
                    llCardLoss, llMoneyLimit, llRecharge, llRestAtmPin, llSacn, llTradeRecord,
                    llTransfer, titleBar, tvAllBalanceSgb, tvAllBalanceUsd, tvCardName, tvCardNo,
                    tvCopy, tvCvv2, tvPeriodOfValidity, tvSgdAllTag, tvSgdTag, tvSgdUnuseAbleTag,
                    tvSgdUseAbleTag, tvUnuseAbleBalanceSgb, tvUnuseAbleBalanceUsd, tvUsdAllTag,
                    tvUsdTag, tvUsdUnuseAbleTag, tvUsdUseAbleTag, tvUseAbleBalanceSgb,
                    tvUseAbleBalanceUsd);
        }
        // getResourceName turns the numeric id into its full name, of the form package:id/entry,
        // which makes the message readable; id always holds one of the R.id values assigned above
        // here.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means any binding a caller receives has every field
        // set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
