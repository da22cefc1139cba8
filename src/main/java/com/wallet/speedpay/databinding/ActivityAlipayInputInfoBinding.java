/*
 * Binds the input-info layout to typed fields: two LinearLayout rows, llChooseSource and
 * llChooseUse, the TextViews editChooseSource and editChooseUse, a bottom LinearLayout, a
 * next-step TextView and the title bar. inflate inflates the layout, and bind fetches the seven
 * children by id. The constructor is reached only when none is null; otherwise bind throws naming
 * the missing view.
 */
package com.wallet.speedpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;
import com.wallet.speedpay.component.titlebar.TitleBar;

public final class ActivityAlipayInputInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView although named edit, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView editChooseSource;

  @NonNull
  public final TextView editChooseUse;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The rows and the TextViews are separate fields, and bind resolves each under its own id.
   */
  @NonNull
  public final LinearLayout llChooseSource;

  @NonNull
  public final LinearLayout llChooseUse;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNextStep;

  /**
   * Stores the root and seven views in the order bind supplies them.
   */
  private ActivityAlipayInputInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editChooseSource, @NonNull TextView editChooseUse,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llChooseSource,
      @NonNull LinearLayout llChooseUse, @NonNull TitleBar titleBar,
      @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.editChooseSource = editChooseSource;
    this.editChooseUse = editChooseUse;
    this.llBottom = llBottom;
    this.llChooseSource = llChooseSource;
    this.llChooseUse = llChooseUse;
    this.titleBar = titleBar;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlipayInputInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipayInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alipay_input_info, parent, false);
    // If attachToParent is true, the root is added to parent after inflation, so parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipayInputInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in this order: edit_choose_source, edit_choose_use, ll_bottom, ll_choose_source,
    // ll_choose_use, title_bar, tv_next_step. The earliest one that finds nothing decides which
    // name the exception reports.
    missingId: {
      id = R.id.edit_choose_source;
      TextView editChooseSource = ViewBindings.findChildViewById(rootView, id);
      if (editChooseSource == null) {
        break missingId;
      }

      id = R.id.edit_choose_use;
      TextView editChooseUse = ViewBindings.findChildViewById(rootView, id);
      if (editChooseUse == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_choose_source;
      LinearLayout llChooseSource = ViewBindings.findChildViewById(rootView, id);
      if (llChooseSource == null) {
        break missingId;
      }

      id = R.id.ll_choose_use;
      LinearLayout llChooseUse = ViewBindings.findChildViewById(rootView, id);
      if (llChooseUse == null) {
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

      // The root cast assumes a LinearLayout root, matching the return type of getRoot.
      return new ActivityAlipayInputInfoBinding((LinearLayout) rootView, editChooseSource,
          editChooseUse, llBottom, llChooseSource, llChooseUse, titleBar, tvNextStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the resource name instead of the raw integer id lets the message point straight at
    // the layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
