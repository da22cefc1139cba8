/*
 * Gives typed access to the views of one item_card_list row: two images, four layouts and six
 * texts. Either inflate overload creates the row and hands it to bind. bind resolves eleven
 * children by id in a fixed order and takes the root itself as the twelfth view. It builds the
 * binding only when every lookup succeeds, and otherwise throws naming the first id not found. All
 * fields are final and are set once by the private constructor, so a binding always reflects the
 * views found at bind time.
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

public final class ItemCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivation;

  @NonNull
  public final ImageView ivRealNameAuthentication;

  @NonNull
  public final LinearLayout llAuthentication;

  @NonNull
  public final LinearLayout llBottomActiveStatus;

  @NonNull
  public final LinearLayout llCardView;

  /**
   * Not a separate child. bind sets it to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvActivation;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvLimitAndStatus;

  @NonNull
  public final TextView tvLookCardDetail;

  @NonNull
  public final TextView tvRealNameAuthentication;

  /**
   * Private, so bind is the only way to build one. It only copies the resolved views into the
   * final fields.
   */
  private ItemCardListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivActivation,
      @NonNull ImageView ivRealNameAuthentication, @NonNull LinearLayout llAuthentication,
      @NonNull LinearLayout llBottomActiveStatus, @NonNull LinearLayout llCardView,
      @NonNull LinearLayout llContent, @NonNull TextView tvActivation, @NonNull TextView tvCardNo,
      @NonNull TextView tvCardType, @NonNull TextView tvLimitAndStatus,
      @NonNull TextView tvLookCardDetail, @NonNull TextView tvRealNameAuthentication) {
    this.rootView = rootView;
    this.ivActivation = ivActivation;
    this.ivRealNameAuthentication = ivRealNameAuthentication;
    this.llAuthentication = llAuthentication;
    this.llBottomActiveStatus = llBottomActiveStatus;
    this.llCardView = llCardView;
    this.llContent = llContent;
    this.tvActivation = tvActivation;
    this.tvCardNo = tvCardNo;
    this.tvCardType = tvCardType;
    this.tvLimitAndStatus = tvLimitAndStatus;
    this.tvLookCardDetail = tvLookCardDetail;
    this.tvRealNameAuthentication = tvRealNameAuthentication;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params for the root are not built from its layout_* attributes. Use
    // the three-argument form when the row's parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the row's own root and not the
    // parent. Attaching, if requested, is done by the addView below.
    View root = inflater.inflate(R.layout.item_card_list, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all eleven lookups find a view. For example, if only tv_card_no is missing,
   * the five earlier lookups and the two before it succeed, id is left as tv_card_no, and the
   * later three lookups never run.
   */
  @NonNull
  public static ItemCardListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_activation;
      ImageView ivActivation = ViewBindings.findChildViewById(rootView, id);
      if (ivActivation == null) {
        break missingId;
      }

      id = R.id.iv_real_name_authentication;
      ImageView ivRealNameAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (ivRealNameAuthentication == null) {
        break missingId;
      }

      id = R.id.ll_authentication;
      LinearLayout llAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (llAuthentication == null) {
        break missingId;
      }

      id = R.id.ll_bottom_active_status;
      LinearLayout llBottomActiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (llBottomActiveStatus == null) {
        break missingId;
      }

      id = R.id.ll_card_view;
      LinearLayout llCardView = ViewBindings.findChildViewById(rootView, id);
      if (llCardView == null) {
        break missingId;
      }

      // No lookup, so this step can never reach the missing-view error. id still holds
      // ll_card_view until the next assignment, which is harmless because no break follows before
      // it changes.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_activation;
      TextView tvActivation = ViewBindings.findChildViewById(rootView, id);
      if (tvActivation == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_limit_and_status;
      TextView tvLimitAndStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitAndStatus == null) {
        break missingId;
      }

      id = R.id.tv_look_card_detail;
      TextView tvLookCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLookCardDetail == null) {
        break missingId;
      }

      id = R.id.tv_real_name_authentication;
      TextView tvRealNameAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameAuthentication == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed to bind is not a LinearLayout. The
      // earlier cast for llContent would already have failed in that case.
      return new ItemCardListBinding((LinearLayout) rootView, ivActivation,
          ivRealNameAuthentication, llAuthentication, llBottomActiveStatus, llCardView, llContent,
          tvActivation, tvCardNo, tvCardType, tvLimitAndStatus, tvLookCardDetail,
          tvRealNameAuthentication);
    }
    // Only the id of the first failed lookup is known here, given as a package:id/entry name such
    // as one ending in id/tv_card_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
