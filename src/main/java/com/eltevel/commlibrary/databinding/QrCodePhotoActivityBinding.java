/*
 * Exposes the seven views of the qr_code_photo_activity layout that carry ids as typed fields: a
 * DecoratedBarcodeView, three RelativeLayouts, an image view and two text views. Callers get an
 * instance only through the static inflate and bind methods. These hand
 * R.layout.qr_code_photo_activity to the data binding library, which creates the binding whose
 * constructor passes the views it found up to the protected constructor here. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(), so every path ends
 * in inflateInternal or bind.
 */
package com.eltevel.commlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import com.eltevel.commlibrary.R;

/**
 * Typed handle to the views of qr_code_photo_activity. Each field is one view from that layout and is set once,
 * in the constructor.
 */
public abstract class QrCodePhotoActivityBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  @NonNull
  public final AppCompatTextView qarNumber;

  @NonNull
  public final RelativeLayout takePhotoBtnCapture;

  @NonNull
  public final RelativeLayout takePhotoBtnClosePhoto;

  @NonNull
  public final RelativeLayout takePhotoBtnOpenCloseFlashlight;

  @NonNull
  public final AppCompatImageView takePhotoBtnOpenCloseFlashlightImage;

  @NonNull
  public final AppCompatTextView takePhotoWaterMarkText;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks (0 from
   * QrCodePhotoActivityBindingImpl). The view arguments come in the same order as the fields are
   * declared, and each field is assigned only here.
   */
  protected QrCodePhotoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      DecoratedBarcodeView barcodeScanner,
      AppCompatTextView qarNumber,
      RelativeLayout takePhotoBtnCapture,
      RelativeLayout takePhotoBtnClosePhoto,
      RelativeLayout takePhotoBtnOpenCloseFlashlight,
      AppCompatImageView takePhotoBtnOpenCloseFlashlightImage,
      AppCompatTextView takePhotoWaterMarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeScanner = barcodeScanner;
    this.qarNumber = qarNumber;
    this.takePhotoBtnCapture = takePhotoBtnCapture;
    this.takePhotoBtnClosePhoto = takePhotoBtnClosePhoto;
    this.takePhotoBtnOpenCloseFlashlight = takePhotoBtnOpenCloseFlashlight;
    this.takePhotoBtnOpenCloseFlashlightImage = takePhotoBtnOpenCloseFlashlightImage;
    this.takePhotoWaterMarkText = takePhotoWaterMarkText;
  }

  @NonNull
  public static QrCodePhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last given to DataBindingUtil.setDefaultComponent, and
    // null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCodePhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params, or nothing if it is null.
    return ViewDataBinding.<QrCodePhotoActivityBinding>inflateInternal(inflater, R.layout.qr_code_photo_activity, root, attachToRoot, component);
  }

  @NonNull
  public static QrCodePhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add binding.getRoot() to a
    // container or call setContentView itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrCodePhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QrCodePhotoActivityBinding>inflateInternal(inflater, R.layout.qr_code_photo_activity, null, false, component);
  }

  public static QrCodePhotoActivityBinding bind(@NonNull View view) {
    // The view should be the root of an inflated qr_code_photo_activity for the cast in the
    // overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrCodePhotoActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // DataBindingUtil returns a binding already stored on the view, if there is one, instead of
    // building a second one.
    return (QrCodePhotoActivityBinding)bind(component, view, R.layout.qr_code_photo_activity);
  }
}
