/*
 * Holds references to the views of one item_unipay_virtal_address row: a SwipeMenuLayout top view,
 * two buttons, an ImageView, an inner LinearLayout and two TextViews. Both inflate overloads
 * converge on bind, which resolves the six children by ID and passes them, with the cast root, to
 * the private constructor. Any absent child stops bind with a NullPointerException carrying that
 * child's resource name, so no partly filled holder is returned.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.wallet.speedpay.R;

public final class ItemUnipayVirtalAddressBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView image;

  /**
   * Inner LinearLayout found by R.id.root; it is distinct from rootView, which is the
   * SwipeMenuLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvName;

  private ItemUnipayVirtalAddressBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull Button btnDelete, @NonNull Button btnUpdate, @NonNull ImageView image,
      @NonNull LinearLayout root, @NonNull TextView tvCardNumber, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnUpdate = btnUpdate;
    this.image = image;
    this.root = root;
    this.tvCardNumber = tvCardNumber;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnipayVirtalAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is detached, with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnipayVirtalAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_unipay_virtal_address, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnipayVirtalAddressBinding bind(@NonNull View rootView) {

    int id;
    // Lookups run btnDelete, btnUpdate, image, root, tv_card_number, tv_name. For example, if both
    // image and tv_name are missing, the break happens at image and only that ID is reported.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast happens last, so a wrongly typed root is detected only after all six
      // children are found.
      return new ItemUnipayVirtalAddressBinding((SwipeMenuLayout) rootView, btnDelete, btnUpdate,
          image, root, tvCardNumber, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
