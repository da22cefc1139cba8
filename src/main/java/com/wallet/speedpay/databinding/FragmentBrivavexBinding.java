/*
 * Wraps the inflated fragment_brivavex layout so callers reach its views through typed fields
 * instead of repeated id lookups. Both inflate overloads end in bind, which resolves the child ids
 * in a fixed order and then either builds the binding or throws, naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wallet.speedpay.R;

/**
 * Binding for R.layout.fragment_brivavex. It holds the LinearLayout root and eight required child
 * views.
 */
public final class FragmentBrivavexBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, which is why bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llNoteRate;

  @NonNull
  public final LinearLayout llTvGoToMessage;

  @NonNull
  public final RecyclerView rcProduct;

  @NonNull
  public final RecyclerView rcRate;

  /**
   * Typed as ImageView despite its prefix, so the view with this id must be an ImageView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvGoToMessage;

  @NonNull
  public final TextView tvRetry;

  private FragmentBrivavexBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChat,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llNoteRate,
      @NonNull LinearLayout llTvGoToMessage, @NonNull RecyclerView rcProduct,
      @NonNull RecyclerView rcRate, @NonNull ImageView tvGoToMessage, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.ivChat = ivChat;
    this.llChat = llChat;
    this.llNoteRate = llNoteRate;
    this.llTvGoToMessage = llTvGoToMessage;
    this.rcProduct = rcProduct;
    this.rcRate = rcRate;
    this.tvGoToMessage = tvGoToMessage;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrivavexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrivavexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root itself; parent, when given, only
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_brivavex, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrivavexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_chat;
      // Null here means no view with this id was found under rootView; the generic result is cast
      // to the variable's declared type at this assignment.
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_note_rate;
      LinearLayout llNoteRate = ViewBindings.findChildViewById(rootView, id);
      if (llNoteRate == null) {
        break missingId;
      }

      id = R.id.ll_tv_go_to_message;
      LinearLayout llTvGoToMessage = ViewBindings.findChildViewById(rootView, id);
      if (llTvGoToMessage == null) {
        break missingId;
      }

      id = R.id.rc_product;
      RecyclerView rcProduct = ViewBindings.findChildViewById(rootView, id);
      if (rcProduct == null) {
        break missingId;
      }

      id = R.id.rc_rate;
      RecyclerView rcRate = ViewBindings.findChildViewById(rootView, id);
      if (rcRate == null) {
        break missingId;
      }

      id = R.id.tv_go_to_message;
      ImageView tvGoToMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToMessage == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentBrivavexBinding((LinearLayout) rootView, ivChat, llChat, llNoteRate,
          llTvGoToMessage, rcProduct, rcRate, tvGoToMessage, tvRetry);
    }
    // For example, if ll_chat is missing, id holds R.id.ll_chat, the message ends with its
    // package:type/entry resource name, and the six later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
