/*
 * Gives typed access to the aty_unionpay_virtal_trans_record layout: a FrameLayout root holding a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout and a TitleBar. bind requires all four
 * children. It either returns a binding with every field set or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class AtyUnionpayVirtalTransRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llNotView;

  @NonNull
  public final RecyclerView rcRecord;

  /**
   * Looked up under the id refreshLayout exactly as written, unlike the underscore-separated ids
   * of the other views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private AtyUnionpayVirtalTransRecordBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llNotView, @NonNull RecyclerView rcRecord,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llNotView = llNotView;
    this.rcRecord = rcRecord;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyUnionpayVirtalTransRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyUnionpayVirtalTransRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params; with a
    // null parent, no such params are made.
    View root = inflater.inflate(R.layout.aty_unionpay_virtal_trans_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyUnionpayVirtalTransRecordBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Checks run ll_not_view, rc_record, refreshLayout, title_bar, and only the first failure is
    // reported.
    missingId: {
      id = R.id.ll_not_view;
      LinearLayout llNotView = ViewBindings.findChildViewById(rootView, id);
      if (llNotView == null) {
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

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new AtyUnionpayVirtalTransRecordBinding((FrameLayout) rootView, llNotView, rcRecord,
          refreshLayout, titleBar);
    }
    // For example, a missing rc_record gives a message ending in its resource name, in
    // package:id/rc_record form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
