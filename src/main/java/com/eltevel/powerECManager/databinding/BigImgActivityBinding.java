/*
 * Abstract binding for big_img_activity that exposes three views, a ZoomImageView, a back
 * ImageView and a TextView, and declares no variables. Its static methods either inflate the
 * layout and build the binding together, or attach a binding to a view already inflated from it.
 * The overloads without a component fall back to the default component from DataBindingUtil.
 */
package com.eltevel.powerECManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevel.powerECManager.R;
import com.eltevel.powerECManager.utils.ZoomImageView;

public abstract class BigImgActivityBinding extends ViewDataBinding {
  @NonNull
  public final ZoomImageView bigimg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvChangePhone;

  /**
   * The fields are final and set only here, from the views the concrete subclass found.
   */
  protected BigImgActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoomImageView bigimg, ImageView ivBack, TextView tvChangePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigimg = bigimg;
    this.ivBack = ivBack;
    this.tvChangePhone = tvChangePhone;
  }

  @NonNull
  public static BigImgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigImgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BigImgActivityBinding>inflateInternal(inflater, R.layout.big_img_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BigImgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigImgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view and no attachment, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<BigImgActivityBinding>inflateInternal(inflater, R.layout.big_img_activity, null, false, component);
  }

  @NonNull
  public static BigImgActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BigImgActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding only if the mapper accepts the view's tag for big_img_activity. A missing
    // tag, or one from another layout, throws.
    return (BigImgActivityBinding)bind(component, view, R.layout.big_img_activity);
  }
}
