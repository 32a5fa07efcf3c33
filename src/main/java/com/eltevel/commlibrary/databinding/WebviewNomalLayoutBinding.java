/*
 * Exposes the two views with ids in the webview_nomal_layout layout, a platform WebView and an
 * OASToolBar, as typed fields. Instances are made only by the static inflate and bind factories.
 * These give R.layout.webview_nomal_layout to the data binding library, which builds the binding
 * and calls the protected constructor with the views it located. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
 */
package com.eltevel.commlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.webkit.WebView;
import com.eltevel.commlibrary.view.OASToolBar;

import com.eltevel.commlibrary.R;

/**
 * Typed handle to the views of webview_nomal_layout. Each field is one view from that layout and is set once,
 * in the constructor.
 */
public abstract class WebviewNomalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WebView browerNomalWebview;

  @NonNull
  public final OASToolBar oasToobar;

  /**
   * The views arrive in field declaration order. Each field is assigned only here, and
   * _localFieldCount says how many observable fields the subclass tracks.
   */
  protected WebviewNomalLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      WebView browerNomalWebview,
      OASToolBar oasToobar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browerNomalWebview = browerNomalWebview;
    this.oasToobar = oasToobar;
  }

  @NonNull
  public static WebviewNomalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewNomalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree under root; false only uses root, if not null, for layout
    // params.
    return ViewDataBinding.<WebviewNomalLayoutBinding>inflateInternal(inflater, R.layout.webview_nomal_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewNomalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, so the caller places binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewNomalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebviewNomalLayoutBinding>inflateInternal(inflater, R.layout.webview_nomal_layout, null, false, component);
  }

  public static WebviewNomalLayoutBinding bind(@NonNull View view) {
    // The view should be the root of an inflated webview_nomal_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewNomalLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // DataBindingUtil returns a binding already stored on the view if one exists, rather than
    // building another.
    return (WebviewNomalLayoutBinding)bind(component, view, R.layout.webview_nomal_layout);
  }
}
