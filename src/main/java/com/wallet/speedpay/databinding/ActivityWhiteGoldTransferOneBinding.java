/*
 * Gives typed access to twelve child views of a layout whose root is a RelativeLayout: four edit
 * fields, a LinearLayout, the title bar, five text views and one plain View. inflate builds the
 * tree from one layout resource and passes it to bind; bind can also be called on a tree that
 * already exists. bind looks up all twelve children in a fixed order and constructs the binding
 * only if each one is found, so every public field is non-null once an instance exists. The first
 * missing child stops the lookups and produces a NullPointerException naming that ID.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityWhiteGoldTransferOneBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editPayeeBankcardNo;

  @NonNull
  public final EditText editPayeeName;

  @NonNull
  public final EditText editTransferAmount;

  @NonNull
  public final EditText editTransferNote;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAccountTip;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPayeeName;

  @NonNull
  public final TextView tvShowUseAmount;

  @NonNull
  public final TextView tvTransferFee;

  /**
   * Declared as plain View, so this lookup accepts a view of any class carrying the ID, unlike the
   * typed fields above.
   */
  @NonNull
  public final View viewPayeeName;

  /**
   * Private; bind is the only caller, and it passes the views in this parameter order.
   */
  private ActivityWhiteGoldTransferOneBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editPayeeBankcardNo, @NonNull EditText editPayeeName,
      @NonNull EditText editTransferAmount, @NonNull EditText editTransferNote,
      @NonNull LinearLayout llBottom, @NonNull TitleBar titleBar, @NonNull TextView tvAccountTip,
      @NonNull TextView tvNextStep, @NonNull TextView tvPayeeName,
      @NonNull TextView tvShowUseAmount, @NonNull TextView tvTransferFee,
      @NonNull View viewPayeeName) {
    this.rootView = rootView;
    this.editPayeeBankcardNo = editPayeeBankcardNo;
    this.editPayeeName = editPayeeName;
    this.editTransferAmount = editTransferAmount;
    this.editTransferNote = editTransferNote;
    this.llBottom = llBottom;
    this.titleBar = titleBar;
    this.tvAccountTip = tvAccountTip;
    this.tvNextStep = tvNextStep;
    this.tvPayeeName = tvPayeeName;
    this.tvShowUseAmount = tvShowUseAmount;
    this.tvTransferFee = tvTransferFee;
    this.viewPayeeName = viewPayeeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhiteGoldTransferOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root receives no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhiteGoldTransferOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only shapes the root's layout parameters, and
    // attaching is done below. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_white_gold_transfer_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhiteGoldTransferOneBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.edit_payee_bankcard_no;
      // The lookup's result is cast at this assignment, so a view with this ID that is not an
      // EditText throws ClassCastException here instead of breaking out of the block.
      EditText editPayeeBankcardNo = ViewBindings.findChildViewById(rootView, id);
      if (editPayeeBankcardNo == null) {
        break missingId;
      }

      id = R.id.edit_payee_name;
      EditText editPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (editPayeeName == null) {
        break missingId;
      }

      id = R.id.edit_transfer_amount;
      EditText editTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTransferAmount == null) {
        break missingId;
      }

      id = R.id.edit_transfer_note;
      EditText editTransferNote = ViewBindings.findChildViewById(rootView, id);
      if (editTransferNote == null) {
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

      id = R.id.tv_account_tip;
      TextView tvAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTip == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_payee_name;
      TextView tvPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeName == null) {
        break missingId;
      }

      id = R.id.tv_show_use_amount;
      TextView tvShowUseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShowUseAmount == null) {
        break missingId;
      }

      id = R.id.tv_transfer_fee;
      TextView tvTransferFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferFee == null) {
        break missingId;
      }

      id = R.id.view_payee_name;
      View viewPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (viewPayeeName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityWhiteGoldTransferOneBinding((RelativeLayout) rootView,
          editPayeeBankcardNo, editPayeeName, editTransferAmount, editTransferNote, llBottom,
          titleBar, tvAccountTip, tvNextStep, tvPayeeName, tvShowUseAmount, tvTransferFee,
          viewPayeeName);
    }
    // id is the first ID whose lookup failed: if ll_bottom is absent but the four edit fields
    // exist, id is R.id.ll_bottom when the block is left, and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
