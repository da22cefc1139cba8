/*
 * Binds the nine child views of the fragment_wallet_trans_record layout to typed fields behind a
 * FrameLayout root. inflate creates the layout, optionally adds it to a parent, and then calls
 * bind on the root. bind resolves each view by resource id in a fixed order. A
 * NullPointerException carrying the resource name stops it at the first id with no matching view,
 * so either every field is set or no instance is made.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wallet.speedpay.R;

public final class FragmentWalletTransRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEndTime;

  @NonNull
  public final ImageView ivStartTime;

  @NonNull
  public final LinearLayout llNotView;

  @NonNull
  public final RelativeLayout llScrenn;

  @NonNull
  public final RecyclerView rcRecord;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvZhi;

  private FragmentWalletTransRecordBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivEndTime, @NonNull ImageView ivStartTime,
      @NonNull LinearLayout llNotView, @NonNull RelativeLayout llScrenn,
      @NonNull RecyclerView rcRecord, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvZhi) {
    this.rootView = rootView;
    this.ivEndTime = ivEndTime;
    this.ivStartTime = ivStartTime;
    this.llNotView = llNotView;
    this.llScrenn = llScrenn;
    this.rcRecord = rcRecord;
    this.refreshLayout = refreshLayout;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvZhi = tvZhi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletTransRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletTransRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params suited to parent while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.fragment_wallet_trans_record, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletTransRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so the error path below always reports the exact
    // view that failed, such as R.id.tv_zhi when only that view is absent.
    missingId: {
      id = R.id.iv_end_time;
      ImageView ivEndTime = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTime == null) {
        break missingId;
      }

      id = R.id.iv_start_time;
      ImageView ivStartTime = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTime == null) {
        break missingId;
      }

      id = R.id.ll_not_view;
      LinearLayout llNotView = ViewBindings.findChildViewById(rootView, id);
      if (llNotView == null) {
        break missingId;
      }

      // This view is typed as a RelativeLayout. The layout must declare ll_screnn with that type,
      // or the assignment from the generic lookup fails with ClassCastException.
      id = R.id.ll_screnn;
      RelativeLayout llScrenn = ViewBindings.findChildViewById(rootView, id);
      if (llScrenn == null) {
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

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_zhi;
      TextView tvZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhi == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws even though every child lookup
      // succeeded.
      return new FragmentWalletTransRecordBinding((FrameLayout) rootView, ivEndTime, ivStartTime,
          llNotView, llScrenn, rcRecord, refreshLayout, tvEndTime, tvStartTime, tvZhi);
    }
    // getResourceName gives the full package:type/name form of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
