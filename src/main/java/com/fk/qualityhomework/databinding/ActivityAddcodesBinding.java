/*
 * Holds typed view references for activity_addcodes, plus static inflate and bind entry points for
 * that layout. Overloads without a component delegate using DataBindingUtil.getDefaultComponent().
 * The remaining overloads pass R.layout.activity_addcodes to ViewDataBinding. Compared with the
 * activity_addcodes2 binding, this one adds a noshuju TextView but has no bottom button bar, no
 * ivSs icon, and no second prompt or ivJobTasks2 fields.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ActivityAddcodesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView facyContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdits;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layGlsb;

  @NonNull
  public final LinearLayout llProcessedBy;

  @NonNull
  public final LinearLayout llProcessedBy3;

  /**
   * Only this binding has this field. The activity_addcodes2 binding has no matching view.
   */
  @NonNull
  public final TextView noshuju;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvHitPrompt;

  @NonNull
  public final EditText tvSsadress;

  @NonNull
  public final TextView tvSsbh;

  @NonNull
  public final TextView tvSsflname;

  @NonNull
  public final TextView tvSsms;

  @NonNull
  public final TextView tvSsname;

  @NonNull
  public final TextView tvSswzms;

  @NonNull
  public final TextView tvSszt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleFacilitiesAddress;

  @NonNull
  public final TextView tvTitleWorkOrderTime;

  @NonNull
  public final TextView tvssmsTitle;

  /**
   * Views must arrive in this parameter order, which is sorted by name with uppercase before
   * lowercase. Two arguments of the same type in swapped positions would compile but bind the
   * wrong views.
   */
  protected ActivityAddcodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView facyContent, ImageView ivBack, ImageView ivEdits, ImageView ivMore,
      LinearLayout layGlsb, LinearLayout llProcessedBy, LinearLayout llProcessedBy3, TextView noshuju,
      RelativeLayout rlHead, TextView tvHitPrompt, EditText tvSsadress, TextView tvSsbh,
      TextView tvSsflname, TextView tvSsms, TextView tvSsname, TextView tvSswzms, TextView tvSszt,
      TextView tvTitle, TextView tvTitleFacilitiesAddress, TextView tvTitleWorkOrderTime,
      TextView tvssmsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facyContent = facyContent;
    this.ivBack = ivBack;
    this.ivEdits = ivEdits;
    this.ivMore = ivMore;
    this.layGlsb = layGlsb;
    this.llProcessedBy = llProcessedBy;
    this.llProcessedBy3 = llProcessedBy3;
    this.noshuju = noshuju;
    this.rlHead = rlHead;
    this.tvHitPrompt = tvHitPrompt;
    this.tvSsadress = tvSsadress;
    this.tvSsbh = tvSsbh;
    this.tvSsflname = tvSsflname;
    this.tvSsms = tvSsms;
    this.tvSsname = tvSsname;
    this.tvSswzms = tvSswzms;
    this.tvSszt = tvSszt;
    this.tvTitle = tvTitle;
    this.tvTitleFacilitiesAddress = tvTitleFacilitiesAddress;
    this.tvTitleWorkOrderTime = tvTitleWorkOrderTime;
    this.tvssmsTitle = tvssmsTitle;
  }

  @NonNull
  public static ActivityAddcodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, along with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddcodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant that takes an explicit binding component.
    return ViewDataBinding.<ActivityAddcodesBinding>inflateInternal(inflater, R.layout.activity_addcodes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddcodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddcodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddcodesBinding>inflateInternal(inflater, R.layout.activity_addcodes, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityAddcodesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddcodesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_addcodes.
    return (ActivityAddcodesBinding)bind(component, view, R.layout.activity_addcodes);
  }
}
