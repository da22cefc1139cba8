/*
 * Wraps the activity_wallet_transfer_sure layout, holding its root RelativeLayout and six child
 * views resolved by id. Both inflate overloads inflate that layout and route the tree through
 * bind; bind may also be called alone on an existing tree. bind checks the ids in declaration
 * order and constructs the object only when all are present, so every public field is non-null for
 * any instance that exists.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityWalletTransferSureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPayeeBankcardNo;

  @NonNull
  public final TextView tvPayeeName;

  @NonNull
  public final TextView tvSureSubmit;

  @NonNull
  public final TextView tvTradeType;

  @NonNull
  public final TextView tvTransAmount;

  /**
   * Private, reached only from bind after all six lookups have returned views.
   */
  private ActivityWalletTransferSureBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tvPayeeBankcardNo,
      @NonNull TextView tvPayeeName, @NonNull TextView tvSureSubmit, @NonNull TextView tvTradeType,
      @NonNull TextView tvTransAmount) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvPayeeBankcardNo = tvPayeeBankcardNo;
    this.tvPayeeName = tvPayeeName;
    this.tvSureSubmit = tvSureSubmit;
    this.tvTradeType = tvTradeType;
    this.tvTransAmount = tvTransAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletTransferSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletTransferSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, if given, only supplies layout params, and
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_wallet_transfer_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletTransferSureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Leaving this block by break means a lookup returned null; id then still holds that lookup's
    // resource id.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_payee_bankcard_no;
      TextView tvPayeeBankcardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeBankcardNo == null) {
        break missingId;
      }

      id = R.id.tv_payee_name;
      TextView tvPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeName == null) {
        break missingId;
      }

      id = R.id.tv_sure_submit;
      TextView tvSureSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSureSubmit == null) {
        break missingId;
      }

      id = R.id.tv_trade_type;
      TextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      id = R.id.tv_trans_amount;
      TextView tvTransAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransAmount == null) {
        break missingId;
      }

      // Because the cast comes after the lookups, a wrong root type surfaces as a
      // ClassCastException only when every child was found.
      return new ActivityWalletTransferSureBinding((RelativeLayout) rootView, titleBar,
          tvPayeeBankcardNo, tvPayeeName, tvSureSubmit, tvTradeType, tvTransAmount);
    }
    // Turns the numeric id into its full resource name so the exception text is readable, for
    // example com.wallet.speedpay:id/tv_trade_type when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
