/*
 * Binds the address-info form layout to typed fields: four EditText inputs, a TextView named
 * editRelation, a bottom LinearLayout, the title bar and a next-step TextView. inflate builds the
 * tree, and bind resolves each child by id. It returns a binding only when all eight are present,
 * and otherwise throws naming the missing id.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityAlipayAddressInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editAlipayId;

  @NonNull
  public final EditText editFirstNameEn;

  @NonNull
  public final EditText editLastNameEn;

  /**
   * Declared as TextView despite the edit prefix, so any TextView subclass in the layout under
   * this id binds here.
   */
  @NonNull
  public final TextView editRelation;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNextStep;

  /**
   * Takes the root and the eight views in field order, the same order bind passes them.
   */
  private ActivityAlipayAddressInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editAddress, @NonNull EditText editAlipayId,
      @NonNull EditText editFirstNameEn, @NonNull EditText editLastNameEn,
      @NonNull TextView editRelation, @NonNull LinearLayout llBottom, @NonNull TitleBar titleBar,
      @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.editAddress = editAddress;
    this.editAlipayId = editAlipayId;
    this.editFirstNameEn = editFirstNameEn;
    this.editLastNameEn = editLastNameEn;
    this.editRelation = editRelation;
    this.llBottom = llBottom;
    this.titleBar = titleBar;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlipayAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and the caller must add it, for example
    // by passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipayAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alipay_address_info, parent, false);
    // Adding here rather than through the inflater keeps bind working on the inflated root.
    // Attaching through the inflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipayAddressInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Eight lookups run in field order; the first null breaks out with id still set to that view's
    // id.
    missingId: {
      id = R.id.edit_address;
      EditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_alipay_id;
      EditText editAlipayId = ViewBindings.findChildViewById(rootView, id);
      if (editAlipayId == null) {
        break missingId;
      }

      id = R.id.edit_first_name_en;
      EditText editFirstNameEn = ViewBindings.findChildViewById(rootView, id);
      if (editFirstNameEn == null) {
        break missingId;
      }

      id = R.id.edit_last_name_en;
      EditText editLastNameEn = ViewBindings.findChildViewById(rootView, id);
      if (editLastNameEn == null) {
        break missingId;
      }

      // Looked up with TextView as the target type. A view of an unrelated type under this id
      // fails at this assignment with a ClassCastException, not a null.
      id = R.id.edit_relation;
      TextView editRelation = ViewBindings.findChildViewById(rootView, id);
      if (editRelation == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      return new ActivityAlipayAddressInfoBinding((LinearLayout) rootView, editAddress,
          editAlipayId, editFirstNameEn, editLastNameEn, editRelation, llBottom, titleBar,
          tvNextStep);
    }
    // Only reached after a break. getResourceName resolves the id because it came from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
