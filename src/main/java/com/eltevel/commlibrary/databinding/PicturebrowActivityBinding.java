/*
 * Gives typed access to the only view with an id in the picturebrow_activity layout, a
 * RecyclerView. Every inflate or bind overload ends in ViewDataBinding with
 * R.layout.picturebrow_activity, and the base picks the concrete subclass from that id. The
 * overloads without a component fill in DataBindingUtil's default component.
 */
package com.eltevel.commlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.eltevel.commlibrary.R;

/**
 * Typed handle to the views of picturebrow_activity. Each field is one view from that layout and is set once,
 * in the constructor.
 */
public abstract class PicturebrowActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView myrecyclerview;

  protected PicturebrowActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RecyclerView myrecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the view found under id myrecyclerview; the field is final and is never
    // replaced.
    this.myrecyclerview = myrecyclerview;
  }

  @NonNull
  public static PicturebrowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view joins root; when it is false, root only lends its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PicturebrowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PicturebrowActivityBinding>inflateInternal(inflater, R.layout.picturebrow_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PicturebrowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PicturebrowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root is detached and the caller must add it.
    return ViewDataBinding.<PicturebrowActivityBinding>inflateInternal(inflater, R.layout.picturebrow_activity, null, false, component);
  }

  public static PicturebrowActivityBinding bind(@NonNull View view) {
    // The view has to be the root of an inflated picturebrow_activity, since the base matches the
    // binding by that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PicturebrowActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PicturebrowActivityBinding)bind(component, view, R.layout.picturebrow_activity);
  }
}
