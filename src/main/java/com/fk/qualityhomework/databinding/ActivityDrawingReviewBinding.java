/*
 * Gives typed, final references to the forty-three views of R.layout.activity_drawing_review.
 * These include text fields, images, linear and relative containers, a RecyclerView inside a
 * SmartRefreshLayout, a FrameLayout and several entries typed only as View. The static inflate
 * overloads create the tree from the layout, and the bind overloads attach to a tree that already
 * exists. Both routes end in ViewDataBinding, which creates the concrete subclass and passes the
 * views, in parameter order, to the protected constructor. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). No binding variables are declared, so the class only
 * carries views.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.fk.qualityhomework.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDrawingReviewBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is final and non-null and is assigned once in the constructor,
   * so it never changes after the binding is built.
   */
  @NonNull
  public final TextView alltextnum;

  @NonNull
  public final LinearLayout appBarLayout;

  @NonNull
  public final TextView buildName;

  @NonNull
  public final CoordinatorLayout clView;

  @NonNull
  public final TextView finishnum;

  @NonNull
  public final ImageView imahg;

  @NonNull
  public final TextView ioio;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBuildingClear;

  @NonNull
  public final ImageView ivDropImg;

  /**
   * Typed as LinearLayoutCompat, not ImageView, so callers must use it as a container; a cast to
   * ImageView would throw.
   */
  @NonNull
  public final LinearLayoutCompat ivEmptyBg;

  @NonNull
  public final ImageView ivTaskTypeOne;

  @NonNull
  public final ImageView ivTimeOne;

  @NonNull
  public final ImageView ivYezhu;

  @NonNull
  public final ImageView ivYezhuClear;

  @NonNull
  public final RelativeLayout lieb1;

  @NonNull
  public final LinearLayout llBuildingHouseChoose;

  @NonNull
  public final LinearLayout llScheduleOne;

  @NonNull
  public final LinearLayout llScreenOne;

  @NonNull
  public final LinearLayout llScreenTow;

  @NonNull
  public final LinearLayout llTaskTypeOne;

  @NonNull
  public final LinearLayout llTaskTypeTow;

  @NonNull
  public final LinearLayout llTimeOne;

  @NonNull
  public final RecyclerView myrecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlButtonBomm;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final LinearLayout rlScreen;

  /**
   * Typed as plain View, so only View methods are reachable without a cast. The same holds for
   * vRedPoint, xian1, xian2 and xian3.
   */
  @NonNull
  public final View selectPopupView;

  @NonNull
  public final Space sp;

  @NonNull
  public final TextView tvMeiju;

  @NonNull
  public final TextView tvMonthValue;

  @NonNull
  public final TextView tvScheduleOne;

  @NonNull
  public final TextView tvShentu;

  @NonNull
  public final TextView tvStateGo;

  @NonNull
  public final TextView tvTaskTypeOne;

  @NonNull
  public final TextView tvTimeOne;

  @NonNull
  public final TextView tvXuncha;

  @NonNull
  public final View vRedPoint;

  /**
   * A FrameLayout, so callers can add child views to it at run time.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  @NonNull
  public final View xian1;

  @NonNull
  public final View xian2;

  @NonNull
  public final View xian3;

  /**
   * Only subclasses call this, and they must pass views in exactly this alphabetical parameter
   * order. Many parameters share a type, such as the six TextView ones from tvScheduleOne to
   * tvXuncha, so a swapped pair would still compile but would wire the wrong widgets.
   */
  protected ActivityDrawingReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alltextnum, LinearLayout appBarLayout, TextView buildName,
      CoordinatorLayout clView, TextView finishnum, ImageView imahg, TextView ioio,
      ImageView ivBack, ImageView ivBuildingClear, ImageView ivDropImg,
      LinearLayoutCompat ivEmptyBg, ImageView ivTaskTypeOne, ImageView ivTimeOne,
      ImageView ivYezhu, ImageView ivYezhuClear, RelativeLayout lieb1,
      LinearLayout llBuildingHouseChoose, LinearLayout llScheduleOne, LinearLayout llScreenOne,
      LinearLayout llScreenTow, LinearLayout llTaskTypeOne, LinearLayout llTaskTypeTow,
      LinearLayout llTimeOne, RecyclerView myrecyclerview, SmartRefreshLayout refreshLayout,
      RelativeLayout rlButtonBomm, RelativeLayout rlHead, LinearLayout rlScreen,
      View selectPopupView, Space sp, TextView tvMeiju, TextView tvMonthValue,
      TextView tvScheduleOne, TextView tvShentu, TextView tvStateGo, TextView tvTaskTypeOne,
      TextView tvTimeOne, TextView tvXuncha, View vRedPoint, FrameLayout webViewContainer,
      View xian1, View xian2, View xian3) {
    // _localFieldCount sizes the base class's table of observed fields; it is set before any view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.alltextnum = alltextnum;
    this.appBarLayout = appBarLayout;
    this.buildName = buildName;
    this.clView = clView;
    this.finishnum = finishnum;
    this.imahg = imahg;
    this.ioio = ioio;
    this.ivBack = ivBack;
    this.ivBuildingClear = ivBuildingClear;
    this.ivDropImg = ivDropImg;
    this.ivEmptyBg = ivEmptyBg;
    this.ivTaskTypeOne = ivTaskTypeOne;
    this.ivTimeOne = ivTimeOne;
    this.ivYezhu = ivYezhu;
    this.ivYezhuClear = ivYezhuClear;
    this.lieb1 = lieb1;
    this.llBuildingHouseChoose = llBuildingHouseChoose;
    this.llScheduleOne = llScheduleOne;
    this.llScreenOne = llScreenOne;
    this.llScreenTow = llScreenTow;
    this.llTaskTypeOne = llTaskTypeOne;
    this.llTaskTypeTow = llTaskTypeTow;
    this.llTimeOne = llTimeOne;
    this.myrecyclerview = myrecyclerview;
    this.refreshLayout = refreshLayout;
    this.rlButtonBomm = rlButtonBomm;
    this.rlHead = rlHead;
    this.rlScreen = rlScreen;
    this.selectPopupView = selectPopupView;
    this.sp = sp;
    this.tvMeiju = tvMeiju;
    this.tvMonthValue = tvMonthValue;
    this.tvScheduleOne = tvScheduleOne;
    this.tvShentu = tvShentu;
    this.tvStateGo = tvStateGo;
    this.tvTaskTypeOne = tvTaskTypeOne;
    this.tvTimeOne = tvTimeOne;
    this.tvXuncha = tvXuncha;
    this.vRedPoint = vRedPoint;
    this.webViewContainer = webViewContainer;
    this.xian1 = xian1;
    this.xian2 = xian2;
    this.xian3 = xian3;
  }

  /**
   * parent supplies the layout parameters for the new root. The root is added to parent as a child
   * only when attachToParent is true.
   */
  @NonNull
  public static ActivityDrawingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate overloads end in inflateInternal with this same fixed layout id, so any one of
    // them yields the same set of views.
    return ViewDataBinding.<ActivityDrawingReviewBinding>inflateInternal(inflater, R.layout.activity_drawing_review, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDrawingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and takes the no-parent path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the root gets no layout params from a container
    // and is not attached anywhere.
    return ViewDataBinding.<ActivityDrawingReviewBinding>inflateInternal(inflater, R.layout.activity_drawing_review, null, false, component);
  }

  /**
   * The view must be the root of this layout, since the layout id passed to the base bind is
   * fixed.
   */
  public static ActivityDrawingReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawingReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind selects the binding for this layout id; the cast only narrows the return type.
    return (ActivityDrawingReviewBinding)bind(component, view, R.layout.activity_drawing_review);
  }
}
