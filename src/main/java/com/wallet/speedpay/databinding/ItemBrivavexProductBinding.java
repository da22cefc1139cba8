/*
 * Gives typed access to the icon and name views of the item_brivavex_product layout. Either
 * inflate overload builds the view tree and passes it to bind, which finds iv_icon and then
 * tv_name below the root and returns a binding only if both exist. Otherwise it throws, naming the
 * first id it failed to find.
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

/**
 * Binding for item_brivavex_product. Unlike the other item bindings, its root is a RelativeLayout,
 * so getRoot returns that type.
 */
public final class ItemBrivavexProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind; it only stores views that bind has already
   * resolved.
   */
  private ItemBrivavexProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrivavexProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_* attributes are not applied until a parent that is added to later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrivavexProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only supplies layout
    // params, so inflate returns the item's own root rather than the parent, and bind can cast it.
    View root = inflater.inflate(R.layout.item_brivavex_product, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrivavexProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The lookups run in a fixed order and stop at the first gap. If both views are missing, only
    // iv_icon is reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, not with the
      // missing-view error.
      return new ItemBrivavexProductBinding((RelativeLayout) rootView, ivIcon, tvName);
    }
    // getResourceName gives a package:id/entry name, so a missing tv_name yields a message ending
    // in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
