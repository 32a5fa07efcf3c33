/*
 * Exposes the one view with an id in the webview_layout layout, an OASToolBar, as a typed field.
 * Callers get it only through the static inflate and bind factories. These pass
 * R.layout.webview_layout to the data binding library, which builds the binding and calls the
 * protected constructor with the view it found. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.eltevel.commlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevel.commlibrary.view.OASToolBar;

import com.eltevel.commlibrary.R;

/**
 * Typed handle to the views of webview_layout. Each field is one view from that layout and is set once,
 * in the constructor.
 */
public abstract class WebviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final OASToolBar oasToobar;

  /**
   * The toolbar comes from slot 1 of WebviewLayoutBindingImpl's bindings array; _localFieldCount
   * is 0 from that subclass.
   */
  protected WebviewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      OASToolBar oasToobar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oasToobar = oasToobar;
  }

  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false root only lends layout params.
    return ViewDataBinding.<WebviewLayoutBinding>inflateInternal(inflater, R.layout.webview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached: binding.getRoot() must be placed by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebviewLayoutBinding>inflateInternal(inflater, R.layout.webview_layout, null, false, component);
  }

  public static WebviewLayoutBinding bind(@NonNull View view) {
    // Expects the root view of an inflated webview_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A binding already stored on the view is returned by DataBindingUtil instead of a new one.
    return (WebviewLayoutBinding)bind(component, view, R.layout.webview_layout);
  }
}
