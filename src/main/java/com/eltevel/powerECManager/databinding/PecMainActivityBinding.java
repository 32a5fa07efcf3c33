/*
 * Base data-binding class for the pec_main_activity layout, whose static factories either inflate
 * that layout or wrap a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Each path ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.pec_main_activity. A subclass supplies
 * the view lookups and rebinding.
 */
package com.eltevel.powerECManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevel.powerECManager.R;

public abstract class PecMainActivityBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks, handed straight to
   * ViewDataBinding.
   */
  protected PecMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PecMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PecMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells data binding which binding class to build. When attachToRoot is false
    // but root is given, the inflater still uses root for the new view's layout parameters.
    return ViewDataBinding.<PecMainActivityBinding>inflateInternal(inflater, R.layout.pec_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PecMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PecMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the inflated view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<PecMainActivityBinding>inflateInternal(inflater, R.layout.pec_main_activity, null, false, component);
  }

  public static PecMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PecMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from pec_main_activity and casts it to this
    // type.
    return (PecMainActivityBinding)bind(component, view, R.layout.pec_main_activity);
  }
}
