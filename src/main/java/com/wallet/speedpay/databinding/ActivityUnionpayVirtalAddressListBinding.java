/*
 * Holds final references to a LinearLayout, a RecyclerView and a TitleBar from the
 * activity_unionpay_virtal_address_list layout. inflate builds the tree and passes it to bind, and
 * bind fails on the first of the three ids it cannot find.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityUnionpayVirtalAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView rcRecord;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so an instance exists only after bind has found all three views.
   */
  private ActivityUnionpayVirtalAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull RecyclerView rcRecord, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.rcRecord = rcRecord;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnionpayVirtalAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionpayVirtalAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root, then added to the parent
    // by hand if asked.
    View root = inflater.inflate(R.layout.activity_unionpay_virtal_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionpayVirtalAddressListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ll_add, rc_record, title_bar; if rc_record is absent, id holds R.id.rc_record
    // when the block is left and title_bar is never searched.
    missingId: {
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.rc_record;
      RecyclerView rcRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcRecord == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityUnionpayVirtalAddressListBinding((LinearLayout) rootView, llAdd, rcRecord,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
