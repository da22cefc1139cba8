/*
 * Gives typed access to the activity_unionpay_address_info layout: a LinearLayout root, six
 * EditTexts, a bottom container, a title bar and a next-step text. Inflation goes through bind,
 * which resolves all nine children in field order. bind returns a holder only when all nine are
 * found; otherwise it throws, naming the first missing id. Callers can therefore use every field
 * without null checks.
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

public final class ActivityUnionpayAddressInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six EditText fields are the inputs of this layout; callers read their current text through
   * these references.
   */
  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editCardNo;

  @NonNull
  public final EditText editFirstNameCn;

  @NonNull
  public final EditText editFirstNameEn;

  @NonNull
  public final EditText editLastNameCn;

  @NonNull
  public final EditText editLastNameEn;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNextStep;

  /**
   * Private, so bind, having checked all nine lookups, is the only place an instance is created.
   */
  private ActivityUnionpayAddressInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editAddress, @NonNull EditText editCardNo,
      @NonNull EditText editFirstNameCn, @NonNull EditText editFirstNameEn,
      @NonNull EditText editLastNameCn, @NonNull EditText editLastNameEn,
      @NonNull LinearLayout llBottom, @NonNull TitleBar titleBar, @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.editAddress = editAddress;
    this.editCardNo = editCardNo;
    this.editFirstNameCn = editFirstNameCn;
    this.editFirstNameEn = editFirstNameEn;
    this.editLastNameCn = editLastNameCn;
    this.editLastNameEn = editLastNameEn;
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
  public static ActivityUnionpayAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must add the returned root to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnionpayAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView does that below when requested, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_unionpay_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnionpayAddressInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Checks proceed in field order and break out at the first null. With edit_card_no and
    // tv_next_step both missing, the exception names edit_card_no.
    missingId: {
      id = R.id.edit_address;
      // The assignment casts the lookup result to EditText. If another view class carries this id,
      // a ClassCastException is thrown before the null check.
      EditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_card_no;
      EditText editCardNo = ViewBindings.findChildViewById(rootView, id);
      if (editCardNo == null) {
        break missingId;
      }

      id = R.id.edit_first_name_cn;
      EditText editFirstNameCn = ViewBindings.findChildViewById(rootView, id);
      if (editFirstNameCn == null) {
        break missingId;
      }

      id = R.id.edit_first_name_en;
      EditText editFirstNameEn = ViewBindings.findChildViewById(rootView, id);
      if (editFirstNameEn == null) {
        break missingId;
      }

      id = R.id.edit_last_name_cn;
      EditText editLastNameCn = ViewBindings.findChildViewById(rootView, id);
      if (editLastNameCn == null) {
        break missingId;
      }

      id = R.id.edit_last_name_en;
      EditText editLastNameEn = ViewBindings.findChildViewById(rootView, id);
      if (editLastNameEn == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityUnionpayAddressInfoBinding((LinearLayout) rootView, editAddress, editCardNo,
          editFirstNameCn, editFirstNameEn, editLastNameCn, editLastNameEn, llBottom, titleBar,
          tvNextStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
