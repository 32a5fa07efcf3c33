/*
 * Holds typed references to the eleven views of the main_app_mine_fragment layout; this layout has
 * no bindable variable. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass calls the protected
 * constructor with each view, and each view is stored once in a final field. Calls without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.eltevel.mainAppProject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltevel.mainAppProject.R;

/**
 * Abstract with a protected constructor, so instances come only from the factories below.
 */
public abstract class MainAppMineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appMineExit;

  @NonNull
  public final ShapeableImageView appMineHeaderImage;

  @NonNull
  public final AppCompatTextView appMineUserExitTip;

  @NonNull
  public final AppCompatTextView appMineUserIdentify;

  @NonNull
  public final AppCompatTextView appMineUserIdentifyDescription;

  @NonNull
  public final AppCompatTextView appMineUserName;

  @NonNull
  public final AppCompatTextView tvCheckForUpdate2;

  @NonNull
  public final AppCompatTextView tvCheckForUpdates;

  @NonNull
  public final AppCompatTextView tvLimitsOfAuthority;

  @NonNull
  public final AppCompatTextView tvQuuuss;

  @NonNull
  public final AppCompatTextView tvYs;

  /**
   * The parameter order must match the subclass's super call. Ten parameters are
   * AppCompatTextView, so a swap would compile yet fill the wrong field.
   */
  protected MainAppMineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appMineExit, ShapeableImageView appMineHeaderImage,
      AppCompatTextView appMineUserExitTip, AppCompatTextView appMineUserIdentify,
      AppCompatTextView appMineUserIdentifyDescription, AppCompatTextView appMineUserName,
      AppCompatTextView tvCheckForUpdate2, AppCompatTextView tvCheckForUpdates,
      AppCompatTextView tvLimitsOfAuthority, AppCompatTextView tvQuuuss, AppCompatTextView tvYs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appMineExit = appMineExit;
    this.appMineHeaderImage = appMineHeaderImage;
    this.appMineUserExitTip = appMineUserExitTip;
    this.appMineUserIdentify = appMineUserIdentify;
    this.appMineUserIdentifyDescription = appMineUserIdentifyDescription;
    this.appMineUserName = appMineUserName;
    this.tvCheckForUpdate2 = tvCheckForUpdate2;
    this.tvCheckForUpdates = tvCheckForUpdates;
    this.tvLimitsOfAuthority = tvLimitsOfAuthority;
    this.tvQuuuss = tvQuuuss;
    this.tvYs = tvYs;
  }

  @NonNull
  public static MainAppMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the tree takes layout params from root but the caller must attach
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAppMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted.
    return ViewDataBinding.<MainAppMineFragmentBinding>inflateInternal(inflater, R.layout.main_app_mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainAppMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAppMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the tree is returned detached.
    return ViewDataBinding.<MainAppMineFragmentBinding>inflateInternal(inflater, R.layout.main_app_mine_fragment, null, false, component);
  }

  public static MainAppMineFragmentBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from main_app_mine_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainAppMineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id.
    return (MainAppMineFragmentBinding)bind(component, view, R.layout.main_app_mine_fragment);
  }
}
