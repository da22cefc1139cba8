/*
 * Gives typed access to the title bar and seven text views of a layout whose root is a
 * RelativeLayout. inflate builds the tree and passes it to bind, or bind can be called directly on
 * an existing tree. bind finds all eight children in a fixed order before it constructs the
 * binding, so a returned instance has no null fields. A missing child leaves the lookups at that
 * point, and its ID's resource name is reported in a NullPointerException.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityWhiteGoldTransferSureBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPayeeBankcardNo;

  @NonNull
  public final TextView tvPayeeName;

  @NonNull
  public final TextView tvSureSubmit;

  @NonNull
  public final TextView tvTradeType;

  @NonNull
  public final TextView tvTransAmount;

  @NonNull
  public final TextView tvTransToCardNo;

  @NonNull
  public final TextView tvTransferNote;

  /**
   * Only bind calls this, once every child has been found.
   */
  private ActivityWhiteGoldTransferSureBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tvPayeeBankcardNo,
      @NonNull TextView tvPayeeName, @NonNull TextView tvSureSubmit, @NonNull TextView tvTradeType,
      @NonNull TextView tvTransAmount, @NonNull TextView tvTransToCardNo,
      @NonNull TextView tvTransferNote) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvPayeeBankcardNo = tvPayeeBankcardNo;
    this.tvPayeeName = tvPayeeName;
    this.tvSureSubmit = tvSureSubmit;
    this.tvTradeType = tvTradeType;
    this.tvTransAmount = tvTransAmount;
    this.tvTransToCardNo = tvTransToCardNo;
    this.tvTransferNote = tvTransferNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhiteGoldTransferSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhiteGoldTransferSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only informs the root's layout parameters, and addView
    // below does the attaching. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_white_gold_transfer_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhiteGoldTransferSureBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_payee_bankcard_no;
      // The lookup result is cast at this assignment, so a view with this ID of a type other than
      // TextView throws ClassCastException rather than breaking out.
      TextView tvPayeeBankcardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeBankcardNo == null) {
        break missingId;
      }

      id = R.id.tv_payee_name;
      TextView tvPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeName == null) {
        break missingId;
      }

      id = R.id.tv_sure_submit;
      TextView tvSureSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSureSubmit == null) {
        break missingId;
      }

      id = R.id.tv_trade_type;
      TextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      id = R.id.tv_trans_amount;
      TextView tvTransAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransAmount == null) {
        break missingId;
      }

      id = R.id.tv_trans_to_card_no;
      TextView tvTransToCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransToCardNo == null) {
        break missingId;
      }

      id = R.id.tv_transfer_note;
      TextView tvTransferNote = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferNote == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivityWhiteGoldTransferSureBinding((RelativeLayout) rootView, titleBar,
          tvPayeeBankcardNo, tvPayeeName, tvSureSubmit, tvTradeType, tvTransAmount, tvTransToCardNo,
          tvTransferNote);
    }
    // id holds the first ID that failed: if tv_trade_type is absent, the four lookups before it
    // succeed, id is R.id.tv_trade_type, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
