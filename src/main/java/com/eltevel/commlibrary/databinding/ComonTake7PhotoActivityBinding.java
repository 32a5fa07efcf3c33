/*
 * Exposes the views of the comon_take_7_photo_activity layout as final, typed fields: a
 * CameraSurfaceView, the capture, close, flashlight and switch buttons with their container, and a
 * text view. The inflate overloads build the tree from the layout id, and the bind overloads wrap
 * one that already exists. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and pass it to their deprecated counterparts, which call
 * ViewDataBinding. A subclass resolves the views and passes them through the protected
 * constructor.
 */
package com.eltevel.commlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevel.commlibrary.R;
import com.eltevel.commlibrary.view.CameraSurfaceView;

public abstract class ComonTake7PhotoActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout takePhotoBtnCapture;

  @NonNull
  public final RelativeLayout takePhotoBtnClosePhoto;

  @NonNull
  public final LinearLayoutCompat takePhotoBtnLayout;

  @NonNull
  public final RelativeLayout takePhotoBtnOpenCloseFlashlight;

  @NonNull
  public final AppCompatImageView takePhotoBtnOpenCloseFlashlightImage;

  @NonNull
  public final RelativeLayout takePhotoBtnRevertCanmer;

  /**
   * In ComonTake7PhotoActivityBindingImpl this view comes from slot 1 of the bindings array.
   */
  @NonNull
  public final CameraSurfaceView takePhotoCanmer;

  @NonNull
  public final AppCompatTextView takePhotoWaterMarkText;

  /**
   * Views must be given in field order, each one already cast to its field type.
   */
  protected ComonTake7PhotoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout takePhotoBtnCapture,
      RelativeLayout takePhotoBtnClosePhoto, LinearLayoutCompat takePhotoBtnLayout,
      RelativeLayout takePhotoBtnOpenCloseFlashlight,
      AppCompatImageView takePhotoBtnOpenCloseFlashlightImage,
      RelativeLayout takePhotoBtnRevertCanmer, CameraSurfaceView takePhotoCanmer,
      AppCompatTextView takePhotoWaterMarkText) {
    // _localFieldCount is 0 when called from ComonTake7PhotoActivityBindingImpl, because no fields
    // are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.takePhotoBtnCapture = takePhotoBtnCapture;
    this.takePhotoBtnClosePhoto = takePhotoBtnClosePhoto;
    this.takePhotoBtnLayout = takePhotoBtnLayout;
    this.takePhotoBtnOpenCloseFlashlight = takePhotoBtnOpenCloseFlashlight;
    this.takePhotoBtnOpenCloseFlashlightImage = takePhotoBtnOpenCloseFlashlightImage;
    this.takePhotoBtnRevertCanmer = takePhotoBtnRevertCanmer;
    this.takePhotoCanmer = takePhotoCanmer;
    this.takePhotoWaterMarkText = takePhotoWaterMarkText;
  }

  @NonNull
  public static ComonTake7PhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComonTake7PhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id and returns the binding typed as this class.
    return ViewDataBinding.<ComonTake7PhotoActivityBinding>inflateInternal(inflater, R.layout.comon_take_7_photo_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ComonTake7PhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the returned tree has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComonTake7PhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes without a container to resolve against.
    return ViewDataBinding.<ComonTake7PhotoActivityBinding>inflateInternal(inflater, R.layout.comon_take_7_photo_activity, null, false, component);
  }

  public static ComonTake7PhotoActivityBinding bind(@NonNull View view) {
    // Wraps a tree that already exists; view should be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComonTake7PhotoActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this class.
    return (ComonTake7PhotoActivityBinding)bind(component, view, R.layout.comon_take_7_photo_activity);
  }
}
