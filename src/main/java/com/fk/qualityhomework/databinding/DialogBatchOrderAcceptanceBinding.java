/*
 * View binding for the dialog_batch_order_acceptance layout, whose ConstraintLayout root holds a
 * progress bar, a LinearLayoutCompat title row and four TextViews. The no-parent inflate calls the
 * three-argument one, which calls bind, so every path runs the same six id lookups. The binding
 * keeps only references to the views it was given.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class DialogBatchOrderAcceptanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar cpBarView;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final TextView tvAcceptingOrders;

  @NonNull
  public final TextView tvCancelOrderAcceptance;

  @NonNull
  public final TextView tvReceivedOrder;

  @NonNull
  public final TextView tvReceivingOrders;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view argument is non-null.
   */
  private DialogBatchOrderAcceptanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar cpBarView, @NonNull LinearLayoutCompat llTitle,
      @NonNull TextView tvAcceptingOrders, @NonNull TextView tvCancelOrderAcceptance,
      @NonNull TextView tvReceivedOrder, @NonNull TextView tvReceivingOrders) {
    this.rootView = rootView;
    this.cpBarView = cpBarView;
    this.llTitle = llTitle;
    this.tvAcceptingOrders = tvAcceptingOrders;
    this.tvCancelOrderAcceptance = tvCancelOrderAcceptance;
    this.tvReceivedOrder = tvReceivedOrder;
    this.tvReceivingOrders = tvReceivingOrders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatchOrderAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatchOrderAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_batch_order_acceptance, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatchOrderAcceptanceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view. For example, if ll_title is
    // absent, id still holds R.id.ll_title when the block is left, and the four views after it are
    // never searched.
    missingId: {
      id = R.id.cp_bar_view;
      ProgressBar cpBarView = rootView.findViewById(id);
      if (cpBarView == null) {
        break missingId;
      }
      id = R.id.ll_title;
      LinearLayoutCompat llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      id = R.id.tv_accepting_orders;
      TextView tvAcceptingOrders = rootView.findViewById(id);
      if (tvAcceptingOrders == null) {
        break missingId;
      }
      id = R.id.tv_cancel_order_acceptance;
      TextView tvCancelOrderAcceptance = rootView.findViewById(id);
      if (tvCancelOrderAcceptance == null) {
        break missingId;
      }
      id = R.id.tv_received_order;
      TextView tvReceivedOrder = rootView.findViewById(id);
      if (tvReceivedOrder == null) {
        break missingId;
      }
      id = R.id.tv_receiving_orders;
      TextView tvReceivingOrders = rootView.findViewById(id);
      if (tvReceivingOrders == null) {
        break missingId;
      }
      // Reached only after all six lookups succeed. The root is cast to ConstraintLayout, which
      // throws ClassCastException if the layout root is another type.
      return new DialogBatchOrderAcceptanceBinding((ConstraintLayout) rootView, cpBarView, llTitle,
          tvAcceptingOrders, tvCancelOrderAcceptance, tvReceivedOrder, tvReceivingOrders);
    }
    // This sits outside the labeled block, so it runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
