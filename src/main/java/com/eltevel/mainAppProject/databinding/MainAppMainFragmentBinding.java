/*
 * Holds typed references to the views of the main_app_main_fragment layout and one bindable
 * ListPresenter variable, so callers can reach views without looking them up by id. The static
 * inflate and bind factories hand the layout id to ViewDataBinding, which builds the concrete
 * subclass; that subclass passes each view into the protected constructor, which stores it in a
 * final field. Calls without a component argument use DataBindingUtil.getDefaultComponent(). The
 * presenter is read here and written by the subclass through the abstract setter.
 */
package com.eltevel.mainAppProject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.eltevel.commlibrary.view.ListPresenter;
import com.eltevel.mainAppProject.R;

/**
 * Abstract because storing and rebinding the ListPresenter is left to the concrete subclass. The
 * protected constructor means instances come only from the static factories below.
 */
public abstract class MainAppMainFragmentBinding extends ViewDataBinding {
  /**
   * Each of the thirty-two view fields is assigned once, in the constructor. The NonNull promise
   * holds only while the layout still contains every id the subclass maps.
   */
  @NonNull
  public final LinearLayoutCompat appMainProjectLayout;

  @NonNull
  public final AppCompatImageView appMainProjectLayoutProjectJiaobiao;

  @NonNull
  public final AppCompatTextView appMainProjectLayoutProjectName;

  @NonNull
  public final AppCompatTextView appMainProjectLayoutProjectNameWellcome;

  @NonNull
  public final SmartRefreshLayout appMainRefresh;

  @NonNull
  public final RelativeLayout appMainWorkBillLayout;

  @NonNull
  public final LinearLayoutCompat appMainWorkPlateLayout;

  @NonNull
  public final LinearLayout gzt1;

  @NonNull
  public final LinearLayout gzt2;

  @NonNull
  public final LinearLayout gzt3;

  @NonNull
  public final LinearLayout gzt4;

  @NonNull
  public final LinearLayout gzt5;

  @NonNull
  public final AppCompatImageView imagechange;

  @NonNull
  public final RecyclerView jdRecycle;

  @NonNull
  public final TextView jdcmore;

  @NonNull
  public final LinearLayout laygzc;

  @NonNull
  public final LinearLayout layjdc;

  @NonNull
  public final LinearLayout laymywodr;

  @NonNull
  public final LinearLayout llApplyFor;

  @NonNull
  public final LinearLayout llChangeLayout;

  @NonNull
  public final RecyclerView mygdRecycle;

  @NonNull
  public final TextView tvDgb;

  @NonNull
  public final TextView tvDhf;

  @NonNull
  public final TextView tvDjd;

  @NonNull
  public final TextView tvDpj;

  @NonNull
  public final TextView tvJdc;

  @NonNull
  public final TextView tvZyzdgd;

  @NonNull
  public final TextView tvgoto;

  @NonNull
  public final View workBillTopWaitFinishedRedPoint;

  @NonNull
  public final RecyclerView workRecycle;

  @NonNull
  public final RecyclerView zxRecycle;

  @NonNull
  public final TextView zyzmore;

  /**
   * Stays null until setListPresenter runs, so getListPresenter can return null.
   */
  @Bindable
  protected ListPresenter mListPresenter;

  /**
   * The parameter order must match the argument order in the subclass's super call. Many
   * parameters share a type, such as the LinearLayout ones, so a swapped pair would still compile
   * but would put the wrong view in a field.
   */
  protected MainAppMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat appMainProjectLayout,
      AppCompatImageView appMainProjectLayoutProjectJiaobiao,
      AppCompatTextView appMainProjectLayoutProjectName,
      AppCompatTextView appMainProjectLayoutProjectNameWellcome, SmartRefreshLayout appMainRefresh,
      RelativeLayout appMainWorkBillLayout, LinearLayoutCompat appMainWorkPlateLayout,
      LinearLayout gzt1, LinearLayout gzt2, LinearLayout gzt3, LinearLayout gzt4,
      LinearLayout gzt5, AppCompatImageView imagechange, RecyclerView jdRecycle, TextView jdcmore,
      LinearLayout laygzc, LinearLayout layjdc, LinearLayout laymywodr, LinearLayout llApplyFor,
      LinearLayout llChangeLayout, RecyclerView mygdRecycle, TextView tvDgb, TextView tvDhf,
      TextView tvDjd, TextView tvDpj, TextView tvJdc, TextView tvZyzdgd, TextView tvgoto,
      View workBillTopWaitFinishedRedPoint, RecyclerView workRecycle, RecyclerView zxRecycle,
      TextView zyzmore) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appMainProjectLayout = appMainProjectLayout;
    this.appMainProjectLayoutProjectJiaobiao = appMainProjectLayoutProjectJiaobiao;
    this.appMainProjectLayoutProjectName = appMainProjectLayoutProjectName;
    this.appMainProjectLayoutProjectNameWellcome = appMainProjectLayoutProjectNameWellcome;
    this.appMainRefresh = appMainRefresh;
    this.appMainWorkBillLayout = appMainWorkBillLayout;
    this.appMainWorkPlateLayout = appMainWorkPlateLayout;
    this.gzt1 = gzt1;
    this.gzt2 = gzt2;
    this.gzt3 = gzt3;
    this.gzt4 = gzt4;
    this.gzt5 = gzt5;
    this.imagechange = imagechange;
    this.jdRecycle = jdRecycle;
    this.jdcmore = jdcmore;
    this.laygzc = laygzc;
    this.layjdc = layjdc;
    this.laymywodr = laymywodr;
    this.llApplyFor = llApplyFor;
    this.llChangeLayout = llChangeLayout;
    this.mygdRecycle = mygdRecycle;
    this.tvDgb = tvDgb;
    this.tvDhf = tvDhf;
    this.tvDjd = tvDjd;
    this.tvDpj = tvDpj;
    this.tvJdc = tvJdc;
    this.tvZyzdgd = tvZyzdgd;
    this.tvgoto = tvgoto;
    this.workBillTopWaitFinishedRedPoint = workBillTopWaitFinishedRedPoint;
    this.workRecycle = workRecycle;
    this.zxRecycle = zxRecycle;
    this.zyzmore = zyzmore;
  }

  /**
   * Implemented by the subclass, which only stores the reference.
   */
  public abstract void setListPresenter(@Nullable ListPresenter listPresenter);

  @Nullable
  public ListPresenter getListPresenter() {
    return mListPresenter;
  }

  @NonNull
  public static MainAppMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: with inflate(inflater, container, false), the tree gets layout params from
    // container but is not added to it, so the caller must attach the root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAppMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.main_app_main_fragment and wraps the resulting tree in the matching
    // binding; a null component is accepted.
    return ViewDataBinding.<MainAppMainFragmentBinding>inflateInternal(inflater, R.layout.main_app_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainAppMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so no parent supplies layout params for the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAppMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree stays unattached.
    return ViewDataBinding.<MainAppMainFragmentBinding>inflateInternal(inflater, R.layout.main_app_main_fragment, null, false, component);
  }

  public static MainAppMainFragmentBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, for example one handed to a fragment
    // after creation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainAppMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (MainAppMainFragmentBinding)bind(component, view, R.layout.main_app_main_fragment);
  }
}
