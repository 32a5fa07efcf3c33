/*
 * Declares the eleven view references of the viewpager_details layout, including a header
 * RelativeLayout, two ImageViews, four TextViews, a ViewPager and three plain Views, on top of
 * ViewDataBinding. The static inflate and bind methods are the entry points. Overloads without a
 * component use DataBindingUtil's default component and forward to deprecated overloads that pass
 * R.layout.viewpager_details to the library. ViewpagerDetailsBindingImpl resolves the views and
 * feeds them to the protected constructor.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fk.qualityhomework.R;

public abstract class ViewpagerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvMeiju;

  @NonNull
  public final TextView tvShentu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXuncha;

  @NonNull
  public final ViewPager viewpager;

  /**
   * xian1 to xian3 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View xian1;

  @NonNull
  public final View xian2;

  @NonNull
  public final View xian3;

  /**
   * Arguments are stored strictly by position. ImageView, TextView and View parameters repeat, so
   * reordering a subclass call still compiles but binds the wrong views.
   */
  protected ViewpagerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMore, RelativeLayout rlHead, TextView tvMeiju,
      TextView tvShentu, TextView tvTitle, TextView tvXuncha, ViewPager viewpager, View xian1,
      View xian2, View xian3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.rlHead = rlHead;
    this.tvMeiju = tvMeiju;
    this.tvShentu = tvShentu;
    this.tvTitle = tvTitle;
    this.tvXuncha = tvXuncha;
    this.viewpager = viewpager;
    this.xian1 = xian1;
    this.xian2 = xian2;
    this.xian3 = xian3;
  }

  @NonNull
  public static ViewpagerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component keeps this path consistent with the one-argument inflate and bind.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewpagerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates viewpager_details under root, attaching if asked, and returns the
    // binding made for that layout, typed by the explicit argument.
    return ViewDataBinding.<ViewpagerDetailsBinding>inflateInternal(inflater, R.layout.viewpager_details, root, attachToRoot, component);
  }

  @NonNull
  public static ViewpagerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewpagerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: root is null and attachToRoot false, so the caller adds getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ViewpagerDetailsBinding>inflateInternal(inflater, R.layout.viewpager_details, null, false, component);
  }

  public static ViewpagerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewpagerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited bind's ViewDataBinding result; the view must come from
    // viewpager_details.
    return (ViewpagerDetailsBinding)bind(component, view, R.layout.viewpager_details);
  }
}
