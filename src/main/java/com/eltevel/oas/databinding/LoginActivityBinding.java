/*
 * Abstract binding for login_activity that exposes eighteen typed view fields. Each field is final
 * and set once by the protected constructor. Every inflate overload reaches inflateInternal with
 * R.layout.login_activity, and those without a component argument use
 * DataBindingUtil.getDefaultComponent(). bind goes through the layout-id lookup and casts the
 * result. LoginActivityBindingImpl takes the views from the inflated tree and passes them to the
 * constructor.
 */
package com.eltevel.oas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eltevel.oas.R;

/**
 * Typed view handles for R.layout.login_activity.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  /**
   * Each field's type must match the class that LoginActivityBindingImpl casts its slot to. If a
   * view's class changes in the layout, both the field and that cast must change, or construction
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat appLoginAgreementLl;

  @NonNull
  public final AppCompatImageView appLoginAgreementLlRlImage;

  @NonNull
  public final AppCompatTextView appLoginAgreementLlRlText;

  @NonNull
  public final AppCompatTextView appLoginCenterLlChangePwdCodeBtn;

  @NonNull
  public final LinearLayoutCompat appLoginCenterLlCodeLayout;

  @NonNull
  public final AppCompatEditText appLoginCenterLlCodeLayoutCodeEdit;

  @NonNull
  public final AppCompatImageView appLoginCenterLlCodeLayoutCodeEditClear;

  @NonNull
  public final AppCompatTextView appLoginCenterLlCodeLayoutCodeEditReloadCode;

  @NonNull
  public final AppCompatTextView appLoginCenterLlLoginBtn;

  /**
   * The three AppCompatEditText fields are filled from slots 2, 5 and 9 in
   * LoginActivityBindingImpl.
   */
  @NonNull
  public final AppCompatEditText appLoginCenterLlPhoneLayoutPhoneEdit;

  @NonNull
  public final AppCompatImageView appLoginCenterLlPhoneLayoutPhoneEditClear;

  @NonNull
  public final LinearLayoutCompat appLoginCenterLlPwdLayout;

  @NonNull
  public final AppCompatEditText appLoginCenterLlPwdLayoutPwdEdit;

  @NonNull
  public final AppCompatImageView appLoginCenterLlPwdLayoutPwdEditClear;

  /**
   * EyesClose and EyesOpen are two separate views, filled from slots 12 and 11 respectively in
   * LoginActivityBindingImpl.
   */
  @NonNull
  public final AppCompatImageView appLoginCenterLlPwdLayoutPwdEditEyesClose;

  @NonNull
  public final AppCompatImageView appLoginCenterLlPwdLayoutPwdEditEyesOpen;

  @NonNull
  public final AppCompatImageView appLoginFloatingView;

  @NonNull
  public final AppCompatTextView appLoginWellcomeText;

  /**
   * The eighteen views arrive in field-name order, which differs from their slot order in
   * LoginActivityBindingImpl. appLoginAgreementLl is first here but slot 15 there, and
   * appLoginWellcomeText is last here but slot 1. Adding a view means inserting a parameter at its
   * sorted position and placing the argument at the same position in the subclass call.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat appLoginAgreementLl, AppCompatImageView appLoginAgreementLlRlImage, AppCompatTextView appLoginAgreementLlRlText, AppCompatTextView appLoginCenterLlChangePwdCodeBtn, LinearLayoutCompat appLoginCenterLlCodeLayout, AppCompatEditText appLoginCenterLlCodeLayoutCodeEdit, AppCompatImageView appLoginCenterLlCodeLayoutCodeEditClear, AppCompatTextView appLoginCenterLlCodeLayoutCodeEditReloadCode, AppCompatTextView appLoginCenterLlLoginBtn, AppCompatEditText appLoginCenterLlPhoneLayoutPhoneEdit, AppCompatImageView appLoginCenterLlPhoneLayoutPhoneEditClear, LinearLayoutCompat appLoginCenterLlPwdLayout, AppCompatEditText appLoginCenterLlPwdLayoutPwdEdit, AppCompatImageView appLoginCenterLlPwdLayoutPwdEditClear, AppCompatImageView appLoginCenterLlPwdLayoutPwdEditEyesClose, AppCompatImageView appLoginCenterLlPwdLayoutPwdEditEyesOpen, AppCompatImageView appLoginFloatingView, AppCompatTextView appLoginWellcomeText) {
    // _localFieldCount is the number of observables the base class can watch, and
    // LoginActivityBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appLoginAgreementLl = appLoginAgreementLl;
    this.appLoginAgreementLlRlImage = appLoginAgreementLlRlImage;
    this.appLoginAgreementLlRlText = appLoginAgreementLlRlText;
    this.appLoginCenterLlChangePwdCodeBtn = appLoginCenterLlChangePwdCodeBtn;
    this.appLoginCenterLlCodeLayout = appLoginCenterLlCodeLayout;
    this.appLoginCenterLlCodeLayoutCodeEdit = appLoginCenterLlCodeLayoutCodeEdit;
    this.appLoginCenterLlCodeLayoutCodeEditClear = appLoginCenterLlCodeLayoutCodeEditClear;
    this.appLoginCenterLlCodeLayoutCodeEditReloadCode = appLoginCenterLlCodeLayoutCodeEditReloadCode;
    this.appLoginCenterLlLoginBtn = appLoginCenterLlLoginBtn;
    this.appLoginCenterLlPhoneLayoutPhoneEdit = appLoginCenterLlPhoneLayoutPhoneEdit;
    this.appLoginCenterLlPhoneLayoutPhoneEditClear = appLoginCenterLlPhoneLayoutPhoneEditClear;
    this.appLoginCenterLlPwdLayout = appLoginCenterLlPwdLayout;
    this.appLoginCenterLlPwdLayoutPwdEdit = appLoginCenterLlPwdLayoutPwdEdit;
    this.appLoginCenterLlPwdLayoutPwdEditClear = appLoginCenterLlPwdLayoutPwdEditClear;
    this.appLoginCenterLlPwdLayoutPwdEditEyesClose = appLoginCenterLlPwdLayoutPwdEditEyesClose;
    this.appLoginCenterLlPwdLayoutPwdEditEyesOpen = appLoginCenterLlPwdLayoutPwdEditEyesOpen;
    this.appLoginFloatingView = appLoginFloatingView;
    this.appLoginWellcomeText = appLoginWellcomeText;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root may be null. In that case LayoutInflater has no parent from which to build layout
    // params, and attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and forwarded unchanged to inflateInternal.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the four-argument path with a null parent and attach set to false, so the
    // caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    // The default component is looked up on each call, not stored here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Whatever binding the lookup returns for R.layout.login_activity is cast to this type, and
    // null passes through unchanged.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
