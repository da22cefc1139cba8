/*
 * Binds one item_unionpay_virtal_choose_trans_type row: an ImageView and two TextViews found by ID
 * below a LinearLayout root, which is also exposed as llChooseCard. inflate builds the view tree
 * and forwards it to bind. bind checks the children in a fixed order and either returns the full
 * holder or throws NullPointerException naming the first ID it could not find.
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

public final class ItemUnionpayVirtalChooseTransTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Aliases rootView; both fields point to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llChooseCard;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvName;

  private ItemUnionpayVirtalChooseTransTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout llChooseCard,
      @NonNull TextView tvCardBalance, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.llChooseCard = llChooseCard;
    this.tvCardBalance = tvCardBalance;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnionpayVirtalChooseTransTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is created detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnionpayVirtalChooseTransTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_unionpay_virtal_choose_trans_type, parent, false);
    // parent must be non-null here, since it is dereferenced whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnionpayVirtalChooseTransTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast sits after the image lookup. A root that lacks image reports the missing ID
      // first, while a root of another type that has image fails here with ClassCastException.
      LinearLayout llChooseCard = (LinearLayout) rootView;

      id = R.id.tv_card_balance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemUnionpayVirtalChooseTransTypeBinding((LinearLayout) rootView, image,
          llChooseCard, tvCardBalance, tvName);
    }
    // getResourceName turns the numeric id left by the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
