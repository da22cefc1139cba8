/*
 * Gives typed access to the item_organization layout: a resource image, the root as llContent, and
 * a name text. inflate builds the tree and calls bind. bind resolves iv_resource and then tv_name
 * and throws naming the first id it cannot find.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;

public final class ItemOrganizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResource;

  /**
   * Not a child: bind assigns the root to it, so it matches getRoot.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName;

  private ItemOrganizationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivResource,
      @NonNull LinearLayout llContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivResource = ivResource;
    this.llContent = llContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params because attachToRoot is always false, so bind gets the
    // item root. Attaching, if asked, happens via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganizationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Checks run in a fixed order. With both views absent, the error names iv_resource, because
    // tv_name is never searched.
    missingId: {
      id = R.id.iv_resource;
      ImageView ivResource = ViewBindings.findChildViewById(rootView, id);
      if (ivResource == null) {
        break missingId;
      }

      // Obtained by cast, so it sets no id and cannot break out. A non-LinearLayout root throws a
      // ClassCastException instead.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is stored both as rootView and as llContent.
      return new ItemOrganizationBinding((LinearLayout) rootView, ivResource, llContent, tvName);
    }
    // The message uses the package:id/entry name, for example one ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
