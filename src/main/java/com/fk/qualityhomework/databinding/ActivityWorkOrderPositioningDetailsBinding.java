/*
 * Declares nine typed non-null handles for the work-order positioning details layout: two
 * ImageViews, two RelativeLayouts, a RecyclerView and four TextViews. It also offers factories
 * that inflate that layout or bind to an existing root. Each factory without a component argument
 * adds DataBindingUtil's default component and forwards to a deprecated overload. That overload
 * calls ViewDataBinding with R.layout.activity_work_order_positioning_details. The concrete views
 * reach the fields only through the protected constructor, which a subclass calls once.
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

public abstract class ActivityWorkOrderPositioningDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.RelativeLayout rlBottom;

  @NonNull
  public final android.widget.RelativeLayout rlBottomBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  @NonNull
  public final android.widget.TextView shixian;

  @NonNull
  public final android.widget.TextView tvSubmitOne;

  @NonNull
  public final android.widget.TextView tvSubmitTo;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The parameters are ordered by field name, and a subclass must pass views in exactly this
   * order, because the types alone cannot tell two TextViews apart. For example, swapping
   * tvSubmitOne and tvSubmitTo would compile but leave each handle pointing at the other view.
   */
  protected ActivityWorkOrderPositioningDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack, android.widget.ImageView ivMore, android.widget.RelativeLayout rlBottom, android.widget.RelativeLayout rlBottomBar, androidx.recyclerview.widget.RecyclerView rvContent, android.widget.TextView shixian, android.widget.TextView tvSubmitOne, android.widget.TextView tvSubmitTo, android.widget.TextView tvTitle) {
    // The local field count is handed to the parent before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.rlBottom = rlBottom;
    this.rlBottomBar = rlBottomBar;
    this.rvContent = rvContent;
    this.shixian = shixian;
    this.tvSubmitOne = tvSubmitOne;
    this.tvSubmitTo = tvSubmitTo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityWorkOrderPositioningDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component, which may be null, and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkOrderPositioningDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree joins root. Otherwise root only shapes the layout
    // parameters, and the caller attaches the returned root view.
    return ViewDataBinding.<ActivityWorkOrderPositioningDetailsBinding>inflateInternal(inflater, R.layout.activity_work_order_positioning_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkOrderPositioningDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the parent-less overload, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkOrderPositioningDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false means the root's layout parameters have no container to resolve
    // against until the caller adds the view somewhere.
    return ViewDataBinding.<ActivityWorkOrderPositioningDetailsBinding>inflateInternal(inflater, R.layout.activity_work_order_positioning_details, null, false, component);
  }

  public static ActivityWorkOrderPositioningDetailsBinding bind(@NonNull View view) {
    // Binds to a tree that was already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkOrderPositioningDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id. The cast assumes view really is this layout's root.
    return (ActivityWorkOrderPositioningDetailsBinding)bind(component, view, R.layout.activity_work_order_positioning_details);
  }
}
