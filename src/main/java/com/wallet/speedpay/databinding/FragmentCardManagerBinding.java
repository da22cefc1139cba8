/*
 * Gives typed access to the eighteen required views of the fragment_card_manager layout, whose
 * root must be a NestedScrollView. Callers normally go through inflate, which inflates the layout
 * and hands the root to bind; bind may also be called directly on an already inflated view. bind
 * resolves the ids one at a time in declaration order and stops at the first one it cannot find. A
 * successful binding therefore holds every view, and a failed one throws before any instance
 * exists. The fields are final and public, so the references are fixed once the binding is
 * created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;

public final class FragmentCardManagerBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so that getRoot can return that type and callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivShowHideAmount;

  @NonNull
  public final ImageView ivTotalAssetsHide;

  @NonNull
  public final ImageView ivWalletQuestion;

  @NonNull
  public final LinearLayout linearShowHideAmount;

  @NonNull
  public final LinearLayout linearWalletQuestion;

  @NonNull
  public final LinearLayout llNotCardView;

  @NonNull
  public final RecyclerView rcMyCard;

  @NonNull
  public final TextView tvAllAmount;

  @NonNull
  public final TextView tvApplyRecord;

  @NonNull
  public final TextView tvApplySpeedCard;

  @NonNull
  public final TextView tvAssetUnit;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvHadUseAssets;

  @NonNull
  public final TextView tvNowApplyCard;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvShowHideAmount;

  @NonNull
  public final TextView tvTotalAssets;

  private FragmentCardManagerBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivChange,
      @NonNull ImageView ivShowHideAmount, @NonNull ImageView ivTotalAssetsHide,
      @NonNull ImageView ivWalletQuestion, @NonNull LinearLayout linearShowHideAmount,
      @NonNull LinearLayout linearWalletQuestion, @NonNull LinearLayout llNotCardView,
      @NonNull RecyclerView rcMyCard, @NonNull TextView tvAllAmount, @NonNull TextView tvApplyRecord,
      @NonNull TextView tvApplySpeedCard, @NonNull TextView tvAssetUnit,
      @NonNull TextView tvCardNumber, @NonNull TextView tvHadUseAssets,
      @NonNull TextView tvNowApplyCard, @NonNull TextView tvRefresh,
      @NonNull TextView tvShowHideAmount, @NonNull TextView tvTotalAssets) {
    this.rootView = rootView;
    this.ivChange = ivChange;
    this.ivShowHideAmount = ivShowHideAmount;
    this.ivTotalAssetsHide = ivTotalAssetsHide;
    this.ivWalletQuestion = ivWalletQuestion;
    this.linearShowHideAmount = linearShowHideAmount;
    this.linearWalletQuestion = linearWalletQuestion;
    this.llNotCardView = llNotCardView;
    this.rcMyCard = rcMyCard;
    this.tvAllAmount = tvAllAmount;
    this.tvApplyRecord = tvApplyRecord;
    this.tvApplySpeedCard = tvApplySpeedCard;
    this.tvAssetUnit = tvAssetUnit;
    this.tvCardNumber = tvCardNumber;
    this.tvHadUseAssets = tvHadUseAssets;
    this.tvNowApplyCard = tvNowApplyCard;
    this.tvRefresh = tvRefresh;
    this.tvShowHideAmount = tvShowHideAmount;
    this.tvTotalAssets = tvTotalAssets;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and false, so the root is neither
    // attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the inflater returns the layout root itself rather than
    // the parent; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_card_manager, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView, before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_change;
      // Each lookup assigns id first, so when a break happens id already names the view that was
      // not found.
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_show_hide_amount;
      ImageView ivShowHideAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivShowHideAmount == null) {
        break missingId;
      }

      id = R.id.iv_total_assets_hide;
      ImageView ivTotalAssetsHide = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalAssetsHide == null) {
        break missingId;
      }

      id = R.id.iv_wallet_question;
      ImageView ivWalletQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletQuestion == null) {
        break missingId;
      }

      id = R.id.linear_show_hide_amount;
      LinearLayout linearShowHideAmount = ViewBindings.findChildViewById(rootView, id);
      if (linearShowHideAmount == null) {
        break missingId;
      }

      id = R.id.linear_wallet_question;
      LinearLayout linearWalletQuestion = ViewBindings.findChildViewById(rootView, id);
      if (linearWalletQuestion == null) {
        break missingId;
      }

      id = R.id.ll_not_card_view;
      LinearLayout llNotCardView = ViewBindings.findChildViewById(rootView, id);
      if (llNotCardView == null) {
        break missingId;
      }

      // If the view with this id is not a RecyclerView, the implicit cast at this assignment
      // throws ClassCastException instead of breaking out of the block.
      id = R.id.rc_my_card;
      RecyclerView rcMyCard = ViewBindings.findChildViewById(rootView, id);
      if (rcMyCard == null) {
        break missingId;
      }

      id = R.id.tv_all_amount;
      TextView tvAllAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAmount == null) {
        break missingId;
      }

      id = R.id.tv_apply_record;
      TextView tvApplyRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRecord == null) {
        break missingId;
      }

      id = R.id.tv_apply_speed_card;
      TextView tvApplySpeedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvApplySpeedCard == null) {
        break missingId;
      }

      id = R.id.tv_asset_unit;
      TextView tvAssetUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetUnit == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_had_use_assets;
      TextView tvHadUseAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvHadUseAssets == null) {
        break missingId;
      }

      id = R.id.tv_now_apply_card;
      TextView tvNowApplyCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNowApplyCard == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_show_hide_amount;
      TextView tvShowHideAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShowHideAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_assets;
      TextView tvTotalAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAssets == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups succeed; the cast of rootView is checked last, so a
      // root of another type surfaces as ClassCastException only when every child exists.
      return new FragmentCardManagerBinding((NestedScrollView) rootView, ivChange,
          ivShowHideAmount, ivTotalAssetsHide, ivWalletQuestion, linearShowHideAmount,
          linearWalletQuestion, llNotCardView, rcMyCard, tvAllAmount, tvApplyRecord,
          tvApplySpeedCard, tvAssetUnit, tvCardNumber, tvHadUseAssets, tvNowApplyCard, tvRefresh,
          tvShowHideAmount, tvTotalAssets);
    }
    // Example: if tv_card_number, the thirteenth lookup, returns null, the twelve earlier views
    // were found, id equals R.id.tv_card_number, and the message ends with its package:type/entry
    // resource name; the five ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
