/*
 * Gives typed access to the root and five child views of the activity_transfer layout, so callers
 * skip their own id lookups. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up each required child by id and builds the holder only when all are found;
 * otherwise it throws, naming the first id it could not find.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTransferByCode;

  @NonNull
  public final LinearLayout llTransferToCn;

  @NonNull
  public final LinearLayout llTransferToHk;

  @NonNull
  public final LinearLayout llTransferToBrivavex;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so bind is the only way to get an instance, and every field has passed its null check
   * before it is set.
   */
  private ActivityTransferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTransferByCode, @NonNull LinearLayout llTransferToCn,
      @NonNull LinearLayout llTransferToHk, @NonNull LinearLayout llTransferToBrivavex,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llTransferByCode = llTransferByCode;
    this.llTransferToCn = llTransferToCn;
    this.llTransferToHk = llTransferToHk;
    this.llTransferToBrivavex = llTransferToBrivavex;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the layout's root are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does it, so the parent still supplies layout
    // parameters. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The checks run in field order and stop at the first null. If both ll_transfer_to_cn and
      // title_bar were absent, only ll_transfer_to_cn would be reported.
      id = R.id.ll_transfer_by_code;
      LinearLayout llTransferByCode = ViewBindings.findChildViewById(rootView, id);
      if (llTransferByCode == null) {
        break missingId;
      }

      id = R.id.ll_transfer_to_cn;
      LinearLayout llTransferToCn = ViewBindings.findChildViewById(rootView, id);
      if (llTransferToCn == null) {
        break missingId;
      }

      id = R.id.ll_transfer_to_hk;
      LinearLayout llTransferToHk = ViewBindings.findChildViewById(rootView, id);
      if (llTransferToHk == null) {
        break missingId;
      }

      id = R.id.ll_transfer_to_brivavex;
      LinearLayout llTransferToBrivavex = ViewBindings.findChildViewById(rootView, id);
      if (llTransferToBrivavex == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityTransferBinding((LinearLayout) rootView, llTransferByCode, llTransferToCn,
          llTransferToHk, llTransferToBrivavex, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
