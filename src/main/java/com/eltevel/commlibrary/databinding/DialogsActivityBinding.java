/*
 * Gives typed access to the only view with an id in the dialogs_activity layout, a FrameLayout.
 * The inflate and bind factories pass the layout id to ViewDataBinding, which maps it to the
 * concrete subclass. Instances come only from those factories, and the overloads without a
 * component use DataBindingUtil's default.
 */
package com.eltevel.commlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;

import com.eltevel.commlibrary.R;

/**
 * Typed handle to the views of dialogs_activity. Each field is one view from that layout and is set once,
 * in the constructor.
 */
public abstract class DialogsActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framt;

  protected DialogsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      FrameLayout framt) {
    // _localFieldCount tells the base how many observable fields to track; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.framt = framt;
  }

  @NonNull
  public static DialogsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogsActivityBinding>inflateInternal(inflater, R.layout.dialogs_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DialogsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<DialogsActivityBinding>inflateInternal(inflater, R.layout.dialogs_activity, null, false, component);
  }

  public static DialogsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated dialogs_activity, or the base cannot find a
    // matching binding.
    return (DialogsActivityBinding)bind(component, view, R.layout.dialogs_activity);
  }
}
