/*
 * Gives typed access to the two required LinearLayouts of the popup_window_more layout. inflate
 * creates the layout and passes its root to bind. bind finds ll_express_an_opinion, then
 * ll_transfer, and throws NullPointerException naming the first one that is absent.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

/**
 * A view binding for the popup_window_more view.
 */
public final class PopupWindowMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llExpressAnOpinion;

  @NonNull
  public final LinearLayout llTransfer;

  private PopupWindowMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llExpressAnOpinion, @NonNull LinearLayout llTransfer) {
    this.rootView = rootView;
    this.llExpressAnOpinion = llExpressAnOpinion;
    this.llTransfer = llTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window_more, parent, false);
    // parent must be non-null whenever attachToParent is true, because inflation itself never
    // attaches the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowMoreBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, and a break skips the return, so the first absent ID is the one
    // reported below.
    missingId: {
      id = R.id.ll_express_an_opinion;
      LinearLayout llExpressAnOpinion = rootView.findViewById(id);
      if (llExpressAnOpinion == null) {
        break missingId;
      }

      id = R.id.ll_transfer;
      LinearLayout llTransfer = rootView.findViewById(id);
      if (llTransfer == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a layout with a different root type fails
      // here.
      return new PopupWindowMoreBinding((LinearLayout) rootView, llExpressAnOpinion, llTransfer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
