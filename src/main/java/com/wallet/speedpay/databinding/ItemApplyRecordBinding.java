/*
 * Binds the item_apply_record layout to typed fields. Four of them are found by id, and llContent
 * is simply the LinearLayout root itself. inflate creates the layout and hands its root to bind.
 * bind runs the lookups in order and throws a NullPointerException naming the first missing id.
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

public final class ItemApplyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCardView;

  /**
   * Holds the same object as rootView, so getRoot() and llContent refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCardGradeType;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvSendState;

  private ItemApplyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCardView, @NonNull LinearLayout llContent,
      @NonNull TextView tvCardGradeType, @NonNull TextView tvCardType,
      @NonNull TextView tvSendState) {
    this.rootView = rootView;
    this.llCardView = llCardView;
    this.llContent = llContent;
    this.tvCardGradeType = tvCardGradeType;
    this.tvCardType = tvCardType;
    this.tvSendState = tvSendState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_apply_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup runs before the root is cast. A missing ll_card_view is therefore
      // reported even if the root is not a LinearLayout.
      id = R.id.ll_card_view;
      LinearLayout llCardView = ViewBindings.findChildViewById(rootView, id);
      if (llCardView == null) {
        break missingId;
      }

      // The root layout itself is the content container
      LinearLayout llContent = (LinearLayout) rootView;

      // llContent needs no lookup, so it can never be the id named in the missing-view error.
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

      id = R.id.tv_send_state;
      TextView tvSendState = ViewBindings.findChildViewById(rootView, id);
      if (tvSendState == null) {
        break missingId;
      }

      // The root was already cast once for llContent, so a non-LinearLayout root would have failed
      // earlier with ClassCastException.
      return new ItemApplyRecordBinding((LinearLayout) rootView, llCardView, llContent,
          tvCardGradeType, tvCardType, tvSendState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
