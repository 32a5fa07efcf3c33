/*
 * Generated data-binding class for the add_collaborative layout: it holds final references to ten
 * views of the inflated tree and offers static inflate and bind factories. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.add_collaborative. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The class is abstract, so the
 * factories return the concrete binding that data binding built for that layout.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fk.qualityhomework.R;

public abstract class AddCollaborativeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addSubmitTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView facyContent;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.LinearLayout layGlsb;

  @NonNull
  public final android.widget.RelativeLayout rlBottom;

  @NonNull
  public final android.widget.RelativeLayout rlHead;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText searchXtrEdittext;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Receives views already located in the inflated tree; _localFieldCount is handed to
   * ViewDataBinding as the number of observable fields the binding tracks.
   */
  protected AddCollaborativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView addSubmitTv, androidx.recyclerview.widget.RecyclerView facyContent, android.widget.ImageView ivBack, android.widget.ImageView ivMore, android.widget.LinearLayout layGlsb, android.widget.RelativeLayout rlBottom, android.widget.RelativeLayout rlHead, androidx.appcompat.widget.AppCompatEditText searchXtrEdittext, android.widget.TextView tvConfirm, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSubmitTv = addSubmitTv;
    this.facyContent = facyContent;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.layGlsb = layGlsb;
    this.rlBottom = rlBottom;
    this.rlHead = rlHead;
    this.searchXtrEdittext = searchXtrEdittext;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated tree to root, while false only
   * uses root to build the layout params of the inflated root view.
   */
  @NonNull
  public static AddCollaborativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCollaborativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddCollaborativeBinding>inflateInternal(inflater, R.layout.add_collaborative, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_ attributes on the layout's root element have nothing to resolve
   * against, so give the view params when adding it somewhere.
   */
  @NonNull
  public static AddCollaborativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCollaborativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddCollaborativeBinding>inflateInternal(inflater, R.layout.add_collaborative, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; it must be the root of an add_collaborative
   * layout, because the lookup uses that layout id.
   */
  public static AddCollaborativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddCollaborativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (AddCollaborativeBinding)bind(component, view, R.layout.add_collaborative);
  }
}
