/*
 * Gives typed access to the item_chains layout: its root as linearUsdt, plus two text views.
 * inflate creates the tree and calls bind, which looks up tv_desc and then tv_name and throws
 * naming the first one absent.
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

public final class ItemChainsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root: bind takes it by casting the root, not by searching for a child.
   */
  @NonNull
  public final LinearLayout linearUsdt;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemChainsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearUsdt,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.linearUsdt = linearUsdt;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the item root. Attaching happens only
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChainsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast comes before any id is set. That is sound because a failed cast throws a
      // ClassCastException instead of breaking to the code that reads id.
      LinearLayout linearUsdt = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // linearUsdt and the root argument are the same view, so the binding holds it twice.
      return new ItemChainsBinding((LinearLayout) rootView, linearUsdt, tvDesc, tvName);
    }
    // id is definitely set here, since each break follows an assignment. A missing tv_desc gives a
    // message ending in id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
