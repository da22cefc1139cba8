/*
 * Binds one item_unipay_virtal_country row: a LinearLayout top view, exposed twice, and a single
 * TextView found by ID. inflate builds the tree and hands it to bind. bind returns the holder if
 * tv_name is present and otherwise throws NullPointerException naming it.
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

public final class ItemUnipayVirtalCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind obtains it by casting the root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvName;

  private ItemUnipayVirtalCountryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull TextView tvName) {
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
  public static ItemUnipayVirtalCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnipayVirtalCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params, and attachment is the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_unipay_virtal_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnipayVirtalCountryBinding bind(@NonNull View rootView) {

    // If the top view is not a LinearLayout, ClassCastException here comes before the tv_name
    // check.
    LinearLayout root = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemUnipayVirtalCountryBinding((LinearLayout) rootView, root, tvName);
    }
    // With a single lookup, id can only be R.id.tv_name when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
