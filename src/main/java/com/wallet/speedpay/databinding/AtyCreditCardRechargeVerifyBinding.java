/*
 * Holds typed references to the aty_credit_card_recharge_verify layout: a NestedScrollView root,
 * four EditText fields, a RatioImageView, a TitleBar and a TextView. Both inflate overloads end in
 * bind, which can also take a view inflated elsewhere. bind looks up the seven children in a fixed
 * order and stops at the first one it cannot find, throwing NullPointerException with that id's
 * resource name. A binding therefore exists only with every field set, and the final fields never
 * change afterwards.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.imageView.RatioImageView;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class AtyCreditCardRechargeVerifyBinding implements ViewBinding {
  /**
   * Returned by getRoot with its NestedScrollView type, so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText editTransAccount;

  @NonNull
  public final EditText editTransAmount;

  @NonNull
  public final EditText editTransRemark;

  @NonNull
  public final EditText editTransUserName;

  @NonNull
  public final RatioImageView ivAddImage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNextStep;

  /**
   * Private; bind supplies all eight views after checking each one.
   */
  private AtyCreditCardRechargeVerifyBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText editTransAccount, @NonNull EditText editTransAmount,
      @NonNull EditText editTransRemark, @NonNull EditText editTransUserName,
      @NonNull RatioImageView ivAddImage, @NonNull TitleBar titleBar, @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.editTransAccount = editTransAccount;
    this.editTransAmount = editTransAmount;
    this.editTransRemark = editTransRemark;
    this.editTransUserName = editTransUserName;
    this.ivAddImage = ivAddImage;
    this.titleBar = titleBar;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyCreditCardRechargeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no container to build parameters from;
    // use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyCreditCardRechargeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here, so the attachToParent flag alone decides
    // whether addView runs.
    View root = inflater.inflate(R.layout.aty_credit_card_recharge_verify, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView, or the cast in the final return throws
   * ClassCastException.
   */
  @NonNull
  public static AtyCreditCardRechargeVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step stores the id first, so that after a break id names the absent view.
      id = R.id.edit_trans_account;
      EditText editTransAccount = ViewBindings.findChildViewById(rootView, id);
      if (editTransAccount == null) {
        break missingId;
      }

      id = R.id.edit_trans_amount;
      EditText editTransAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTransAmount == null) {
        break missingId;
      }

      id = R.id.edit_trans_remark;
      EditText editTransRemark = ViewBindings.findChildViewById(rootView, id);
      if (editTransRemark == null) {
        break missingId;
      }

      id = R.id.edit_trans_user_name;
      EditText editTransUserName = ViewBindings.findChildViewById(rootView, id);
      if (editTransUserName == null) {
        break missingId;
      }

      id = R.id.iv_add_image;
      // The lookup result is cast to RatioImageView on assignment, so a view of another class
      // under iv_add_image throws ClassCastException rather than breaking out of the block.
      RatioImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new AtyCreditCardRechargeVerifyBinding((NestedScrollView) rootView, editTransAccount,
          editTransAmount, editTransRemark, editTransUserName, ivAddImage, titleBar, tvNextStep);
    }
    // Only the first absent view in lookup order is named, even when more are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
