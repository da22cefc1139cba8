/*
 * Inflates the activity_change_card_bind_mobile_one layout and binds five of its children (one
 * EditText, a TitleBar and three TextViews) to non-null public fields. Both inflate overloads end
 * in bind, which resolves the IDs in declaration order. It either builds the object or throws a
 * NullPointerException naming the first missing ID.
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

public final class ActivityChangeCardBindMobileOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSmsCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCurrentBindMobile;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvSendSmsCode;

  /**
   * Reached only from bind, after every lookup returned a non-null view.
   */
  private ActivityChangeCardBindMobileOneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSmsCode, @NonNull TitleBar titleBar,
      @NonNull TextView tvCurrentBindMobile, @NonNull TextView tvNextStep,
      @NonNull TextView tvSendSmsCode) {
    this.rootView = rootView;
    this.editSmsCode = editSmsCode;
    this.titleBar = titleBar;
    this.tvCurrentBindMobile = tvCurrentBindMobile;
    this.tvNextStep = tvNextStep;
    this.tvSendSmsCode = tvSendSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeCardBindMobileOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeCardBindMobileOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach false lets the root take its LayoutParams from
    // that parent, while inflate still returns the layout root itself for binding.
    View root = inflater.inflate(R.layout.activity_change_card_bind_mobile_one, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeCardBindMobileOneBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // Breaking out of this block leaves id set to the ID that just came back null; if
    // edit_sms_code and tv_send_sms_code were both missing, only edit_sms_code would be named.
    missingId: {
      id = R.id.edit_sms_code;
      EditText editSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (editSmsCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_current_bind_mobile;
      TextView tvCurrentBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBindMobile == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_send_sms_code;
      TextView tvSendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSmsCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityChangeCardBindMobileOneBinding((LinearLayout) rootView, editSmsCode,
          titleBar, tvCurrentBindMobile, tvNextStep, tvSendSmsCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
