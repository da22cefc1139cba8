/*
 * Gives typed access to the password EditText and the eye ImageView of layout_password. inflate
 * builds the layout detached, adds it to the parent when asked, then calls bind. bind resolves
 * edit_password before iv_eye and throws a NullPointerException naming the first id it cannot
 * find, so a successful binding always holds both views.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;

/**
 * Binding for layout_password, the content of PasswordView: the input and its show/hide eye. Bound on
 * the PasswordView itself.
 */
public final class LayoutPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPassword;

  /**
   * The show/hide toggle icon next to editPassword.
   */
  @NonNull
  public final ImageView ivEye;

  private LayoutPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText editPassword,
      @NonNull ImageView ivEye) {
    this.rootView = rootView;
    this.editPassword = editPassword;
    this.ivEye = ivEye;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so bind always
    // receives the inflated layout's own root.
    View root = inflater.inflate(R.layout.layout_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPasswordBinding bind(@NonNull View rootView) {
    // The id of the last lookup, so that the exception names the first missing view.
    int id;
    // Each failed lookup leaves id pointing at the missing view and jumps to the throw below.
    missingId: {
      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; bind on a view of another type throws ClassCastException
      // here.
      return new LayoutPasswordBinding((LinearLayout) rootView, editPassword, ivEye);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without iv_eye fails with a message naming iv_eye's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
