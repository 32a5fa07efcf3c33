/*
 * Declares the thirteen view references of the two_fragment layout on top of ViewDataBinding,
 * including a SmartRefreshLayout, a RecyclerView and a NoScrollGridView. The static inflate and
 * bind methods are the entry points. Overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads, which hand R.layout.two_fragment to
 * the library. The concrete subclass TwoFragmentBindingImpl resolves the views and passes them to
 * the protected constructor.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fk.qualityhomework.R;
import com.fk.qualityhomework.view.NoScrollGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TwoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView dpbdt;

  @NonNull
  public final TextView gotopd;

  @NonNull
  public final LinearLayoutCompat ivEmptyBg;

  @NonNull
  public final LinearLayout layGlsb;

  @NonNull
  public final TextView qubpb;

  @NonNull
  public final NoScrollGridView recordGridView;

  @NonNull
  public final LinearLayout recordLeft;

  @NonNull
  public final LinearLayout recordRight;

  @NonNull
  public final TextView recordTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CardView rili;

  @NonNull
  public final RecyclerView twoRecyclerView;

  @NonNull
  public final TextView ypbdt;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The views are
   * then stored in parameter order, and because several are TextViews, a subclass that swaps two
   * positions still compiles but wires the wrong views.
   */
  protected TwoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dpbdt, TextView gotopd, LinearLayoutCompat ivEmptyBg, LinearLayout layGlsb,
      TextView qubpb, NoScrollGridView recordGridView, LinearLayout recordLeft,
      LinearLayout recordRight, TextView recordTitle, SmartRefreshLayout refreshLayout,
      CardView rili, RecyclerView twoRecyclerView, TextView ypbdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dpbdt = dpbdt;
    this.gotopd = gotopd;
    this.ivEmptyBg = ivEmptyBg;
    this.layGlsb = layGlsb;
    this.qubpb = qubpb;
    this.recordGridView = recordGridView;
    this.recordLeft = recordLeft;
    this.recordRight = recordRight;
    this.recordTitle = recordTitle;
    this.refreshLayout = refreshLayout;
    this.rili = rili;
    this.twoRecyclerView = twoRecyclerView;
    this.ypbdt = ypbdt;
  }

  @NonNull
  public static TwoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component keeps this overload consistent with the one-argument inflate and
    // bind, so all three entry points resolve with the same component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates two_fragment under root, attaching if asked, and returns the
    // binding created for that layout. The explicit type argument types it as TwoFragmentBinding.
    return ViewDataBinding.<TwoFragmentBinding>inflateInternal(inflater, R.layout.two_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TwoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates detached, with a null root and attachToRoot false, so the
    // caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<TwoFragmentBinding>inflateInternal(inflater, R.layout.two_fragment, null, false, component);
  }

  public static TwoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding. The view must come
    // from two_fragment for the result to be this type.
    return (TwoFragmentBinding)bind(component, view, R.layout.two_fragment);
  }
}
