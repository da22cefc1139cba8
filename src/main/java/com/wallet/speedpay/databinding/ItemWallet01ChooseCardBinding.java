/*
 * Gives typed access to one item_wallet_01_choose_card row: a LinearLayout top view, also exposed
 * as llChooseCard, plus an ImageView and two TextViews. inflate creates the view tree and
 * delegates to bind, which looks up edit_payee_bankcard_no, tv_card_balance and tv_card_no in that
 * order below the root. It returns a holder only when all three exist; otherwise it throws
 * NullPointerException naming the first one missing.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;

public final class ItemWallet01ChooseCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with this ID must be an ImageView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView editPayeeBankcardNo;

  @NonNull
  public final LinearLayout llChooseCard;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardNo;

  private ItemWallet01ChooseCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView editPayeeBankcardNo, @NonNull LinearLayout llChooseCard,
      @NonNull TextView tvCardBalance, @NonNull TextView tvCardNo) {
    this.rootView = rootView;
    this.editPayeeBankcardNo = editPayeeBankcardNo;
    this.llChooseCard = llChooseCard;
    this.tvCardBalance = tvCardBalance;
    this.tvCardNo = tvCardNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallet01ChooseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallet01ChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachment happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_01_choose_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallet01ChooseCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_payee_bankcard_no;
      ImageView editPayeeBankcardNo = ViewBindings.findChildViewById(rootView, id);
      if (editPayeeBankcardNo == null) {
        break missingId;
      }

      // Placed after the first lookup, so a missing edit_payee_bankcard_no is reported before a
      // root of the wrong type is noticed.
      LinearLayout llChooseCard = (LinearLayout) rootView;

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

      return new ItemWallet01ChooseCardBinding((LinearLayout) rootView, editPayeeBankcardNo,
          llChooseCard, tvCardBalance, tvCardNo);
    }
    // id still holds the ID whose lookup returned null, for example R.id.tv_card_no if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
