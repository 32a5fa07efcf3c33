package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fk.qualityhomework.R;

public abstract class ActivityWorkordertransferBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cvScreenOne;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat ivEmptyBg;

  @NonNull
  public final android.widget.ImageView ivScheduleOne;

  @NonNull
  public final android.widget.ImageView ivTaskTypeOne;

  @NonNull
  public final android.widget.ImageView ivTimeOne;

  @NonNull
  public final android.widget.LinearLayout llPersonJuese;

  @NonNull
  public final android.widget.LinearLayout llScheduleOne;

  @NonNull
  public final android.widget.LinearLayout llTimeOne;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvGoToyj;

  @NonNull
  public final android.widget.TextView tvScheduleOne;

  @NonNull
  public final android.widget.TextView tvTaskTypeOne;

  @NonNull
  public final android.widget.TextView tvTimeOne;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView workorderRecy;

  protected ActivityWorkordertransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cvScreenOne, android.widget.ImageView ivBack, androidx.appcompat.widget.LinearLayoutCompat ivEmptyBg, android.widget.ImageView ivScheduleOne, android.widget.ImageView ivTaskTypeOne, android.widget.ImageView ivTimeOne, android.widget.LinearLayout llPersonJuese, android.widget.LinearLayout llScheduleOne, android.widget.LinearLayout llTimeOne, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvGoToyj, android.widget.TextView tvScheduleOne, android.widget.TextView tvTaskTypeOne, android.widget.TextView tvTimeOne, android.widget.TextView tvTitle, androidx.recyclerview.widget.RecyclerView workorderRecy) {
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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkordertransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkordertransferBinding>inflateInternal(inflater, R.layout.activity_workordertransfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkordertransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkordertransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkordertransferBinding>inflateInternal(inflater, R.layout.activity_workordertransfer, null, false, component);
  }

  public static ActivityWorkordertransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkordertransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWorkordertransferBinding)bind(component, view, R.layout.activity_workordertransfer);
  }
}
