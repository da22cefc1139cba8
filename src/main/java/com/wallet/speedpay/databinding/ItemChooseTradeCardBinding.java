/*
 * Gives typed access to the views of the item_choose_trade_card layout. Either inflate overload
 * builds the tree and passes it to bind. bind finds ll_card_view, tv_card_grade_type, tv_card_type
 * and tv_state in that order and uses the root itself as llContent. Any missing child ends the
 * lookups and raises a NullPointerException naming that child's id. The private constructor only
 * stores the views, so each binding comes from bind.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;

public final class ItemChooseTradeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCardView;

  /**
   * Refers to the root view rather than a child, so it is never looked up and never missing.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCardGradeType;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvState;

  private ItemChooseTradeCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCardView, @NonNull LinearLayout llContent,
      @NonNull TextView tvCardGradeType, @NonNull TextView tvCardType, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.llCardView = llCardView;
    this.llContent = llContent;
    this.tvCardGradeType = tvCardGradeType;
    this.tvCardType = tvCardType;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseTradeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no layout params from a parent at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseTradeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the item root. Requested attaching happens
    // via addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_trade_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseTradeCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The lookups stop at the first gap. If tv_card_type and tv_state are both absent, only
    // tv_card_type is named.
    missingId: {
      id = R.id.ll_card_view;
      LinearLayout llCardView = ViewBindings.findChildViewById(rootView, id);
      if (llCardView == null) {
        break missingId;
      }

      // Taken straight from the root, so it does not assign id. A failed cast throws a
      // ClassCastException rather than reaching the missing-view message.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_card_grade_type;
      TextView tvCardGradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardGradeType == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root appears twice: once as rootView and once as llContent.
      return new ItemChooseTradeCardBinding((LinearLayout) rootView, llCardView, llContent,
          tvCardGradeType, tvCardType, tvState);
    }
    // The message uses the package:id/entry name, for example one ending in id/tv_state when only
    // tv_state is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
