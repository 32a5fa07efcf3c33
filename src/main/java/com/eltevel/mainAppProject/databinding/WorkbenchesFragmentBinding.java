/*
 * Gives typed access to the 14 id-bearing views of workbenches_fragment and declares no bindable
 * variables. Instances come only from the static factories. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.workbenches_fragment, and the resulting
 * binding supplies each view to the protected constructor, which stores them in final fields.
 */
package com.eltevel.mainAppProject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.eltevel.mainAppProject.R;

public abstract class WorkbenchesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat appMainProjectLayout;

  @NonNull
  public final AppCompatImageView appMainProjectLayoutProjectJiaobiao;

  @NonNull
  public final AppCompatTextView appMainProjectLayoutProjectName;

  @NonNull
  public final SmartRefreshLayout appMainRefresh;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout laymywodr;

  @NonNull
  public final LinearLayout llApplyFor;

  @NonNull
  public final LinearLayout llChangeLayout;

  @NonNull
  public final RecyclerView mygdRecycle;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so only base View operations are available on this field without a
   * cast.
   */
  @NonNull
  public final View workBillTopWaitFinishedRedPoint;

  /**
   * A second RecyclerView alongside mygdRecycle. Because both have the same type, swapping them in
   * a constructor call would compile silently.
   */
  @NonNull
  public final RecyclerView workRecycle;

  /**
   * Assigns each argument to its same-named field without validation. The parameter order must
   * match the caller's array casts, especially among the two RecyclerViews and the several
   * LinearLayouts.
   */
  protected WorkbenchesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat appMainProjectLayout,
      AppCompatImageView appMainProjectLayoutProjectJiaobiao,
      AppCompatTextView appMainProjectLayoutProjectName, SmartRefreshLayout appMainRefresh,
      ImageView ivBack, ImageView ivMore, LinearLayout laymywodr, LinearLayout llApplyFor,
      LinearLayout llChangeLayout, RecyclerView mygdRecycle, RelativeLayout rlHead, TextView tvTitle,
      View workBillTopWaitFinishedRedPoint, RecyclerView workRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appMainProjectLayout = appMainProjectLayout;
    this.appMainProjectLayoutProjectJiaobiao = appMainProjectLayoutProjectJiaobiao;
    this.appMainProjectLayoutProjectName = appMainProjectLayoutProjectName;
    this.appMainRefresh = appMainRefresh;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.laymywodr = laymywodr;
    this.llApplyFor = llApplyFor;
    this.llChangeLayout = llChangeLayout;
    this.mygdRecycle = mygdRecycle;
    this.rlHead = rlHead;
    this.tvTitle = tvTitle;
    this.workBillTopWaitFinishedRedPoint = workBillTopWaitFinishedRedPoint;
    this.workRecycle = workRecycle;
  }

  @NonNull
  public static WorkbenchesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkbenchesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths converge here or in the two-argument variant, with the layout id fixed to
    // workbenches_fragment.
    return ViewDataBinding.<WorkbenchesFragmentBinding>inflateInternal(inflater, R.layout.workbenches_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WorkbenchesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkbenchesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no layout parameters from a parent are applied until the caller
    // adds the view.
    return ViewDataBinding.<WorkbenchesFragmentBinding>inflateInternal(inflater, R.layout.workbenches_fragment, null, false, component);
  }

  /**
   * Expects a view already inflated from workbenches_fragment, because the binding is resolved by
   * that layout id.
   */
  public static WorkbenchesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkbenchesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic ViewDataBinding to this class for callers.
    return (WorkbenchesFragmentBinding)bind(component, view, R.layout.workbenches_fragment);
  }
}
