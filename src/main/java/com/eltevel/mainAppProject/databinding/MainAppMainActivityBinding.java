/*
 * Typed binding for main_app_main_activity with no view fields; the static methods inflate or bind
 * the layout and cast the result to this type, using DataBindingUtil's default component unless
 * one is passed.
 */
package com.eltevel.mainAppProject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevel.mainAppProject.R;

/**
 * Typed view handles for R.layout.main_app_main_activity. The layout has no views with ids.
 */
public abstract class MainAppMainActivityBinding extends ViewDataBinding {
  protected MainAppMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // With no observable fields, the subclass passes 0 for _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MainAppMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAppMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainAppMainActivityBinding>inflateInternal(inflater, R.layout.main_app_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainAppMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAppMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view stays detached.
    return ViewDataBinding.<MainAppMainActivityBinding>inflateInternal(inflater, R.layout.main_app_main_activity, null, false, component);
  }

  public static MainAppMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainAppMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of main_app_main_activity.
    return (MainAppMainActivityBinding)bind(component, view, R.layout.main_app_main_activity);
  }
}
