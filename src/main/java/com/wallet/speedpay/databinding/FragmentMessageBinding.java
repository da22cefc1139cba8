/*
 * Binds the fragment_message layout, a LinearLayoutCompat root with five required children, among
 * them a SmartRefreshLayout and a RecyclerView. inflate builds the view tree and passes its root
 * to bind, which resolves the children by id in order and throws on the first one absent, naming
 * it.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wallet.speedpay.R;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llNotData;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final RecyclerView rcMessage;

  /**
   * The type comes from the imported refresh library; if the layout used another container class
   * for this id, the typed assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRefresh;

  private FragmentMessageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llNotData, @NonNull LinearLayoutCompat llTitle,
      @NonNull RecyclerView rcMessage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.llNotData = llNotData;
    this.llTitle = llTitle;
    this.rcMessage = rcMessage;
    this.refreshLayout = refreshLayout;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; attaching, when
    // requested, is done afterwards with parent.addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_not_data;
      LinearLayoutCompat llNotData = ViewBindings.findChildViewById(rootView, id);
      if (llNotData == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rc_message;
      RecyclerView rcMessage = ViewBindings.findChildViewById(rootView, id);
      if (rcMessage == null) {
        break missingId;
      }

      // Unlike its neighbours this id is camel case, so the layout must declare it exactly as
      // refreshLayout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Reached only when all five children exist; the root cast throws ClassCastException if the
      // layout root is not a LinearLayoutCompat.
      return new FragmentMessageBinding((LinearLayoutCompat) rootView, llNotData, llTitle,
          rcMessage, refreshLayout, tvRefresh);
    }
    // For example, with rc_message missing, ll_not_data and ll_title were found, id holds
    // R.id.rc_message, and refreshLayout and tv_refresh are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
