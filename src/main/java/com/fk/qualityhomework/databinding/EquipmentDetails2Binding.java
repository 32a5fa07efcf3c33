/*
 * Holds typed references to the views of the equipment_details2 layout and offers static factories
 * that either inflate that layout or wrap a view tree already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.equipment_details2. A
 * concrete subclass finds the views and passes them to the protected constructor, which only
 * stores them. The public fields are final, so one binding object stays tied to one inflated tree;
 * callers read views through these fields after a factory returns.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.fk.qualityhomework.R;

/**
 * Abstract because only a subclass knows how to locate each view in the inflated tree and supply
 * it to the constructor; the factories below return that subclass typed as this class.
 */
public abstract class EquipmentDetails2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivJobTasks;

  @NonNull
  public final ImageView ivJobTasks2;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llProcessedBy;

  @NonNull
  public final LinearLayout llProcessedBy2;

  @NonNull
  public final LinearLayout llProcessedBy3;

  @NonNull
  public final LinearLayout llProcessedBy4;

  @NonNull
  public final LinearLayout llProcessedBy5;

  @NonNull
  public final LinearLayout llProcessedBy6;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvEwmname;

  @NonNull
  public final TextView tvFlname;

  @NonNull
  public final TextView tvGzzt;

  @NonNull
  public final TextView tvHitPrompt;

  @NonNull
  public final TextView tvHitPrompt2;

  @NonNull
  public final TextView tvQyrq;

  @NonNull
  public final TextView tvSbbh;

  @NonNull
  public final TextView tvSbname;

  @NonNull
  public final TextView tvSbzt;

  @NonNull
  public final TextView tvSsss;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleFacilitiesAddress;

  @NonNull
  public final TextView tvTitleQrName;

  @NonNull
  public final TextView tvTitleWorkOrderTime;

  @NonNull
  public final TextView tvWzms;

  @NonNull
  public final TextView tvZbrq;

  /**
   * Typed as the androidx.legacy Space, not android.widget.Space, so the subclass's cast succeeds
   * only if the layout uses that class.
   */
  @NonNull
  public final Space xixixx;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields to track,
   * and the subclass passes 0. Many parameters share a type and are matched only by position, so
   * the subclass's argument order must follow this list exactly or views land in the wrong fields
   * without any error.
   */
  protected EquipmentDetails2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivJobTasks, ImageView ivJobTasks2, ImageView ivMore,
      LinearLayout llProcessedBy, LinearLayout llProcessedBy2, LinearLayout llProcessedBy3,
      LinearLayout llProcessedBy4, LinearLayout llProcessedBy5, LinearLayout llProcessedBy6,
      RelativeLayout rlHead, TextView tvAdress, TextView tvEwmname, TextView tvFlname,
      TextView tvGzzt, TextView tvHitPrompt, TextView tvHitPrompt2, TextView tvQyrq,
      TextView tvSbbh, TextView tvSbname, TextView tvSbzt, TextView tvSsss, TextView tvTitle,
      TextView tvTitleFacilitiesAddress, TextView tvTitleQrName, TextView tvTitleWorkOrderTime,
      TextView tvWzms, TextView tvZbrq, Space xixixx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivJobTasks = ivJobTasks;
    this.ivJobTasks2 = ivJobTasks2;
    this.ivMore = ivMore;
    this.llProcessedBy = llProcessedBy;
    this.llProcessedBy2 = llProcessedBy2;
    this.llProcessedBy3 = llProcessedBy3;
    this.llProcessedBy4 = llProcessedBy4;
    this.llProcessedBy5 = llProcessedBy5;
    this.llProcessedBy6 = llProcessedBy6;
    this.rlHead = rlHead;
    this.tvAdress = tvAdress;
    this.tvEwmname = tvEwmname;
    this.tvFlname = tvFlname;
    this.tvGzzt = tvGzzt;
    this.tvHitPrompt = tvHitPrompt;
    this.tvHitPrompt2 = tvHitPrompt2;
    this.tvQyrq = tvQyrq;
    this.tvSbbh = tvSbbh;
    this.tvSbname = tvSbname;
    this.tvSbzt = tvSbzt;
    this.tvSsss = tvSsss;
    this.tvTitle = tvTitle;
    this.tvTitleFacilitiesAddress = tvTitleFacilitiesAddress;
    this.tvTitleQrName = tvTitleQrName;
    this.tvTitleWorkOrderTime = tvTitleWorkOrderTime;
    this.tvWzms = tvWzms;
    this.tvZbrq = tvZbrq;
    this.xixixx = xixixx;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root,
   * which then has to be non-null.
   */
  @NonNull
  public static EquipmentDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EquipmentDetails2Binding>inflateInternal(inflater, R.layout.equipment_details2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static EquipmentDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attach give the same result as calling the four-argument form with
    // those values.
    return ViewDataBinding.<EquipmentDetails2Binding>inflateInternal(inflater, R.layout.equipment_details2, null, false, component);
  }

  /**
   * Wraps a view already inflated from equipment_details2 instead of creating a new tree, using
   * the default component.
   */
  public static EquipmentDetails2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentDetails2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class registered for
    // R.layout.equipment_details2.
    return (EquipmentDetails2Binding)bind(component, view, R.layout.equipment_details2);
  }
}
