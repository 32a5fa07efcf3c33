/*
 * Gives typed, final references to the ten views of R.layout.activity_completiontance, reached
 * either by inflating the layout or by binding a tree that is already inflated. Every path goes
 * through ViewDataBinding, which creates the concrete subclass and passes the views, in parameter
 * order, to the protected constructor. Overloads without a component argument use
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fk.qualityhomework.R;

public abstract class ActivityCompletiontanceBinding extends ViewDataBinding {
  /**
   * Fields are final and non-null and are set once in the constructor from the views found in the
   * tree.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivJobTasks2;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layGlsb;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvHitPrompt2;

  @NonNull
  public final TextView tvSubmitTo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView zxRecycle;

  /**
   * Subclasses must pass views in exactly this order. A swap of two views of the same type, such
   * as ivBack and ivMore, would still compile but would wire the wrong widget.
   */
  protected ActivityCompletiontanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivJobTasks2, ImageView ivMore,
      LinearLayout layGlsb, LinearLayout rlBottom, RelativeLayout rlHead, TextView tvHitPrompt2,
      TextView tvSubmitTo, TextView tvTitle, RecyclerView zxRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivJobTasks2 = ivJobTasks2;
    this.ivMore = ivMore;
    this.layGlsb = layGlsb;
    this.rlBottom = rlBottom;
    this.rlHead = rlHead;
    this.tvHitPrompt2 = tvHitPrompt2;
    this.tvSubmitTo = tvSubmitTo;
    this.tvTitle = tvTitle;
    this.zxRecycle = zxRecycle;
  }

  /**
   * parent supplies the layout parameters for the new root. The root is added to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityCompletiontanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompletiontanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here or in its two-argument twin, always with the same fixed
    // layout id.
    return ViewDataBinding.<ActivityCompletiontanceBinding>inflateInternal(inflater, R.layout.activity_completiontance, parent, attachToParent, component);
  }

  /**
   * Works the same as inflating with a null parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityCompletiontanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompletiontanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompletiontanceBinding>inflateInternal(inflater, R.layout.activity_completiontance, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the layout id handed to the base bind is
   * fixed.
   */
  public static ActivityCompletiontanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompletiontanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only narrows the result that the base bind chose for this layout id.
    return (ActivityCompletiontanceBinding)bind(component, view, R.layout.activity_completiontance);
  }
}
