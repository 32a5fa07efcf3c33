/*
 * Holds typed non-null handles to the sixteen id-bearing views of the activity_workordertransfer
 * layout. Besides platform widgets, these include a CardView, a LinearLayoutCompat and a
 * SmartRefreshLayout from the SmartRefreshLayout library. Factory overloads without a component
 * argument fetch DataBindingUtil's default component and forward to deprecated ones. Those call
 * ViewDataBinding with R.layout.activity_workordertransfer. A subclass passes the views in through
 * the protected constructor, which stores them once in final fields.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fk.qualityhomework.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view handles for R.layout.activity_workordertransfer.
 */
public abstract class ActivityWorkordertransferBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvScreenOne;

  @NonNull
  public final ImageView ivBack;

  /**
   * Despite its name, this handle is a LinearLayoutCompat, not an ImageView, so callers get
   * layout-container methods and no image setters.
   */
  @NonNull
  public final LinearLayoutCompat ivEmptyBg;

  @NonNull
  public final ImageView ivScheduleOne;

  @NonNull
  public final ImageView ivTaskTypeOne;

  @NonNull
  public final ImageView ivTimeOne;

  @NonNull
  public final LinearLayout llPersonJuese;

  @NonNull
  public final LinearLayout llScheduleOne;

  @NonNull
  public final LinearLayout llTimeOne;

  /**
   * Typed as SmartRefreshLayout, so using this handle needs that library on the classpath.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvGoToyj;

  @NonNull
  public final TextView tvScheduleOne;

  @NonNull
  public final TextView tvTaskTypeOne;

  @NonNull
  public final TextView tvTimeOne;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView workorderRecy;

  /**
   * Parameters follow the fields' alphabetical order, not the order of views in the layout. The
   * subclass has to map each slot to the matching position, since several arguments share a type.
   * For example, there are four ImageViews and six TextViews, so a wrong order still compiles.
   */
  protected ActivityWorkordertransferBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvScreenOne, ImageView ivBack, LinearLayoutCompat ivEmptyBg, ImageView ivScheduleOne, ImageView ivTaskTypeOne, ImageView ivTimeOne, LinearLayout llPersonJuese, LinearLayout llScheduleOne, LinearLayout llTimeOne, SmartRefreshLayout refreshLayout, TextView tvGoToyj, TextView tvScheduleOne, TextView tvTaskTypeOne, TextView tvTimeOne, TextView tvTitle, RecyclerView workorderRecy) {
    // The parent constructor runs first; none of the sixteen fields is readable before it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvScreenOne = cvScreenOne;
    this.ivBack = ivBack;
    this.ivEmptyBg = ivEmptyBg;
    this.ivScheduleOne = ivScheduleOne;
    this.ivTaskTypeOne = ivTaskTypeOne;
    this.ivTimeOne = ivTimeOne;
    this.llPersonJuese = llPersonJuese;
    this.llScheduleOne = llScheduleOne;
    this.llTimeOne = llTimeOne;
    this.refreshLayout = refreshLayout;
    this.tvGoToyj = tvGoToyj;
    this.tvScheduleOne = tvScheduleOne;
    this.tvTaskTypeOne = tvTaskTypeOne;
    this.tvTimeOne = tvTimeOne;
    this.tvTitle = tvTitle;
    this.workorderRecy = workorderRecy;
  }

  @NonNull
  public static ActivityWorkordertransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, possibly null, and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkordertransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters, and the returned root view
    // still has to be added by the caller.
    return ViewDataBinding.<ActivityWorkordertransferBinding>inflateInternal(inflater, R.layout.activity_workordertransfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkordertransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the parent-less overload, so the result is a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkordertransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's root parameters have no container to resolve against.
    return ViewDataBinding.<ActivityWorkordertransferBinding>inflateInternal(inflater, R.layout.activity_workordertransfer, null, false, component);
  }

  public static ActivityWorkordertransferBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists; the root must come from activity_workordertransfer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkordertransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by layout id. The cast fails if the id is tied to a different binding
    // class.
    return (ActivityWorkordertransferBinding)bind(component, view, R.layout.activity_workordertransfer);
  }
}
