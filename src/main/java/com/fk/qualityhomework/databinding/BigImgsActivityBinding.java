/*
 * Abstract data-binding base for the big_imgs_activity layout that exposes three child views as
 * final fields. The static inflate overloads build the view tree from the layout resource, and the
 * bind overloads wrap a view that is already inflated. The overloads that take no component pass
 * DataBindingUtil's default component. A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fk.qualityhomework.R;
import com.fk.qualityhomework.util.ZoomImagesView;

public abstract class BigImgsActivityBinding extends ViewDataBinding {

  @NonNull
  public final ZoomImagesView bigimg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvChangePhone;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the subclass
   * shown passes 0.
   */
  protected BigImgsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoomImagesView bigimg, ImageView ivBack, TextView tvChangePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigimg = bigimg;
    this.ivBack = ivBack;
    this.tvChangePhone = tvChangePhone;
  }

  @NonNull
  public static BigImgsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigImgsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and returns the binding for it; with attachToRoot true
    // the new view is added to root.
    return ViewDataBinding.<BigImgsActivityBinding>inflateInternal(inflater, R.layout.big_imgs_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BigImgsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BigImgsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is never attached, and no parent layout params are applied.
    return ViewDataBinding.<BigImgsActivityBinding>inflateInternal(inflater, R.layout.big_imgs_activity, null, false, component);
  }

  public static BigImgsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BigImgsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, so the cast holds only when
    // view comes from big_imgs_activity.
    return (BigImgsActivityBinding)bind(component, view, R.layout.big_imgs_activity);
  }
}
