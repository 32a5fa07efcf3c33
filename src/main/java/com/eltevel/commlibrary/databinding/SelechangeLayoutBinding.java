/*
 * Offers typed access to the four views with ids in the selechange_layout layout: a LinearLayout
 * and three text views. Callers reach it only through the static inflate and bind factories. These
 * pass R.layout.selechange_layout to the data binding library, which builds the binding and calls
 * the protected constructor with the views found in the tree. Each overload without a component
 * argument adds DataBindingUtil.getDefaultComponent() and forwards.
 */
package com.eltevel.commlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;

import com.eltevel.commlibrary.R;

/**
 * Typed handle to the views of selechange_layout. Each field is one view from that layout and is set once,
 * in the constructor.
 */
public abstract class SelechangeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appToobarBackLl;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvSubmitGo;

  /**
   * Views come in field declaration order, matching slots 1 to 4 in SelechangeLayoutBindingImpl.
   * _localFieldCount is 0 from that subclass.
   */
  protected SelechangeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LinearLayout appToobarBackLl,
      AppCompatTextView btnConfirm,
      AppCompatTextView tvConfirm,
      AppCompatTextView tvSubmitGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToobarBackLl = appToobarBackLl;
    this.btnConfirm = btnConfirm;
    this.tvConfirm = tvConfirm;
    this.tvSubmitGo = tvSubmitGo;
  }

  @NonNull
  public static SelechangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelechangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the new tree also
    // becomes its child.
    return ViewDataBinding.<SelechangeLayoutBinding>inflateInternal(inflater, R.layout.selechange_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelechangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving placement of binding.getRoot() to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelechangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelechangeLayoutBinding>inflateInternal(inflater, R.layout.selechange_layout, null, false, component);
  }

  public static SelechangeLayoutBinding bind(@NonNull View view) {
    // Expects the root view of an inflated selechange_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelechangeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // DataBindingUtil hands back a binding already tagged on the view before it makes a new one.
    return (SelechangeLayoutBinding)bind(component, view, R.layout.selechange_layout);
  }
}
