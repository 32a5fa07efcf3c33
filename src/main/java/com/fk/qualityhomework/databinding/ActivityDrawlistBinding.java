/*
 * Holds five final view fields that the constructor sets once from views the subclass has looked
 * up. Static factories inflate activity_drawlist or attach to a view already inflated from it. The
 * shorter overloads add DataBindingUtil's default component and delegate to the forms taking it.
 * Those forms call ViewDataBinding's inflateInternal or bind with this layout id, which return the
 * concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;
import com.fk.qualityhomework.R;

/**
 * Typed view handles for R.layout.activity_drawlist.
 */
public abstract class ActivityDrawlistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layGlsb;

  @NonNull
  public final TextView tvSubmitTo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView zxRecycle;

  /**
   * Parameter order is the contract with the subclass, which must pass its slots in this order.
   */
  protected ActivityDrawlistBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout layGlsb, TextView tvSubmitTo, TextView tvTitle, RecyclerView zxRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layGlsb = layGlsb;
    this.tvSubmitTo = tvSubmitTo;
    this.tvTitle = tvTitle;
    this.zxRecycle = zxRecycle;
  }

  @NonNull
  public static ActivityDrawlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching it only when attachToRoot is true, and returns the binding
    // made for this layout.
    return ViewDataBinding.<ActivityDrawlistBinding>inflateInternal(inflater, R.layout.activity_drawlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrawlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrawlistBinding>inflateInternal(inflater, R.layout.activity_drawlist, null, false, component);
  }

  public static ActivityDrawlistBinding bind(@NonNull View view) {
    // For a view already inflated from this layout without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for views from
    // activity_drawlist.
    return (ActivityDrawlistBinding)bind(component, view, R.layout.activity_drawlist);
  }
}
