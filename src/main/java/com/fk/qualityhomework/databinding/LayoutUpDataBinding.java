/*
 * Holds the views of the layout_up_data layout: a ConstraintLayout root, a CircleProgressBarTow, a
 * LinearLayoutCompat and a TextView. inflate creates the tree and passes its root to bind. bind
 * finds the three ids in order, throws naming the first one missing, and otherwise calls the
 * private constructor.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;
import com.fk.qualityhomework.view.CircleProgressBarTow;

public final class LayoutUpDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's own CircleProgressBarTow view class, so the lookup in bind casts to
   * that class.
   */
  @NonNull
  public final CircleProgressBarTow cpBarView;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final TextView tvReceivingOrders;

  private LayoutUpDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressBarTow cpBarView, @NonNull LinearLayoutCompat llTitle,
      @NonNull TextView tvReceivingOrders) {
    this.rootView = rootView;
    this.cpBarView = cpBarView;
    this.llTitle = llTitle;
    this.tvReceivingOrders = tvReceivingOrders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_up_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.cp_bar_view;
      // A view with this id that is not a CircleProgressBarTow throws ClassCastException at this
      // assignment, not the missing-view exception.
      CircleProgressBarTow cpBarView = rootView.findViewById(id);
      if (cpBarView == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Typed as the AppCompat LinearLayoutCompat, so a plain LinearLayout with this id fails the
      // cast.
      LinearLayoutCompat llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_receiving_orders;
      TextView tvReceivingOrders = rootView.findViewById(id);
      if (tvReceivingOrders == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root is checked only after all three children have been
      // found.
      return new LayoutUpDataBinding((ConstraintLayout) rootView, cpBarView, llTitle,
          tvReceivingOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
