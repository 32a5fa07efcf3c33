/*
 * Holds six final view fields, filled once by the constructor from views the subclass looks up.
 * Static factories inflate activity_batch_elevator_acceptance or attach to a view already inflated
 * from it. The two-argument and four-argument inflate forms and the one-argument bind supply
 * DataBindingUtil's default component and delegate to the overloads that take it explicitly. Those
 * overloads call ViewDataBinding's inflateInternal or bind with this layout id, which return the
 * concrete subclass.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fk.qualityhomework.R;

/**
 * Typed view handles for R.layout.activity_batch_elevator_acceptance.
 */
public abstract class ActivityBatchElevatorAcceptanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView rcBatchOrderAcceptance;

  @NonNull
  public final TextView tvConfirmOrderAcceptance;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order fixes which view lands in which field; the subclass must pass its slots in this
   * same order.
   */
  protected ActivityBatchElevatorAcceptanceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAll, ImageView ivBack, LinearLayout llAll, RecyclerView rcBatchOrderAcceptance, TextView tvConfirmOrderAcceptance, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAll = ivAll;
    this.ivBack = ivBack;
    this.llAll = llAll;
    this.rcBatchOrderAcceptance = rcBatchOrderAcceptance;
    this.tvConfirmOrderAcceptance = tvConfirmOrderAcceptance;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBatchElevatorAcceptanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchElevatorAcceptanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching it only when attachToRoot is true, and returns the binding
    // made for this layout.
    return ViewDataBinding.<ActivityBatchElevatorAcceptanceBinding>inflateInternal(inflater, R.layout.activity_batch_elevator_acceptance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatchElevatorAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchElevatorAcceptanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBatchElevatorAcceptanceBinding>inflateInternal(inflater, R.layout.activity_batch_elevator_acceptance, null, false, component);
  }

  public static ActivityBatchElevatorAcceptanceBinding bind(@NonNull View view) {
    // For a view already inflated from this layout without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatchElevatorAcceptanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for views from
    // activity_batch_elevator_acceptance.
    return (ActivityBatchElevatorAcceptanceBinding)bind(component, view, R.layout.activity_batch_elevator_acceptance);
  }
}
