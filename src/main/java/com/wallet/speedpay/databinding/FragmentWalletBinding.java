/*
 * Binds the views of the fragment_wallet layout to typed, final fields so callers can use them
 * without looking them up again. A caller either uses inflate, which builds the layout and passes
 * its root to bind, or calls bind on a view that is already inflated. bind looks up all thirteen
 * child views by resource id in a fixed order. The first view it cannot find stops the binding
 * with a NullPointerException that names that id, so a caller never receives a partly filled
 * instance.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wallet.speedpay.R;

/**
 * Every public field is non-null once an instance exists, because the constructor is reached only
 * after all thirteen lookups in bind have returned a view.
 */
public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNotView;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final LinearLayout llTransfer;

  @NonNull
  public final RecyclerView rcRecord;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCvv2;

  @NonNull
  public final TextView tvMoreRecord;

  @NonNull
  public final TextView tvPeriodOfValidity;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWalletTag;

  @NonNull
  public final View viewCenter;

  private FragmentWalletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNotView,
      @NonNull LinearLayout llRecharge, @NonNull LinearLayoutCompat llTitle,
      @NonNull LinearLayout llTransfer, @NonNull RecyclerView rcRecord,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCvv2,
      @NonNull TextView tvMoreRecord, @NonNull TextView tvPeriodOfValidity,
      @NonNull TextView tvRefresh, @NonNull TextView tvWalletBalance, @NonNull TextView tvWalletTag,
      @NonNull View viewCenter) {
    this.rootView = rootView;
    this.llNotView = llNotView;
    this.llRecharge = llRecharge;
    this.llTitle = llTitle;
    this.llTransfer = llTransfer;
    this.rcRecord = rcRecord;
    this.refreshLayout = refreshLayout;
    this.tvCvv2 = tvCvv2;
    this.tvMoreRecord = tvMoreRecord;
    this.tvPeriodOfValidity = tvPeriodOfValidity;
    this.tvRefresh = tvRefresh;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWalletTag = tvWalletTag;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, already cast to LinearLayout, so callers get the
    // concrete root type.
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the call returns the layout root and not the
    // parent. The parent is still passed so the root's layout params are built for it. Attaching,
    // if the caller asked for it, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Runs after any attachment, so if a view is missing the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the error code after it. id is set
    // before each lookup, so after a break it still holds the id that was not found. For example,
    // if ll_title is absent, id equals R.id.ll_title and the message names that resource.
    missingId: {
      id = R.id.ll_not_view;
      LinearLayout llNotView = ViewBindings.findChildViewById(rootView, id);
      if (llNotView == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_transfer;
      LinearLayout llTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llTransfer == null) {
        break missingId;
      }

      id = R.id.rc_record;
      RecyclerView rcRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcRecord == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cvv2;
      TextView tvCvv2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCvv2 == null) {
        break missingId;
      }

      id = R.id.tv_more_record;
      TextView tvMoreRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRecord == null) {
        break missingId;
      }

      id = R.id.tv_period_of_validity;
      TextView tvPeriodOfValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodOfValidity == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_wallet_balance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      id = R.id.tv_wallet_tag;
      TextView tvWalletTag = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTag == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when all children were found.
      return new FragmentWalletBinding((LinearLayout) rootView, llNotView, llRecharge, llTitle,
          llTransfer, rcRecord, refreshLayout, tvCvv2, tvMoreRecord, tvPeriodOfValidity, tvRefresh,
          tvWalletBalance, tvWalletTag, viewCenter);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
