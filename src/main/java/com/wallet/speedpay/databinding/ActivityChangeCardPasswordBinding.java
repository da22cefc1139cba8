/*
 * Inflates the activity_change_card_password layout and binds eight children (four EditTexts, a
 * TitleBar and three TextViews) to non-null public fields. The inflate overloads only build the
 * view tree and optionally attach it. All checking happens in bind, which walks the IDs in a fixed
 * order, stops at the first absent one and throws a NullPointerException with its resource name.
 * Only a complete set of views reaches the private constructor, so callers may use any field
 * without null checks.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

/**
 * Every field is final and set once, so a binding stays tied to the tree it was built from; a
 * fresh inflate produces a separate binding.
 */
public final class ActivityChangeCardPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editOldCardPassword;

  @NonNull
  public final EditText editSetNewCardPassword;

  @NonNull
  public final EditText editSmsCode;

  @NonNull
  public final EditText editSureNewCardPassword;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSendSmsCode;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind, with views already verified.
   */
  private ActivityChangeCardPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editOldCardPassword, @NonNull EditText editSetNewCardPassword,
      @NonNull EditText editSmsCode, @NonNull EditText editSureNewCardPassword,
      @NonNull TitleBar titleBar, @NonNull TextView tvFinish, @NonNull TextView tvSendSmsCode,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.editOldCardPassword = editOldCardPassword;
    this.editSetNewCardPassword = editSetNewCardPassword;
    this.editSmsCode = editSmsCode;
    this.editSureNewCardPassword = editSureNewCardPassword;
    this.titleBar = titleBar;
    this.tvFinish = tvFinish;
    this.tvSendSmsCode = tvSendSmsCode;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeCardPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeCardPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so layout parameters come from it while inflate still
    // returns the layout root; the root is then added explicitly.
    View root = inflater.inflate(R.layout.activity_change_card_password, parent, false);
    // Needs a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeCardPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // A break from this labeled block carries the failing ID in id to the error path.
    missingId: {
      // The order here decides which ID is named: with edit_old_card_password and tv_tip both
      // absent, the message names edit_old_card_password.
      id = R.id.edit_old_card_password;
      EditText editOldCardPassword = ViewBindings.findChildViewById(rootView, id);
      if (editOldCardPassword == null) {
        break missingId;
      }

      id = R.id.edit_set_new_card_password;
      EditText editSetNewCardPassword = ViewBindings.findChildViewById(rootView, id);
      if (editSetNewCardPassword == null) {
        break missingId;
      }

      id = R.id.edit_sms_code;
      EditText editSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (editSmsCode == null) {
        break missingId;
      }

      id = R.id.edit_sure_new_card_password;
      EditText editSureNewCardPassword = ViewBindings.findChildViewById(rootView, id);
      if (editSureNewCardPassword == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_send_sms_code;
      TextView tvSendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityChangeCardPasswordBinding((LinearLayout) rootView, editOldCardPassword,
          editSetNewCardPassword, editSmsCode, editSureNewCardPassword, titleBar, tvFinish,
          tvSendSmsCode, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
