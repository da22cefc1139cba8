/*
 * Wraps the aty_credit_card_activation layout, a LinearLayout root with two password inputs, a
 * title bar and two text views, as final fields. Both inflate overloads end in bind. bind resolves
 * the five required children in a set order and constructs the binding only when all are present;
 * otherwise it throws with the name of the first one not found. This class only holds the views,
 * so comparing the two inputs or filling the card-number text happens in the code that uses it.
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

public final class AtyCreditCardActivationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of two EditText fields; they are distinct views, each found by its own id.
   */
  @NonNull
  public final EditText editSetNewCardPassword;

  @NonNull
  public final EditText editSureNewCardPassword;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvNextStep;

  /**
   * Argument order matches the order in which bind looks the views up, and each argument is
   * assigned once to a final field.
   */
  private AtyCreditCardActivationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSetNewCardPassword, @NonNull EditText editSureNewCardPassword,
      @NonNull TitleBar titleBar, @NonNull TextView tvCardNo, @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.editSetNewCardPassword = editSetNewCardPassword;
    this.editSureNewCardPassword = editSureNewCardPassword;
    this.titleBar = titleBar;
    this.tvCardNo = tvCardNo;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyCreditCardActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyCreditCardActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies LayoutParams. Attaching is done by addView below, so bind
    // receives the new root rather than parent.
    View root = inflater.inflate(R.layout.aty_credit_card_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyCreditCardActivationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The five checks run in this order: edit_set_new_card_password, edit_sure_new_card_password,
    // title_bar, tv_card_no, tv_next_step. If the third and fifth are both missing, id stops at
    // R.id.title_bar.
    missingId: {
      id = R.id.edit_set_new_card_password;
      EditText editSetNewCardPassword = ViewBindings.findChildViewById(rootView, id);
      if (editSetNewCardPassword == null) {
        break missingId;
      }

      id = R.id.edit_sure_new_card_password;
      EditText editSureNewCardPassword = ViewBindings.findChildViewById(rootView, id);
      if (editSureNewCardPassword == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. The root cast throws
      // ClassCastException if the tree's root is not a LinearLayout.
      return new AtyCreditCardActivationBinding((LinearLayout) rootView, editSetNewCardPassword,
          editSureNewCardPassword, titleBar, tvCardNo, tvNextStep);
    }
    // Turns the stored id into its resource name, so the message reads Missing required view with
    // ID: followed by a name such as package:id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
