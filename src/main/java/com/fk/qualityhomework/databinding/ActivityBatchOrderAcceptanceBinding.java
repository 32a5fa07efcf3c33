/*
 * Holds final fields for six views of activity_batch_order_acceptance, with the same names and
 * types as the elevator acceptance binding. The constructor sets them once from views the subclass
 * has already looked up. The shorter inflate and bind overloads add DataBindingUtil's default
 * component and delegate to the forms taking it. Those forms call ViewDataBinding's
 * inflateInternal or bind with this layout id, which return the concrete subclass.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fk.qualityhomework.R;

public abstract class ActivityBatchOrderAcceptanceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAll;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout llAll;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcBatchOrderAcceptance;

  @NonNull
  public final android.widget.TextView tvConfirmOrderAcceptance;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameter order is the contract with the subclass, which passes each slot in exactly this
   * order.
   */
  protected ActivityBatchOrderAcceptanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAll, android.widget.ImageView ivBack, android.widget.LinearLayout llAll, androidx.recyclerview.widget.RecyclerView rcBatchOrderAcceptance, android.widget.TextView tvConfirmOrderAcceptance, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAll = ivAll;
    this.ivBack = ivBack;
    this.llAll = llAll;
    this.rcBatchOrderAcceptance = rcBatchOrderAcceptance;
    this.tvConfirmOrderAcceptance = tvConfirmOrderAcceptance;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBatchOrderAcceptanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchOrderAcceptanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching it only when attachToRoot is true, and returns the binding
    // made for this layout.
    return ViewDataBinding.<ActivityBatchOrderAcceptanceBinding>inflateInternal(inflater, R.layout.activity_batch_order_acceptance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatchOrderAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchOrderAcceptanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBatchOrderAcceptanceBinding>inflateInternal(inflater, R.layout.activity_batch_order_acceptance, null, false, component);
  }

  public static ActivityBatchOrderAcceptanceBinding bind(@NonNull View view) {
    // For a view already inflated from this layout without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatchOrderAcceptanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for views from
    // activity_batch_order_acceptance.
    return (ActivityBatchOrderAcceptanceBinding)bind(component, view, R.layout.activity_batch_order_acceptance);
  }
}
