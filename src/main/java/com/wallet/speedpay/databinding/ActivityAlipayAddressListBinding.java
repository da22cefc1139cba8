/*
 * Binds the address-list layout to its add row, RecyclerView, SmartRefreshLayout and title bar.
 * inflate creates the view tree, and bind resolves all four children before constructing the
 * binding, throwing with the first missing id otherwise.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityAlipayAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * The list and refresh layout are only exposed here; adapters and refresh listeners are set by
   * whatever code holds this binding.
   */
  @NonNull
  public final RecyclerView rcRecord;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private ActivityAlipayAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull RecyclerView rcRecord,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.rcRecord = rcRecord;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlipayAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipayAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates this screen's layout resource with attach false, so addView below is the only way
    // the root joins parent.
    View root = inflater.inflate(R.layout.activity_alipay_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipayAddressListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.rc_record;
      RecyclerView rcRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcRecord == null) {
        break missingId;
      }

      // This id is camel case, R.id.refreshLayout, unlike the snake case ids around it, so
      // renaming it in the layout means renaming it here.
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

      // Built only after all four lookups (ll_add, rc_record, refreshLayout and title_bar)
      // returned non-null views.
      return new ActivityAlipayAddressListBinding((LinearLayout) rootView, llAdd, rcRecord,
          refreshLayout, titleBar);
    }
    // For example, if rc_record were absent, id would hold R.id.rc_record and the message would
    // end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
