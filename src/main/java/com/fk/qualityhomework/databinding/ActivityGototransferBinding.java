/*
 * Exposes the views of the activity_gototransfer layout as typed final fields, with static
 * factories that either inflate that layout or attach to a copy that is already inflated, and
 * return the binding. Each inflate overload fills in the default binding component and ends in
 * ViewDataBinding.inflateInternal with this layout's id. Each bind overload ends in
 * ViewDataBinding.bind with the same id. The protected constructor receives the views already
 * found and stores each one once. The binding declares no variables, so callers work the views
 * directly through these fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fk.qualityhomework.R;

public abstract class ActivityGototransferBinding extends ViewDataBinding {
  /**
   * Each public field is final and set only in the constructor, so it keeps pointing to the view
   * found at bind time for the life of the binding. The non-null marks let callers use the fields
   * without null checks.
   */
  @NonNull
  public final AppCompatTextView btnLeftText;

  @NonNull
  public final AppCompatTextView btnRightText;

  @NonNull
  public final LinearLayoutCompat comonDialogViewBtn;

  @NonNull
  public final CardView cvScreenOne;

  /**
   * Typed as a plain View rather than a widget subclass, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View dixian;

  @NonNull
  public final RecyclerView gotoRecy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layGlsb;

  @NonNull
  public final TextView noshuju;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYjdx;

  @NonNull
  public final TextView tvYjry;

  @NonNull
  public final RelativeLayout yjdx;

  @NonNull
  public final RelativeLayout yjry;

  /**
   * Views arrive in the same order as the fields are declared. The compiler cannot catch two
   * same-typed arguments being swapped, such as the two AppCompatTextView ones or the three
   * RelativeLayout ones.
   */
  protected ActivityGototransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnLeftText, AppCompatTextView btnRightText,
      LinearLayoutCompat comonDialogViewBtn, CardView cvScreenOne, View dixian,
      RecyclerView gotoRecy, ImageView ivBack, ImageView ivMore, LinearLayout layGlsb,
      TextView noshuju, LinearLayout rlBottom, RelativeLayout rlHead, TextView tvTitle,
      TextView tvYjdx, TextView tvYjry, RelativeLayout yjdx, RelativeLayout yjry) {
    // The local field count tells the base class how many observable fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeftText = btnLeftText;
    this.btnRightText = btnRightText;
    this.comonDialogViewBtn = comonDialogViewBtn;
    this.cvScreenOne = cvScreenOne;
    this.dixian = dixian;
    this.gotoRecy = gotoRecy;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.layGlsb = layGlsb;
    this.noshuju = noshuju;
    this.rlBottom = rlBottom;
    this.rlHead = rlHead;
    this.tvTitle = tvTitle;
    this.tvYjdx = tvYjdx;
    this.tvYjry = tvYjry;
    this.yjdx = yjdx;
    this.yjry = yjry;
  }

  @NonNull
  public static ActivityGototransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies the layout params, and attachToRoot true also adds the
    // inflated view to it. With a null root the view comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGototransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGototransferBinding>inflateInternal(inflater, R.layout.activity_gototransfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGototransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() itself, for
    // example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGototransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGototransferBinding>inflateInternal(inflater, R.layout.activity_gototransfer, null, false, component);
  }

  public static ActivityGototransferBinding bind(@NonNull View view) {
    // The view passed in is expected to be the root of an inflated activity_gototransfer layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGototransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks the view up against this layout id. The cast relies on that lookup
    // producing a binding for this layout.
    return (ActivityGototransferBinding)bind(component, view, R.layout.activity_gototransfer);
  }
}
