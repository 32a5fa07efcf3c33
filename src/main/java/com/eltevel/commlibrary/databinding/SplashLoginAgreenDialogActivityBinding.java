/*
 * Exposes the four text views with ids in the splash_login_agreen_dialog_activity layout as typed
 * fields. Instances come only from the static inflate and bind methods. These give
 * R.layout.splash_login_agreen_dialog_activity to the data binding library, which builds the
 * binding and calls the protected constructor with the views it found. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and call the deprecated ones, so every
 * path ends in inflateInternal or bind.
 */
package com.eltevel.commlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;

import com.eltevel.commlibrary.R;

/**
 * Typed handle to the views of splash_login_agreen_dialog_activity. Each field is one view from that layout and is set once,
 * in the constructor.
 */
public abstract class SplashLoginAgreenDialogActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dialogCacle;

  @NonNull
  public final AppCompatTextView dialogContentTxt;

  @NonNull
  public final AppCompatTextView dialogOk;

  @NonNull
  public final AppCompatTextView dialogTitleTip;

  /**
   * The four views are passed in declaration order, matching slots 1 to 4 in
   * SplashLoginAgreenDialogActivityBindingImpl, which also passes 0 for _localFieldCount.
   */
  protected SplashLoginAgreenDialogActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      AppCompatTextView dialogCacle,
      AppCompatTextView dialogContentTxt,
      AppCompatTextView dialogOk,
      AppCompatTextView dialogTitleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCacle = dialogCacle;
    this.dialogContentTxt = dialogContentTxt;
    this.dialogOk = dialogOk;
    this.dialogTitleTip = dialogTitleTip;
  }

  @NonNull
  public static SplashLoginAgreenDialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashLoginAgreenDialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes the inflated tree a child of root; false only borrows root's layout
    // params when root is not null.
    return ViewDataBinding.<SplashLoginAgreenDialogActivityBinding>inflateInternal(inflater, R.layout.splash_login_agreen_dialog_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SplashLoginAgreenDialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree unattached, with no parent; the caller must place binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashLoginAgreenDialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SplashLoginAgreenDialogActivityBinding>inflateInternal(inflater, R.layout.splash_login_agreen_dialog_activity, null, false, component);
  }

  public static SplashLoginAgreenDialogActivityBinding bind(@NonNull View view) {
    // The view should be the root of an inflated splash_login_agreen_dialog_activity so the cast
    // below holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashLoginAgreenDialogActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // DataBindingUtil returns a binding already stored on the view if present, instead of a new
    // one.
    return (SplashLoginAgreenDialogActivityBinding)bind(component, view, R.layout.splash_login_agreen_dialog_activity);
  }
}
