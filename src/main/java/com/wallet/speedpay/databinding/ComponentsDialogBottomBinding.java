/*
 * Gives typed access to the components_dialog_bottom layout, a LinearLayout root with a
 * RecyclerView and a TextView; bind requires both children and throws a NullPointerException
 * naming the first absent id.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;

public final class ComponentsDialogBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcDialogBottom;

  @NonNull
  public final TextView tvPlaceCancel;

  /**
   * Private, so the only instances come from bind after both lookups succeed.
   */
  private ComponentsDialogBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcDialogBottom, @NonNull TextView tvPlaceCancel) {
    this.rootView = rootView;
    this.rcDialogBottom = rcDialogBottom;
    this.tvPlaceCancel = tvPlaceCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentsDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentsDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params during inflation; the root is added to it
    // only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.components_dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentsDialogBottomBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // rc_dialog_bottom is checked first, so if it is missing the error names it even when
    // tv_place_cancel is also absent.
    missingId: {
      id = R.id.rc_dialog_bottom;
      RecyclerView rcDialogBottom = ViewBindings.findChildViewById(rootView, id);
      if (rcDialogBottom == null) {
        break missingId;
      }

      id = R.id.tv_place_cancel;
      TextView tvPlaceCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ComponentsDialogBottomBinding((LinearLayout) rootView, rcDialogBottom,
          tvPlaceCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
