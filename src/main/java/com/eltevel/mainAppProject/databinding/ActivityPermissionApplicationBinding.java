/*
 * Typed access to the views of activity_permission_application: a subclass fills one non-null
 * field for each view that has an id, and the static methods inflate or bind the layout and return
 * that subclass as this type. The methods without a component argument pass DataBindingUtil's
 * default component to the overloads that take one.
 */
package com.eltevel.mainAppProject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevel.mainAppProject.R;

/**
 * Typed view handles for R.layout.activity_permission_application.
 */
public abstract class ActivityPermissionApplicationBinding extends ViewDataBinding {
  /**
   * Each field is set once, in the constructor, and never reassigned.
   */
  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSelectCharacter;

  @NonNull
  public final LinearLayout llSelectItem;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvSubmitTo;

  /**
   * The views arrive in the order the subclass passes them, and _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected ActivityPermissionApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edPhone, ImageView ivBack, LinearLayout llSelectCharacter, LinearLayout llSelectItem, TextView tvDeptName, TextView tvName, TextView tvProjectName, TextView tvRole, TextView tvSubmitTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edPhone = edPhone;
    this.ivBack = ivBack;
    this.llSelectCharacter = llSelectCharacter;
    this.llSelectItem = llSelectItem;
    this.tvDeptName = tvDeptName;
    this.tvName = tvName;
    this.tvProjectName = tvProjectName;
    this.tvRole = tvRole;
    this.tvSubmitTo = tvSubmitTo;
  }

  @NonNull
  public static ActivityPermissionApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, which is then typed as this
    // class.
    return ViewDataBinding.<ActivityPermissionApplicationBinding>inflateInternal(inflater, R.layout.activity_permission_application, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the root view is left detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityPermissionApplicationBinding>inflateInternal(inflater, R.layout.activity_permission_application, null, false, component);
  }

  public static ActivityPermissionApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the cast holds only when view is the root of
    // activity_permission_application.
    return (ActivityPermissionApplicationBinding)bind(component, view, R.layout.activity_permission_application);
  }
}
