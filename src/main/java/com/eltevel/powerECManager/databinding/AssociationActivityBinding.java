/*
 * Abstract binding for association_activity. It holds a final reference to each view with an id,
 * plus three nullable Boolean variables. The subclass finds the views, passes them to the
 * protected constructor and implements the setters. Callers get an instance either by inflating
 * the layout or by binding a view already inflated from it. They then assign isCheck, showClose
 * and showEmpty through those setters.
 */
package com.eltevel.powerECManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.eltevel.powerECManager.R;

public abstract class AssociationActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView associationPower;

  @NonNull
  public final EditText edPowerManagerSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBuildingClear;

  @NonNull
  public final ImageView ivBuildingDrop;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat ivEmptyBg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView myrecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout se;

  @NonNull
  public final View searchB;

  @NonNull
  public final View searchBg;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final View topMenu;

  @NonNull
  public final TextView tvHouseName;

  /**
   * The variable fields are written only by the subclass setters. Each starts null, and null
   * counts as false when the bindings run.
   */
  @Bindable
  protected Boolean mIsCheck;

  @Bindable
  protected Boolean mShowClose;

  @Bindable
  protected Boolean mShowEmpty;

  /**
   * The view arguments come in alphabetical order of field name, matching the order of the casts
   * in the subclass constructor. Swapping two arguments of the same type, such as the ImageViews,
   * would compile but wire the wrong view.
   */
  protected AssociationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView associationPower, EditText edPowerManagerSearch,
      ImageView ivBack, ImageView ivBuildingClear, ImageView ivBuildingDrop,
      androidx.appcompat.widget.LinearLayoutCompat ivEmptyBg,
      androidx.recyclerview.widget.RecyclerView myrecyclerview, SmartRefreshLayout refreshLayout,
      LinearLayout se, View searchB, View searchBg, ImageView searchIcon, View topMenu,
      TextView tvHouseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.associationPower = associationPower;
    this.edPowerManagerSearch = edPowerManagerSearch;
    this.ivBack = ivBack;
    this.ivBuildingClear = ivBuildingClear;
    this.ivBuildingDrop = ivBuildingDrop;
    this.ivEmptyBg = ivEmptyBg;
    this.myrecyclerview = myrecyclerview;
    this.refreshLayout = refreshLayout;
    this.se = se;
    this.searchB = searchB;
    this.searchBg = searchBg;
    this.searchIcon = searchIcon;
    this.topMenu = topMenu;
    this.tvHouseName = tvHouseName;
  }

  public abstract void setIsCheck(@Nullable Boolean isCheck);

  /**
   * Returns the stored Boolean as is, so it is null until the setter has been called.
   */
  @Nullable
  public Boolean getIsCheck() {
    return mIsCheck;
  }

  public abstract void setShowClose(@Nullable Boolean showClose);

  @Nullable
  public Boolean getShowClose() {
    return mShowClose;
  }

  public abstract void setShowEmpty(@Nullable Boolean showEmpty);

  @Nullable
  public Boolean getShowEmpty() {
    return mShowEmpty;
  }

  @NonNull
  public static AssociationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. root supplies layout parameters and, when
    // attachToRoot is true, receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssociationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssociationActivityBinding>inflateInternal(inflater, R.layout.association_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AssociationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssociationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the root view comes back unattached, and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<AssociationActivityBinding>inflateInternal(inflater, R.layout.association_activity, null, false, component);
  }

  @NonNull
  public static AssociationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssociationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds the subclass for this layout id after checking that
    // the view's tag is layout/association_activity_0. A wrong or missing tag throws instead.
    return (AssociationActivityBinding)bind(component, view, R.layout.association_activity);
  }
}
