/*
 * Wraps the aty_change_pay_password layout, a LinearLayout root with one password input, a title
 * bar and a finish text view, giving direct final-field access to them. Each inflate overload
 * builds the tree and defers to bind. bind fails fast with the name of the first missing required
 * child, so a constructed binding always has every field set.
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

public final class AtyChangePayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSetNewCardPassword;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFinish;

  private AtyChangePayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSetNewCardPassword, @NonNull TitleBar titleBar,
      @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.editSetNewCardPassword = editSetNewCardPassword;
    this.titleBar = titleBar;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyChangePayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent LayoutParams and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyChangePayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, inflation succeeds and the call then throws at
    // parent.addView.
    View root = inflater.inflate(R.layout.aty_change_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyChangePayPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks edit_set_new_card_password first, then title_bar, then tv_finish. With the input
    // missing, the message names the input even if the others are also absent.
    missingId: {
      id = R.id.edit_set_new_card_password;
      EditText editSetNewCardPassword = ViewBindings.findChildViewById(rootView, id);
      if (editSetNewCardPassword == null) {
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

      return new AtyChangePayPasswordBinding((LinearLayout) rootView, editSetNewCardPassword,
          titleBar, tvFinish);
    }
    // Converts id into its package:type/name string so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
