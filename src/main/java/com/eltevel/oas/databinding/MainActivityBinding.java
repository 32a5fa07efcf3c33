package com.eltevel.oas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.eltevel.oas.R;

/**
 * Typed view handles for R.layout.main_activity: the page holder and the three tab buttons.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appMainBtnMain;

  @NonNull
  public final AppCompatImageView appMainBtnMainHomeImage;

  @NonNull
  public final AppCompatTextView appMainBtnMainHomeTxt;

  @NonNull
  public final LinearLayout appMainBtnMine;

  @NonNull
  public final AppCompatImageView appMainBtnMineHomeImage;

  @NonNull
  public final AppCompatTextView appMainBtnMineHomeText;

  @NonNull
  public final LinearLayout appMainBtnWork;

  @NonNull
  public final AppCompatImageView appMainBtnWorkHomeImage;

  @NonNull
  public final AppCompatTextView appMainBtnWorkHomeText;

  @NonNull
  public final ViewPager appMainCenterVip;

  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout appMainBtnMain, AppCompatImageView appMainBtnMainHomeImage, AppCompatTextView appMainBtnMainHomeTxt, LinearLayout appMainBtnMine, AppCompatImageView appMainBtnMineHomeImage, AppCompatTextView appMainBtnMineHomeText, LinearLayout appMainBtnWork, AppCompatImageView appMainBtnWorkHomeImage, AppCompatTextView appMainBtnWorkHomeText, ViewPager appMainCenterVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appMainBtnMain = appMainBtnMain;
    this.appMainBtnMainHomeImage = appMainBtnMainHomeImage;
    this.appMainBtnMainHomeTxt = appMainBtnMainHomeTxt;
    this.appMainBtnMine = appMainBtnMine;
    this.appMainBtnMineHomeImage = appMainBtnMineHomeImage;
    this.appMainBtnMineHomeText = appMainBtnMineHomeText;
    this.appMainBtnWork = appMainBtnWork;
    this.appMainBtnWorkHomeImage = appMainBtnWorkHomeImage;
    this.appMainBtnWorkHomeText = appMainBtnWorkHomeText;
    this.appMainCenterVip = appMainCenterVip;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
