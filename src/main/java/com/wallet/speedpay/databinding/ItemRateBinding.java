/*
 * Gives typed access to the item_rate layout: a flag image and three text views. Either inflate
 * overload builds the tree and passes it to bind. bind looks up iv_national_flag, tv_currcy_type,
 * tv_name and tv_rate in that order and creates the binding only when all four exist. The first
 * absent view stops the lookups and raises a NullPointerException naming its id.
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

public final class ItemRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNationalFlag;

  @NonNull
  public final TextView tvCurrcyType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  /**
   * Private, so only bind creates instances. The root itself is not exposed as a separate field
   * here.
   */
  private ItemRateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNationalFlag,
      @NonNull TextView tvCurrcyType, @NonNull TextView tvName, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.ivNationalFlag = ivNationalFlag;
    this.tvCurrcyType = tvCurrcyType;
    this.tvName = tvName;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the item root. Attaching is done by addView
    // only when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // If tv_currcy_type is missing, the flag lookup has already succeeded and tv_name and tv_rate
    // are never checked.
    missingId: {
      id = R.id.iv_national_flag;
      ImageView ivNationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivNationalFlag == null) {
        break missingId;
      }

      id = R.id.tv_currcy_type;
      TextView tvCurrcyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrcyType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The last lookup. Passing it means all four children were found below the root.
      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, after all four
      // lookups have succeeded.
      return new ItemRateBinding((LinearLayout) rootView, ivNationalFlag, tvCurrcyType, tvName,
          tvRate);
    }
    // id holds the id of the failed lookup, so a missing tv_rate gives a message ending in
    // id/tv_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
