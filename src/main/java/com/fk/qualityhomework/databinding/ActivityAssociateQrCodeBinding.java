/*
 * Declares typed handles to nine views of activity_associate_qr_code and one nullable
 * click-handler variable. It also provides static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, and those return the concrete subclass. The
 * constructor fills the view fields once and never changes them. The subclass's setClick stores
 * the handler, and getClick reads it back.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fk.qualityhomework.R;
import com.fk.qualityhomework.activity.AssociateQRCodeActivity;

public abstract class ActivityAssociateQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivDevice;

  @NonNull
  public final android.widget.ImageView ivFacilities;

  @NonNull
  public final android.widget.LinearLayout llDevice;

  @NonNull
  public final android.widget.LinearLayout llFacilities;

  @NonNull
  public final android.widget.TextView tvBatchQrcode;

  @NonNull
  public final android.widget.TextView tvProjectName;

  @NonNull
  public final android.widget.TextView tvSelect;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The subclass writes this in setClick and reads it in its binding pass. When it is null, that
   * pass removes the three click listeners.
   */
  @Nullable
  protected AssociateQRCodeActivity.ProxyClick mClick;

  /**
   * The view arguments come already looked up and cast by the subclass. _localFieldCount is how
   * many observable fields the subclass tracks.
   */
  protected ActivityAssociateQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack, android.widget.ImageView ivDevice, android.widget.ImageView ivFacilities, android.widget.LinearLayout llDevice, android.widget.LinearLayout llFacilities, android.widget.TextView tvBatchQrcode, android.widget.TextView tvProjectName, android.widget.TextView tvSelect, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDevice = ivDevice;
    this.ivFacilities = ivFacilities;
    this.llDevice = llDevice;
    this.llFacilities = llFacilities;
    this.tvBatchQrcode = tvBatchQrcode;
    this.tvProjectName = tvProjectName;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the handler, sets dirty bit 0 and requests a rebind, so listeners change
   * on the next pass and not at once.
   */
  public abstract void setClick(@Nullable AssociateQRCodeActivity.ProxyClick click);

  @Nullable
  public AssociateQRCodeActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAssociateQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssociateQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_associate_qr_code into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityAssociateQrCodeBinding>inflateInternal(inflater, R.layout.activity_associate_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssociateQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssociateQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssociateQrCodeBinding>inflateInternal(inflater, R.layout.activity_associate_qr_code, null, false, component);
  }

  public static ActivityAssociateQrCodeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssociateQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind pick the matching binding class. The cast holds only for views from
    // activity_associate_qr_code.
    return (ActivityAssociateQrCodeBinding)bind(component, view, R.layout.activity_associate_qr_code);
  }
}
