package com.eltevel.oas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevel.oas.R;

/**
 * Binding for the app_luncher_activity layout. It declares no view fields and no variables, so callers
 * reach the layout only through the root view held by the base class.
 */
public abstract class AppLuncherActivityBinding extends ViewDataBinding {
  protected AppLuncherActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated layout is added to
   * root.
   */
  public static AppLuncherActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppLuncherActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<AppLuncherActivityBinding>inflateInternal(inflater, R.layout.app_luncher_activity, root, attachToRoot, component);
  }

  public static AppLuncherActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppLuncherActivityBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<AppLuncherActivityBinding>inflateInternal(inflater, R.layout.app_luncher_activity, null, false, component);
  }

  public static AppLuncherActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppLuncherActivityBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from app_luncher_activity.
    return (AppLuncherActivityBinding)bind(component, view, R.layout.app_luncher_activity);
  }
}
