/*
 * Binds the dialog_password layout: a GridPasswordView entry field, a cancel image and a text view
 * under a RelativeLayout root. inflate creates the tree and passes its root to bind. bind checks
 * the three children in order, then builds the binding or throws for the first absent id. getRoot
 * hands the tree to the caller.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.password_dialog.gridpassword.GridPasswordView;

public final class DialogPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The generic return of findChildViewById is cast to GridPasswordView at the call site. A view
   * with this id but another class throws ClassCastException instead of returning null.
   */
  @NonNull
  public final GridPasswordView editPayPassword;

  @NonNull
  public final ImageView ivPasswordDialogCancel;

  @NonNull
  public final TextView tvPasswordDialogPassword;

  private DialogPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull GridPasswordView editPayPassword, @NonNull ImageView ivPasswordDialogCancel,
      @NonNull TextView tvPasswordDialogPassword) {
    this.rootView = rootView;
    this.editPayPassword = editPayPassword;
    this.ivPasswordDialogCancel = ivPasswordDialogCancel;
    this.tvPasswordDialogPassword = tvPasswordDialogPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.edit_pay_password;
      // Checked first, so if the entry field and the cancel image are both missing, the error
      // names edit_pay_password.
      GridPasswordView editPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPayPassword == null) {
        break missingId;
      }

      id = R.id.iv_password_dialog_cancel;
      ImageView ivPasswordDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_password_dialog_password;
      TextView tvPasswordDialogPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordDialogPassword == null) {
        break missingId;
      }

      return new DialogPasswordBinding((RelativeLayout) rootView, editPayPassword,
          ivPasswordDialogCancel, tvPasswordDialogPassword);
    }
    // Every break lands here with id set to the view that was just looked up, and the thrown
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
