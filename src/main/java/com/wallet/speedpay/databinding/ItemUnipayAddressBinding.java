/*
 * Binds one item_unipay_address row whose top view is a SwipeMenuLayout containing an inner
 * LinearLayout, two TextViews and two buttons. inflate creates the tree and calls bind, which
 * resolves the five children by ID in the order btnDelete, btnUpdate, root, tv_card_number,
 * tv_name. bind either returns a holder with every field set or throws a NullPointerException
 * naming the first absent ID. getRoot returns the SwipeMenuLayout, not the inner LinearLayout.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.wallet.speedpay.R;

public final class ItemUnipayAddressBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnUpdate;

  /**
   * Unlike rootView, this is a child found by R.id.root, so it is a separate view from the
   * SwipeMenuLayout returned by getRoot().
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvName;

  private ItemUnipayAddressBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnUpdate, @NonNull LinearLayout root,
      @NonNull TextView tvCardNumber, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnUpdate = btnUpdate;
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
  public static ItemUnipayAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnipayAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; the row is attached, if at all, by the addView call that
    // follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_unipay_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnipayAddressBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.root;
      // Only the root's descendants are searched, so the SwipeMenuLayout carrying this ID itself
      // would not satisfy the lookup.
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

      // The cast to SwipeMenuLayout comes after all lookups, so a root of another type throws
      // ClassCastException only once every child has been found.
      return new ItemUnipayAddressBinding((SwipeMenuLayout) rootView, btnDelete, btnUpdate, root,
          tvCardNumber, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
