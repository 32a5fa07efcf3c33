/*
 * Declares typed non-null handles to six views of the activity_drawpicisfail layout, plus factory
 * methods that inflate that layout or bind to a root that is already inflated. Each overload
 * without a component argument fetches the default component from DataBindingUtil. It then
 * forwards to the deprecated overload with the same shape, and that overload hands the work to
 * ViewDataBinding. A subclass supplies the views through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fk.qualityhomework.R;

/**
 * Typed view handles for R.layout.activity_drawpicisfail.
 */
public abstract class ActivityDrawpicisfailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layno;

  @NonNull
  public final ImageView tushent;

  @NonNull
  public final TextView tvSubmitTo;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the order the subclass chooses and are stored once. The final fields cannot be
   * swapped later, so a caller holding a handle keeps the same view for the binding's life.
   */
  protected ActivityDrawpicisfailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout layno, ImageView tushent, TextView tvSubmitTo, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layno = layno;
    this.tushent = tushent;
    this.tvSubmitTo = tvSubmitTo;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityDrawpicisfailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null, and it is passed on unchanged either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawpicisfailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_drawpicisfail under root. When attachToRoot is false, root only
    // supplies layout parameters, and the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityDrawpicisfailBinding>inflateInternal(inflater, R.layout.activity_drawpicisfail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrawpicisfailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent, not to the three-argument one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawpicisfailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the layout's root has no container whose layout parameters it
    // could take.
    return ViewDataBinding.<ActivityDrawpicisfailBinding>inflateInternal(inflater, R.layout.activity_drawpicisfail, null, false, component);
  }

  public static ActivityDrawpicisfailBinding bind(@NonNull View view) {
    // Unlike inflate, bind creates no views; it wraps a tree that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawpicisfailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by layout id, and the cast assumes view is the root of an
    // activity_drawpicisfail inflation.
    return (ActivityDrawpicisfailBinding)bind(component, view, R.layout.activity_drawpicisfail);
  }
}
