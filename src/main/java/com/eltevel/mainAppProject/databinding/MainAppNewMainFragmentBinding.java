/*
 * Gives typed access to the views of the main_app_new_main_fragment layout and carries one
 * bindable ListPresenter. Callers obtain an instance only through the static inflate or bind
 * factories, never through the constructor. Overloads without a component forward to the ones that
 * take one, passing DataBindingUtil.getDefaultComponent(). The component-taking overloads call
 * ViewDataBinding.inflateInternal or bind with the fixed layout id, and the concrete subclass
 * built there passes every view into this constructor. That subclass's setListPresenter writes
 * mListPresenter, and getListPresenter reads it back.
 */
package com.eltevel.mainAppProject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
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
 * Each public final field is assigned once in the constructor and is never reassigned, so holders
 * can cache these view references for the binding's lifetime.
 */
public abstract class MainAppNewMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat appMainProjectLayout;

  @NonNull
  public final SmartRefreshLayout appMainRefresh;

  @NonNull
  public final AppCompatTextView appMainState;

  @NonNull
  public final TextView chakanToGongdan;

  @NonNull
  public final ImageView dialogTitle;

  @NonNull
  public final AppCompatEditText edPowerManagerSearch;

  @NonNull
  public final ImageView imagebg;

  @NonNull
  public final AppCompatImageView imagechange;

  @NonNull
  public final TextView ischaoshi;

  @NonNull
  public final LinearLayoutCompat ivEmptyBg;

  @NonNull
  public final LinearLayout jjij;

  @NonNull
  public final LinearLayout layLeft;

  @NonNull
  public final LinearLayout layRight;

  @NonNull
  public final LinearLayout laydwzp;

  @NonNull
  public final LinearLayout layjqian;

  @NonNull
  public final LinearLayout layzt;

  @NonNull
  public final TextView mainName;

  @NonNull
  public final TextView moneyMonth;

  @NonNull
  public final TextView moneyToday;

  @NonNull
  public final TextView mydaban;

  @NonNull
  public final TextView myjdc;

  @NonNull
  public final TextView mypaming;

  @NonNull
  public final TextView myzp;

  @NonNull
  public final TextView pxmoney;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final TextView states;

  @NonNull
  public final LinearLayout tcButtom;

  @NonNull
  public final TextView tcgdbt;

  @NonNull
  public final TextView tcgdnr;

  @NonNull
  public final TextView tvTcSure;

  @NonNull
  public final ImageView tvclose;

  @NonNull
  public final TextView tvlix;

  @NonNull
  public final TextView tvzaix;

  @NonNull
  public final TextView weitang;

  @NonNull
  public final RecyclerView workRecycle;

  @NonNull
  public final LinearLayoutCompat zaixiansf;

  /**
   * Holds the presenter for the layout's listPresenter variable. It stays null until the
   * subclass's setListPresenter or setVariable stores a value, because this class never writes it.
   */
  @Bindable
  protected ListPresenter mListPresenter;

  /**
   * Stores each view argument in the field of the same name, unchanged. The argument order must
   * match the order in which the subclass casts its bindings array, because a swapped pair of
   * same-typed views would compile but bind the wrong widget. _localFieldCount goes to the
   * superclass as the number of observable fields the binding tracks.
   */
  protected MainAppNewMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat appMainProjectLayout, SmartRefreshLayout appMainRefresh,
      AppCompatTextView appMainState, TextView chakanToGongdan, ImageView dialogTitle,
      AppCompatEditText edPowerManagerSearch, ImageView imagebg, AppCompatImageView imagechange,
      TextView ischaoshi, LinearLayoutCompat ivEmptyBg, LinearLayout jjij, LinearLayout layLeft,
      LinearLayout layRight, LinearLayout laydwzp, LinearLayout layjqian, LinearLayout layzt,
      TextView mainName, TextView moneyMonth, TextView moneyToday, TextView mydaban,
      TextView myjdc, TextView mypaming, TextView myzp, TextView pxmoney, LinearLayout rlBottom,
      TextView states, LinearLayout tcButtom, TextView tcgdbt, TextView tcgdnr, TextView tvTcSure,
      ImageView tvclose, TextView tvlix, TextView tvzaix, TextView weitang, RecyclerView workRecycle,
      LinearLayoutCompat zaixiansf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appMainProjectLayout = appMainProjectLayout;
    this.appMainRefresh = appMainRefresh;
    this.appMainState = appMainState;
    this.chakanToGongdan = chakanToGongdan;
    this.dialogTitle = dialogTitle;
    this.edPowerManagerSearch = edPowerManagerSearch;
    this.imagebg = imagebg;
    this.imagechange = imagechange;
    this.ischaoshi = ischaoshi;
    this.ivEmptyBg = ivEmptyBg;
    this.jjij = jjij;
    this.layLeft = layLeft;
    this.layRight = layRight;
    this.laydwzp = laydwzp;
    this.layjqian = layjqian;
    this.layzt = layzt;
    this.mainName = mainName;
    this.moneyMonth = moneyMonth;
    this.moneyToday = moneyToday;
    this.mydaban = mydaban;
    this.myjdc = myjdc;
    this.mypaming = mypaming;
    this.myzp = myzp;
    this.pxmoney = pxmoney;
    this.rlBottom = rlBottom;
    this.states = states;
    this.tcButtom = tcButtom;
    this.tcgdbt = tcgdbt;
    this.tcgdnr = tcgdnr;
    this.tvTcSure = tvTcSure;
    this.tvclose = tvclose;
    this.tvlix = tvlix;
    this.tvzaix = tvzaix;
    this.weitang = weitang;
    this.workRecycle = workRecycle;
    this.zaixiansf = zaixiansf;
  }

  /**
   * Left abstract so the concrete subclass decides how storing the presenter interacts with its
   * dirty-flag and rebind logic.
   */
  public abstract void setListPresenter(@Nullable ListPresenter listPresenter);

  /**
   * Returns whatever was last stored, including null if nothing has been set yet or null was set
   * explicitly.
   */
  @Nullable
  public ListPresenter getListPresenter() {
    return mListPresenter;
  }

  @NonNull
  public static MainAppNewMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAppNewMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields a binding for
    // main_app_new_main_fragment only.
    return ViewDataBinding.<MainAppNewMainFragmentBinding>inflateInternal(inflater, R.layout.main_app_new_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainAppNewMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAppNewMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which inflates a detached view tree with no parent layout
    // parameters applied.
    return ViewDataBinding.<MainAppNewMainFragmentBinding>inflateInternal(inflater, R.layout.main_app_new_main_fragment, null, false, component);
  }

  /**
   * Expects a view already inflated from main_app_new_main_fragment, because the lookup below is
   * keyed to that layout id.
   */
  public static MainAppNewMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainAppNewMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding returned for this layout id to this class.
    return (MainAppNewMainFragmentBinding)bind(component, view, R.layout.main_app_new_main_fragment);
  }
}
