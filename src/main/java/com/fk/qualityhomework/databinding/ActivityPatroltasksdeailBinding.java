/*
 * Exposes the eight views of the activity_patroltasksdeail layout as typed final fields, with
 * static factories that inflate or bind that layout. The inflate overloads reach
 * ViewDataBinding.inflateInternal, and the bind overloads reach ViewDataBinding.bind, all with
 * this layout's id and the default component unless one is supplied. Callers reach the views only
 * through the fields, because the binding carries no variables.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fk.qualityhomework.R;

public abstract class ActivityPatroltasksdeailBinding extends ViewDataBinding {
  /**
   * Fields are final and assigned once in the constructor. They refer to the same view objects for
   * as long as the binding lives.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvPatrol;

  @NonNull
  public final TextView tvSubmitFei;

  @NonNull
  public final TextView tvSubmitTo;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three TextView parameters come last, in the order tvSubmitFei, tvSubmitTo, tvTitle.
   * Swapping them would compile but mix up the views.
   */
  protected ActivityPatroltasksdeailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivMore, LinearLayout rlBottom,
      RelativeLayout rlHead, RecyclerView rvPatrol, TextView tvSubmitFei, TextView tvSubmitTo,
      TextView tvTitle) {
    // Passes on how many observable fields to watch; the concrete subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.rlBottom = rlBottom;
    this.rlHead = rlHead;
    this.rvPatrol = rvPatrol;
    this.tvSubmitFei = tvSubmitFei;
    this.tvSubmitTo = tvSubmitTo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPatroltasksdeailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout params, and attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPatroltasksdeailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatroltasksdeailBinding>inflateInternal(inflater, R.layout.activity_patroltasksdeail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatroltasksdeailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPatroltasksdeailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatroltasksdeailBinding>inflateInternal(inflater, R.layout.activity_patroltasksdeail, null, false, component);
  }

  public static ActivityPatroltasksdeailBinding bind(@NonNull View view) {
    // Expects the root view of an activity_patroltasksdeail layout that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPatroltasksdeailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the lookup by this layout id yields this binding type.
    return (ActivityPatroltasksdeailBinding)bind(component, view, R.layout.activity_patroltasksdeail);
  }
}
