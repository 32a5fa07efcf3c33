/*
 * Gives typed, final references to the 28 views of R.layout.activity_completiondeail, so screen
 * code can reach each widget without a findViewById lookup. The static inflate overloads build a
 * new view tree from the layout, and the bind overloads attach to a tree that is already inflated.
 * Every path ends in ViewDataBinding, which creates the concrete subclass and passes the found
 * views into the protected constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). No binding variables are declared, so the class only
 * exposes views.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityCompletiondeailBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null and is set once in the constructor, so it points at the
   * same widget for the whole life of the binding.
   */
  @NonNull
  public final LinearLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout clView;

  @NonNull
  public final RecyclerView dailRecyclerview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBuildingClear;

  /**
   * Typed as LinearLayoutCompat, not ImageView, so callers must treat it as a container; casting
   * it to ImageView would throw.
   */
  @NonNull
  public final LinearLayoutCompat ivEmptyBg;

  @NonNull
  public final ImageView ivJobTasks2;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTaskTypeOne;

  @NonNull
  public final ImageView ivTimeOne;

  @NonNull
  public final ImageView ivYezhu;

  @NonNull
  public final ImageView ivYezhuClear;

  @NonNull
  public final LinearLayout layGlsb;

  @NonNull
  public final LinearLayout llScheduleOne;

  @NonNull
  public final LinearLayout llScreenOne;

  @NonNull
  public final LinearLayout llTaskTypeOne;

  @NonNull
  public final LinearLayout llTimeOne;

  @NonNull
  public final LinearLayout loyHitPrompt;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final LinearLayout rlScreen;

  @NonNull
  public final Space sp;

  @NonNull
  public final TextView tvHitPrompt1;

  @NonNull
  public final TextView tvHitPrompt2;

  @NonNull
  public final TextView tvScheduleOne;

  @NonNull
  public final TextView tvTaskTypeOne;

  @NonNull
  public final TextView tvTimeOne;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this, passing views in exactly this parameter order. Swapping two views
   * of the same type, such as ivBack and ivMore, would still compile but would wire the wrong
   * widget.
   */
  protected ActivityCompletiondeailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appBarLayout, CoordinatorLayout clView, RecyclerView dailRecyclerview,
      ImageView ivBack, ImageView ivBuildingClear, LinearLayoutCompat ivEmptyBg,
      ImageView ivJobTasks2, ImageView ivMore, ImageView ivTaskTypeOne, ImageView ivTimeOne,
      ImageView ivYezhu, ImageView ivYezhuClear, LinearLayout layGlsb, LinearLayout llScheduleOne,
      LinearLayout llScreenOne, LinearLayout llTaskTypeOne, LinearLayout llTimeOne,
      LinearLayout loyHitPrompt, SmartRefreshLayout refreshLayout, RelativeLayout rlHead,
      LinearLayout rlScreen, Space sp, TextView tvHitPrompt1, TextView tvHitPrompt2,
      TextView tvScheduleOne, TextView tvTaskTypeOne, TextView tvTimeOne, TextView tvTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clView = clView;
    this.dailRecyclerview = dailRecyclerview;
    this.ivBack = ivBack;
    this.ivBuildingClear = ivBuildingClear;
    this.ivEmptyBg = ivEmptyBg;
    this.ivJobTasks2 = ivJobTasks2;
    this.ivMore = ivMore;
    this.ivTaskTypeOne = ivTaskTypeOne;
    this.ivTimeOne = ivTimeOne;
    this.ivYezhu = ivYezhu;
    this.ivYezhuClear = ivYezhuClear;
    this.layGlsb = layGlsb;
    this.llScheduleOne = llScheduleOne;
    this.llScreenOne = llScreenOne;
    this.llTaskTypeOne = llTaskTypeOne;
    this.llTimeOne = llTimeOne;
    this.loyHitPrompt = loyHitPrompt;
    this.refreshLayout = refreshLayout;
    this.rlHead = rlHead;
    this.rlScreen = rlScreen;
    this.sp = sp;
    this.tvHitPrompt1 = tvHitPrompt1;
    this.tvHitPrompt2 = tvHitPrompt2;
    this.tvScheduleOne = tvScheduleOne;
    this.tvTaskTypeOne = tvTaskTypeOne;
    this.tvTimeOne = tvTimeOne;
    this.tvTitle = tvTitle;
  }

  /**
   * parent supplies the layout parameters for the new root. The root is added to parent as a child
   * only when attachToParent is true.
   */
  @NonNull
  public static ActivityCompletiondeailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component, which may be null. Every inflate overload ends in
   * inflateInternal with the same fixed layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityCompletiondeailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompletiondeailBinding>inflateInternal(inflater, R.layout.activity_completiondeail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCompletiondeailBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and delegates to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompletiondeailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag are what set this path apart from the three-argument
    // overload, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityCompletiondeailBinding>inflateInternal(inflater, R.layout.activity_completiondeail, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the layout id passed on to the base bind is
   * fixed.
   */
  public static ActivityCompletiondeailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompletiondeailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding from the layout id; the cast only narrows its return type to
    // this class.
    return (ActivityCompletiondeailBinding)bind(component, view, R.layout.activity_completiondeail);
  }
}
