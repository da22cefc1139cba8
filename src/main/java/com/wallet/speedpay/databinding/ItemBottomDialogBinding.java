/*
 * Binds the item_bottom_dialog layout, a LinearLayout root holding a single TextView, to typed
 * fields. inflate builds the layout and passes its root to bind. bind throws a
 * NullPointerException with the resource name when tv_bottom_dialog is missing.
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

public final class ItemBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomDialog;

  private ItemBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBottomDialog) {
    this.rootView = rootView;
    this.tvBottomDialog = tvBottomDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the LinearLayout root is returned. A true attachToParent then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_bottom_dialog;
      TextView tvBottomDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDialog == null) {
        break missingId;
      }

      // Reached only if tv_bottom_dialog was found. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemBottomDialogBinding((LinearLayout) rootView, tvBottomDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
