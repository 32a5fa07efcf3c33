/*
 * Exposes the 47 views of the activity_quality_homework layout as typed final fields, with static
 * factories that inflate that layout or bind to a root that already exists. The inflate overloads
 * end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each with
 * this layout's id and the default component when none is given. The protected constructor stores
 * each view it receives exactly once. No variables are declared, so screen code sets text,
 * visibility and adapters directly on these fields.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.fk.qualityhomework.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityQualityHomeworkBinding extends ViewDataBinding {
  /**
   * AppBarLayout comes from the Material Components library, so its full behavior depends on
   * sitting inside a CoordinatorLayout such as clView's type.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView buildName;

  @NonNull
  public final CoordinatorLayout clView;

  @NonNull
  public final CardView cvScreenOne;

  /**
   * Editable text field; AppCompatEditText.getText() returns an Editable whose contents change as
   * the user types.
   */
  @NonNull
  public final AppCompatEditText edPowerManagerSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDropImg;

  /**
   * Declared as a LinearLayoutCompat despite its iv prefix, so image methods are not available on
   * it.
   */
  @NonNull
  public final LinearLayoutCompat ivEmptyBg;

  @NonNull
  public final AppCompatImageView ivScan;

  /**
   * Stems ending in One and Tow each appear as an ImageView, a LinearLayout and a TextView field.
   * Each of the three is a separate reference, so changing one view does not change the others.
   */
  @NonNull
  public final ImageView ivScheduleOne;

  @NonNull
  public final ImageView ivScheduleTow;

  @NonNull
  public final ImageView ivTaskTypeOne;

  @NonNull
  public final ImageView ivTaskTypeTow;

  @NonNull
  public final ImageView ivTimeOne;

  @NonNull
  public final ImageView ivTimeTow;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llBuildingHouseChoose;

  @NonNull
  public final LinearLayout llScheduleOne;

  @NonNull
  public final LinearLayout llScheduleTow;

  @NonNull
  public final LinearLayout llScreenTow;

  /**
   * A LinearLayout like the other ll fields; any click handling on it is set by the caller.
   */
  @NonNull
  public final LinearLayout llSynchronous;

  @NonNull
  public final LinearLayout llTaskTypeOne;

  @NonNull
  public final LinearLayout llTaskTypeTow;

  @NonNull
  public final LinearLayout llTimeOne;

  @NonNull
  public final LinearLayout llTimeTow;

  /**
   * This and rvBtn are two separate RecyclerViews. Each needs its own layout manager and adapter
   * set by the caller before it shows any items.
   */
  @NonNull
  public final RecyclerView myrecyclerview;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * SmartRefreshLayout comes from a third-party refresh library, so its refresh and load-more
   * callbacks are registered on this field by the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBatchOrderAcceptance;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final LinearLayout rlScreen;

  @NonNull
  public final RecyclerView rvBtn;

  /**
   * Space from androidx.legacy takes up layout room without drawing anything.
   */
  @NonNull
  public final Space sp;

  @NonNull
  public final TextView tvBatchOrderAcceptance;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvMonthValue;

  /**
   * The field name is kept exactly as the layout id gives it, so references must use this
   * spelling.
   */
  @NonNull
  public final TextView tvNumebr;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvScheduleOne;

  @NonNull
  public final TextView tvScheduleTow;

  @NonNull
  public final TextView tvShouldBeCompleted;

  @NonNull
  public final TextView tvTaskTypeOne;

  @NonNull
  public final TextView tvTaskTypeTow;

  @NonNull
  public final TextView tvTimeOne;

  @NonNull
  public final TextView tvTimeTow;

  @NonNull
  public final TextView tvUp;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View vRedPoint;

  /**
   * Parameters follow the alphabetical field order. The thirteen consecutive TextView parameters
   * from tvBatchOrderAcceptance to tvUp cannot be told apart by the compiler, so a wrong order
   * would bind the wrong views silently.
   */
  protected ActivityQualityHomeworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView buildName,
      CoordinatorLayout clView, CardView cvScreenOne, AppCompatEditText edPowerManagerSearch,
      ImageView ivBack, ImageView ivDropImg, LinearLayoutCompat ivEmptyBg,
      AppCompatImageView ivScan, ImageView ivScheduleOne, ImageView ivScheduleTow,
      ImageView ivTaskTypeOne, ImageView ivTaskTypeTow, ImageView ivTimeOne, ImageView ivTimeTow,
      ImageView ivUp, LinearLayout llBuildingHouseChoose, LinearLayout llScheduleOne,
      LinearLayout llScheduleTow, LinearLayout llScreenTow, LinearLayout llSynchronous,
      LinearLayout llTaskTypeOne, LinearLayout llTaskTypeTow, LinearLayout llTimeOne,
      LinearLayout llTimeTow, RecyclerView myrecyclerview, ProgressBar progressBar,
      SmartRefreshLayout refreshLayout, RelativeLayout rlBatchOrderAcceptance, RelativeLayout rlHead,
      LinearLayout rlScreen, RecyclerView rvBtn, Space sp, TextView tvBatchOrderAcceptance,
      TextView tvCompleted, TextView tvMonthValue, TextView tvNumebr, TextView tvSchedule,
      TextView tvScheduleOne, TextView tvScheduleTow, TextView tvShouldBeCompleted,
      TextView tvTaskTypeOne, TextView tvTaskTypeTow, TextView tvTimeOne, TextView tvTimeTow,
      TextView tvUp, View vRedPoint) {
    // Tells the base class how many observable fields it must track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buildName = buildName;
    this.clView = clView;
    this.cvScreenOne = cvScreenOne;
    this.edPowerManagerSearch = edPowerManagerSearch;
    this.ivBack = ivBack;
    this.ivDropImg = ivDropImg;
    this.ivEmptyBg = ivEmptyBg;
    this.ivScan = ivScan;
    this.ivScheduleOne = ivScheduleOne;
    this.ivScheduleTow = ivScheduleTow;
    this.ivTaskTypeOne = ivTaskTypeOne;
    this.ivTaskTypeTow = ivTaskTypeTow;
    this.ivTimeOne = ivTimeOne;
    this.ivTimeTow = ivTimeTow;
    this.ivUp = ivUp;
    this.llBuildingHouseChoose = llBuildingHouseChoose;
    this.llScheduleOne = llScheduleOne;
    this.llScheduleTow = llScheduleTow;
    this.llScreenTow = llScreenTow;
    this.llSynchronous = llSynchronous;
    this.llTaskTypeOne = llTaskTypeOne;
    this.llTaskTypeTow = llTaskTypeTow;
    this.llTimeOne = llTimeOne;
    this.llTimeTow = llTimeTow;
    this.myrecyclerview = myrecyclerview;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.rlBatchOrderAcceptance = rlBatchOrderAcceptance;
    this.rlHead = rlHead;
    this.rlScreen = rlScreen;
    this.rvBtn = rvBtn;
    this.sp = sp;
    this.tvBatchOrderAcceptance = tvBatchOrderAcceptance;
    this.tvCompleted = tvCompleted;
    this.tvMonthValue = tvMonthValue;
    this.tvNumebr = tvNumebr;
    this.tvSchedule = tvSchedule;
    this.tvScheduleOne = tvScheduleOne;
    this.tvScheduleTow = tvScheduleTow;
    this.tvShouldBeCompleted = tvShouldBeCompleted;
    this.tvTaskTypeOne = tvTaskTypeOne;
    this.tvTaskTypeTow = tvTaskTypeTow;
    this.tvTimeOne = tvTimeOne;
    this.tvTimeTow = tvTimeTow;
    this.tvUp = tvUp;
    this.vRedPoint = vRedPoint;
  }

  @NonNull
  public static ActivityQualityHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout params for the inflated tree, and attachToRoot true also
    // adds it. A null root returns it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityQualityHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate routes reach this call, which inflates R.layout.activity_quality_homework
    // and returns the matching binding.
    return ViewDataBinding.<ActivityQualityHomeworkBinding>inflateInternal(inflater, R.layout.activity_quality_homework, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQualityHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the caller must attach getRoot(), for example
    // through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityQualityHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false so the view is returned without a parent.
    return ViewDataBinding.<ActivityQualityHomeworkBinding>inflateInternal(inflater, R.layout.activity_quality_homework, null, false, component);
  }

  public static ActivityQualityHomeworkBinding bind(@NonNull View view) {
    // The view given is expected to be the root of an activity_quality_homework layout that is
    // already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityQualityHomeworkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the lookup by this layout id producing an
    // ActivityQualityHomeworkBinding.
    return (ActivityQualityHomeworkBinding)bind(component, view, R.layout.activity_quality_homework);
  }
}
