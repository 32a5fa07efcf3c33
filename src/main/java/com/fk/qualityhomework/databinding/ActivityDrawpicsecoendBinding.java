/*
 * Exposes four typed handles to the activity_drawpicsecoend layout, including a RecyclerView,
 * together with inflate and bind factories. The short overloads add DataBindingUtil's default
 * component and forward to the deprecated ones. Those call into ViewDataBinding with
 * R.layout.activity_drawpicsecoend, and the returned binding carries views supplied by a subclass
 * constructor.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fk.qualityhomework.R;

/**
 * Typed view handles for R.layout.activity_drawpicsecoend.
 */
public abstract class ActivityDrawpicsecoendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView myRecond;

  @NonNull
  public final TextView tvSubmitTo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view exactly as passed. Nothing here checks the types or nulls beyond the
   * annotations, so the subclass must pass views in this parameter order.
   */
  protected ActivityDrawpicsecoendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView myRecond, TextView tvSubmitTo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.myRecond = myRecond;
    this.tvSubmitTo = tvSubmitTo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityDrawpicsecoendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which may be null, and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawpicsecoendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only provides
    // layout parameters for the new root view.
    return ViewDataBinding.<ActivityDrawpicsecoendBinding>inflateInternal(inflater, R.layout.activity_drawpicsecoend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrawpicsecoendBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the parent-less overload, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawpicsecoendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a detached tree that the caller must place itself.
    return ViewDataBinding.<ActivityDrawpicsecoendBinding>inflateInternal(inflater, R.layout.activity_drawpicsecoend, null, false, component);
  }

  public static ActivityDrawpicsecoendBinding bind(@NonNull View view) {
    // Needs a view whose tree came from activity_drawpicsecoend. Passing any other root gives a
    // binding for a different layout, or none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawpicsecoendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this class.
    return (ActivityDrawpicsecoendBinding)bind(component, view, R.layout.activity_drawpicsecoend);
  }
}
