/*
 * Turns the activity_wallet_transfer layout into an object holding typed references to its root
 * RelativeLayout and fifteen child views. Callers reach it through either inflate overload, which
 * inflates the layout and hands the new tree to bind, or they call bind directly on a tree they
 * already hold. bind looks the views up by id in a fixed order and builds the object only when
 * every one is found; otherwise it throws, naming the first absent id. The fields are final and
 * set once in the private constructor, so an instance keeps pointing at the tree it was bound
 * from.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityWalletTransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView editPayeeBankcardNo;

  @NonNull
  public final EditText editPayeeName;

  @NonNull
  public final EditText editTransferAmount;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChooseCard;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPayeeName;

  @NonNull
  public final TextView tvShowUseAmount;

  @NonNull
  public final TextView tvTransferFee;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final View viewPayeeName;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is not null.
   */
  private ActivityWalletTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView editPayeeBankcardNo, @NonNull EditText editPayeeName,
      @NonNull EditText editTransferAmount, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llChooseCard, @NonNull TitleBar titleBar, @NonNull TextView tvAllMoney,
      @NonNull TextView tvCardBalance, @NonNull TextView tvCardNo, @NonNull TextView tvNextStep,
      @NonNull TextView tvPayeeName, @NonNull TextView tvShowUseAmount,
      @NonNull TextView tvTransferFee, @NonNull TextView tvWalletBalance,
      @NonNull View viewPayeeName) {
    this.rootView = rootView;
    this.editPayeeBankcardNo = editPayeeBankcardNo;
    this.editPayeeName = editPayeeName;
    this.editTransferAmount = editTransferAmount;
    this.llBottom = llBottom;
    this.llChooseCard = llChooseCard;
    this.titleBar = titleBar;
    this.tvAllMoney = tvAllMoney;
    this.tvCardBalance = tvCardBalance;
    this.tvCardNo = tvCardNo;
    this.tvNextStep = tvNextStep;
    this.tvPayeeName = tvPayeeName;
    this.tvShowUseAmount = tvShowUseAmount;
    this.tvTransferFee = tvTransferFee;
    this.tvWalletBalance = tvWalletBalance;
    this.viewPayeeName = viewPayeeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater build layout params from parent
    // without attaching, and makes it return the layout's own top view rather than parent;
    // attachment is done explicitly below.
    View root = inflater.inflate(R.layout.activity_wallet_transfer, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block with id still holding the failing resource id;
    // the block otherwise ends in a return, so the code after it runs only on a miss.
    missingId: {
      // Lookups run in this order and stop at the first miss, so only one missing id is reported
      // per call even if several are absent.
      id = R.id.edit_payee_bankcard_no;
      ImageView editPayeeBankcardNo = ViewBindings.findChildViewById(rootView, id);
      if (editPayeeBankcardNo == null) {
        break missingId;
      }

      id = R.id.edit_payee_name;
      EditText editPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (editPayeeName == null) {
        break missingId;
      }

      id = R.id.edit_transfer_amount;
      EditText editTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTransferAmount == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_choose_card;
      LinearLayout llChooseCard = ViewBindings.findChildViewById(rootView, id);
      if (llChooseCard == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_card_balance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_payee_name;
      TextView tvPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeName == null) {
        break missingId;
      }

      id = R.id.tv_show_use_amount;
      TextView tvShowUseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShowUseAmount == null) {
        break missingId;
      }

      id = R.id.tv_transfer_fee;
      TextView tvTransferFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferFee == null) {
        break missingId;
      }

      id = R.id.tv_wallet_balance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      id = R.id.view_payee_name;
      View viewPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (viewPayeeName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout, and that is checked only after the child lookups.
      return new ActivityWalletTransferBinding((RelativeLayout) rootView, editPayeeBankcardNo,
          editPayeeName, editTransferAmount, llBottom, llChooseCard, titleBar, tvAllMoney,
          tvCardBalance, tvCardNo, tvNextStep, tvPayeeName, tvShowUseAmount, tvTransferFee,
          tvWalletBalance, viewPayeeName);
    }
    // For example, if tv_card_no is absent, the first eight lookups pass, id holds
    // R.id.tv_card_no, and the message ends with its full resource name in package:type/entry
    // form, such as com.wallet.speedpay:id/tv_card_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
