/*
 * Gives typed access to the aty_wallet_trans_record layout: a FrameLayout root with a FrameLayout
 * container, a TabLayout from the Material library and a TitleBar. bind finds all three by id
 * before building the binding and throws a NullPointerException naming the first one absent.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class AtyWalletTransRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view under ll_fragmentLayout must be a FrameLayout, since the lookup result is assigned to
   * that type.
   */
  @NonNull
  public final FrameLayout llFragmentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  private AtyWalletTransRecordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llFragmentLayout, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llFragmentLayout = llFragmentLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyWalletTransRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyWalletTransRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root rather than parent; attaching
    // happens only through the addView call below.
    View root = inflater.inflate(R.layout.aty_wallet_trans_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyWalletTransRecordBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Checks run ll_fragmentLayout, tabLayout, title_bar; if tabLayout and title_bar are both
    // absent, only tabLayout is named.
    missingId: {
      id = R.id.ll_fragmentLayout;
      FrameLayout llFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout.
      return new AtyWalletTransRecordBinding((FrameLayout) rootView, llFragmentLayout, tabLayout,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
