/*
 * Gives typed access to the five views with ids in the second_photoactivity layout: a close image,
 * three text views and a ViewPager. Instances are produced only by the static inflate and bind
 * methods. These pass R.layout.second_photoactivity to the data binding library, which builds the
 * binding and calls the protected constructor with the views it found. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones.
 */
package com.eltevel.commlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.eltevel.commlibrary.R;

/**
 * Typed handle to the views of second_photoactivity. Each field is one view from that layout and is set once,
 * in the constructor.
 */
public abstract class SecondPhotoactivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnCloseFrame;

  @NonNull
  public final AppCompatTextView picLiuTo;

  @NonNull
  public final AppCompatTextView takeclosePhoto;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final ViewPager vpImage;

  /**
   * The view parameters arrive in declaration order, the same order as the slot numbers the Impl
   * puts into sViewsWithIds. _localFieldCount is 0 from SecondPhotoactivityBindingImpl.
   */
  protected SecondPhotoactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      AppCompatImageView btnCloseFrame,
      AppCompatTextView picLiuTo,
      AppCompatTextView takeclosePhoto,
      AppCompatTextView tvNum,
      ViewPager vpImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseFrame = btnCloseFrame;
    this.picLiuTo = picLiuTo;
    this.takeclosePhoto = takeclosePhoto;
    this.tvNum = tvNum;
    this.vpImage = vpImage;
  }

  @NonNull
  public static SecondPhotoactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last given to DataBindingUtil.setDefaultComponent, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondPhotoactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root, if not null, only for layout
    // params.
    return ViewDataBinding.<SecondPhotoactivityBinding>inflateInternal(inflater, R.layout.second_photoactivity, root, attachToRoot, component);
  }

  @NonNull
  public static SecondPhotoactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached: the caller places binding.getRoot() itself, for example via
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondPhotoactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SecondPhotoactivityBinding>inflateInternal(inflater, R.layout.second_photoactivity, null, false, component);
  }

  public static SecondPhotoactivityBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated second_photoactivity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondPhotoactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If the view already carries a binding, DataBindingUtil returns that one rather than making a
    // new one.
    return (SecondPhotoactivityBinding)bind(component, view, R.layout.second_photoactivity);
  }
}
