/*
 * Binds the card-password reset layout to typed fields: the root and six child views, including
 * two EditText inputs and the InputMobileView component. Callers either inflate it or bind an
 * existing root. bind finds each view by id in a fixed order and only then builds the instance,
 * throwing a NullPointerException that names the first id it could not find.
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
import com.wallet.speedpay.component.input_mobile_view.InputMobileView;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityResetCardPasswordBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the layout's top view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both inputs here are plain EditText fields, so any EditText subclass under these ids satisfies
   * bind.
   */
  @NonNull
  public final EditText editSetNewCardPassword;

  @NonNull
  public final EditText editSmsCode;

  @NonNull
  public final InputMobileView mobileView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvSendSmsCode;

  private ActivityResetCardPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSetNewCardPassword, @NonNull EditText editSmsCode,
      @NonNull InputMobileView mobileView, @NonNull TitleBar titleBar, @NonNull TextView tvFinish,
      @NonNull TextView tvSendSmsCode) {
    this.rootView = rootView;
    this.editSetNewCardPassword = editSetNewCardPassword;
    this.editSmsCode = editSmsCode;
    this.mobileView = mobileView;
    this.titleBar = titleBar;
    this.tvFinish = tvFinish;
    this.tvSendSmsCode = tvSendSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityResetCardPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetCardPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, feeds layout params only; attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_reset_card_password, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetCardPasswordBinding bind(@NonNull View rootView) {
    // Look up each required view; break out with its id if one is missing.
    int id;
    missingId: {
      // If this and later views are all absent, the error names this first one, since the break
      // happens here.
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

      id = R.id.mobile_view;
      InputMobileView mobileView = ViewBindings.findChildViewById(rootView, id);
      if (mobileView == null) {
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

      // The cast fails with ClassCastException for a root that is not a LinearLayout.
      return new ActivityResetCardPasswordBinding((LinearLayout) rootView, editSetNewCardPassword,
          editSmsCode, mobileView, titleBar, tvFinish, tvSendSmsCode);
    }
    // id still holds the failed lookup's value when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
