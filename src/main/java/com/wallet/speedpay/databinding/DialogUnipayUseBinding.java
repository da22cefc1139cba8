/*
 * Binds the dialog_unipay_use layout: a close image and an inner LinearLayout named linearRoot
 * inside an outer LinearLayout root. inflate builds the tree and hands its root to bind. bind
 * resolves both children or throws for the first id not found, and getRoot returns the outer root.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;

public final class DialogUnipayUseBinding implements ViewBinding {
  /**
   * The outer LinearLayout produced by the cast in bind. Any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Looked up below the root, so it is never the same object as rootView.
   */
  @NonNull
  public final LinearLayout linearRoot;

  private DialogUnipayUseBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout linearRoot) {
    this.rootView = rootView;
    this.close = close;
    this.linearRoot = linearRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnipayUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnipayUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than the parent because attachToRoot is false. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_unipay_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnipayUseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.linear_root;
      LinearLayout linearRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearRoot == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, which keeps the @NonNull contract of both fields.
      return new DialogUnipayUseBinding((LinearLayout) rootView, close, linearRoot);
    }
    // Builds the error text from id only on failure. If linear_root alone is missing, the message
    // names linear_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
