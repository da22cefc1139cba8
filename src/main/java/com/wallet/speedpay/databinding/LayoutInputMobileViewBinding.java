/*
 * Holds typed references to the number field, the area row and the area-code text of
 * layout_input_mobile_view, so callers avoid repeated findViewById calls. Both inflate overloads
 * end in bind. bind looks each child up once by id and fails at once if any is missing, so a
 * binding that is returned always holds all three views.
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

/**
 * Binding for layout_input_mobile_view, the content of InputMobileView: area code and mobile number.
 * Bound on the InputMobileView itself.
 */
public final class LayoutInputMobileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field where the mobile number is typed; the area code sits apart in tvArea.
   */
  @NonNull
  public final EditText editAccount;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final TextView tvArea;

  private LayoutInputMobileViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editAccount, @NonNull LinearLayout llArea, @NonNull TextView tvArea) {
    this.rootView = rootView;
    this.editAccount = editAccount;
    this.llArea = llArea;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputMobileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputMobileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached (false) and added by addView only when asked, so bind
    // receives the same root in both cases.
    View root = inflater.inflate(R.layout.layout_input_mobile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputMobileViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup, so that the exception names the first missing view.
    int id;
    // Labeled block used as an early exit: a null lookup breaks out with id still naming that
    // view, which skips the constructor.
    missingId: {
      // Lookups run in this order, so when several views are missing the first one checked is the
      // one reported.
      id = R.id.edit_account;
      EditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new LayoutInputMobileViewBinding((LinearLayout) rootView, editAccount, llArea, tvArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_area is absent, id is R.id.tv_area and the message ends with its full
    // resource name, in the form package:id/tv_area.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
