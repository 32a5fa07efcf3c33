/*
 * Holds typed references to the views of the facility_details layout, including a RecyclerView and
 * an EditText, and offers static factories that inflate that layout or wrap an already inflated
 * tree. All factories lead to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.facility_details. A concrete subclass locates the views and passes them through the
 * protected constructor, which only stores them. The fields are final, so each binding object
 * stays attached to one view tree.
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

/**
 * Abstract so that a subclass, which knows each view's position in the inflated tree, supplies the
 * constructor arguments; the factories return that subclass typed as this class.
 */
public abstract class FacilityDetailsBinding extends ViewDataBinding {
  /**
   * Only the reference is held here; the binding sets neither an adapter nor a layout manager on
   * this list.
   */
  @NonNull
  public final RecyclerView facyContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdits;

  @NonNull
  public final ImageView ivJobTasks2;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layGlsb;

  @NonNull
  public final LinearLayout llProcessedBy;

  @NonNull
  public final LinearLayout llProcessedBy3;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvHitPrompt;

  @NonNull
  public final TextView tvHitPrompt2;

  /**
   * Declared as EditText, so the subclass's cast requires the layout's view to be an EditText.
   */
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
   * _localFieldCount is forwarded to ViewDataBinding, and the subclass passes 0. Views of the same
   * type are matched only by position, so the subclass's argument order must follow this parameter
   * list.
   */
  protected FacilityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView facyContent, ImageView ivBack, ImageView ivEdits, ImageView ivJobTasks2,
      ImageView ivMore, LinearLayout layGlsb, LinearLayout llProcessedBy,
      LinearLayout llProcessedBy3, RelativeLayout rlHead, TextView tvHitPrompt,
      TextView tvHitPrompt2, EditText tvSsadress, TextView tvSsbh, TextView tvSsflname,
      TextView tvSsms, TextView tvSsname, TextView tvSswzms, TextView tvSszt, TextView tvTitle,
      TextView tvTitleFacilitiesAddress, TextView tvTitleWorkOrderTime, TextView tvssmsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facyContent = facyContent;
    this.ivBack = ivBack;
    this.ivEdits = ivEdits;
    this.ivJobTasks2 = ivJobTasks2;
    this.ivMore = ivMore;
    this.layGlsb = layGlsb;
    this.llProcessedBy = llProcessedBy;
    this.llProcessedBy3 = llProcessedBy3;
    this.rlHead = rlHead;
    this.tvHitPrompt = tvHitPrompt;
    this.tvHitPrompt2 = tvHitPrompt2;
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
  public static FacilityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the new tree is added to root, which must
    // then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root-taking forms inflate through this overload with an explicit component.
    return ViewDataBinding.<FacilityDetailsBinding>inflateInternal(inflater, R.layout.facility_details, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FacilityDetailsBinding>inflateInternal(inflater, R.layout.facility_details, null, false, component);
  }

  public static FacilityDetailsBinding bind(@NonNull View view) {
    // Wraps an existing tree inflated from facility_details, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class registered for
    // R.layout.facility_details.
    return (FacilityDetailsBinding)bind(component, view, R.layout.facility_details);
  }
}
