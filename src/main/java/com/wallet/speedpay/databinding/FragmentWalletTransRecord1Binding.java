/*
 * Binds the three child views of the fragment_wallet_trans_record1 layout, whose root must be a
 * FrameLayout, to typed fields. inflate builds the layout and hands its root to bind. bind finds
 * ll_not_view, rc_record and refreshLayout in that order and throws a NullPointerException naming
 * the first one it cannot find.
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

public final class FragmentWalletTransRecord1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llNotView;

  @NonNull
  public final RecyclerView rcRecord;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentWalletTransRecord1Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llNotView, @NonNull RecyclerView rcRecord,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llNotView = llNotView;
    this.rcRecord = rcRecord;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletTransRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletTransRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the FrameLayout root. A true
    // attachToParent adds it to parent afterwards, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_wallet_trans_record1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletTransRecord1Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it pointing at the
    // missing view for the error message.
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

      // Reached only after all three lookups succeed. A root that is not a FrameLayout fails this
      // cast with ClassCastException.
      return new FragmentWalletTransRecord1Binding((FrameLayout) rootView, llNotView, rcRecord,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
