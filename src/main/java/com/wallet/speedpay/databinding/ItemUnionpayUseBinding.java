/*
 * Binds the item_unionpay_use layout, a LinearLayout root holding a tv_name TextView. Both inflate
 * overloads end in bind, which casts the root, finds tv_name beneath it, and either builds the
 * binding or throws NullPointerException naming the missing id.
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

/**
 * Binding for item_unionpay_use; the public root field and getRoot() return the same LinearLayout.
 */
public final class ItemUnionpayUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvName;

  private ItemUnionpayUseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.root = root;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnionpayUseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnionpayUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root that bind casts, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_unionpay_use, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnionpayUseBinding bind(@NonNull View rootView) {

    // Casting before any lookup means a non-LinearLayout root throws ClassCastException, not the
    // missing-view NullPointerException.
    LinearLayout root = (LinearLayout) rootView;

    int id;
    // A break skips the return and falls through to the throw, with id still set.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemUnionpayUseBinding((LinearLayout) rootView, root, tvName);
    }
    // Only tv_name can reach here; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
