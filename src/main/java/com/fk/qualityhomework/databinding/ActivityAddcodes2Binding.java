/*
 * Holds typed references to the views of activity_addcodes2 and offers static entry points that
 * either inflate that layout or bind a view already inflated from it. Each overload without a
 * component passes DataBindingUtil's default component to its sibling. The sibling then calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. A concrete subclass
 * fills every field through the protected constructor, and the fields are final, so they never
 * change after construction.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fk.qualityhomework.R;

public abstract class ActivityAddcodes2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnLeftText;

  @NonNull
  public final AppCompatTextView btnRightText;

  @NonNull
  public final LinearLayoutCompat comonDialogViewBtn;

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
  public final ImageView ivSs;

  @NonNull
  public final LinearLayout layGlsb;

  @NonNull
  public final LinearLayout llProcessedBy;

  @NonNull
  public final LinearLayout llProcessedBy3;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvHitPrompt;

  @NonNull
  public final TextView tvHitPrompt2;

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
   * Parameters are sorted by field name, with uppercase letters before lowercase, which is why
   * tvssmsTitle comes last. The subclass must pass views in exactly this order. Swapping two
   * arguments of the same type, such as two TextViews, would still compile but would wire the
   * wrong view.
   */
  protected ActivityAddcodes2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnLeftText, AppCompatTextView btnRightText,
      LinearLayoutCompat comonDialogViewBtn, RecyclerView facyContent, ImageView ivBack,
      ImageView ivEdits, ImageView ivJobTasks2, ImageView ivMore, ImageView ivSs,
      LinearLayout layGlsb, LinearLayout llProcessedBy, LinearLayout llProcessedBy3,
      LinearLayout rlBottom, RelativeLayout rlHead, TextView tvHitPrompt, TextView tvHitPrompt2,
      EditText tvSsadress, TextView tvSsbh, TextView tvSsflname, TextView tvSsms, TextView tvSsname,
      TextView tvSswzms, TextView tvSszt, TextView tvTitle, TextView tvTitleFacilitiesAddress,
      TextView tvTitleWorkOrderTime, TextView tvssmsTitle) {
    // _localFieldCount is the number of observable fields tracked by the parent. The subclass
    // passes 0 because this layout declares no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeftText = btnLeftText;
    this.btnRightText = btnRightText;
    this.comonDialogViewBtn = comonDialogViewBtn;
    this.facyContent = facyContent;
    this.ivBack = ivBack;
    this.ivEdits = ivEdits;
    this.ivJobTasks2 = ivJobTasks2;
    this.ivMore = ivMore;
    this.ivSs = ivSs;
    this.layGlsb = layGlsb;
    this.llProcessedBy = llProcessedBy;
    this.llProcessedBy3 = llProcessedBy3;
    this.rlBottom = rlBottom;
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

  /**
   * root and attachToRoot are passed through unchanged. With attachToRoot true, the inflated
   * layout is added to root.
   */
  @NonNull
  public static ActivityAddcodes2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddcodes2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant that takes an explicit binding component. The non-deprecated overload
    // above supplies the default one.
    return ViewDataBinding.<ActivityAddcodes2Binding>inflateInternal(inflater, R.layout.activity_addcodes2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddcodes2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container until the caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddcodes2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, the same as inflating standalone.
    return ViewDataBinding.<ActivityAddcodes2Binding>inflateInternal(inflater, R.layout.activity_addcodes2, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_addcodes2, for example by setContentView.
   * No new views are created.
   */
  public static ActivityAddcodes2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddcodes2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to create for the view. The cast relies
    // on that id matching this class.
    return (ActivityAddcodes2Binding)bind(component, view, R.layout.activity_addcodes2);
  }
}
