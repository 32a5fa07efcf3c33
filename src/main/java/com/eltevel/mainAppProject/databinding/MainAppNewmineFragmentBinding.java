/*
 * Gives typed access to the 20 id-bearing views of main_app_newmine_fragment and declares no
 * bindable variables. Callers get an instance only through the static factories. Overloads without
 * a component add DataBindingUtil.getDefaultComponent() and forward to the component-taking
 * versions, which call ViewDataBinding.inflateInternal or bind with the fixed layout id. The
 * concrete subclass built there casts each mapped view and passes it to the protected constructor,
 * which only stores the references.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevel.mainAppProject.R;

public abstract class MainAppNewmineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appMineExit;

  @NonNull
  public final LinearLayout appqxsq;

  /**
   * Typed as plain View, so only base View operations such as visibility are available on this
   * field without a cast.
   */
  @NonNull
  public final View dixian;

  @NonNull
  public final View dixian2;

  @NonNull
  public final LinearLayout layQxsq;

  @NonNull
  public final LinearLayout laygzc;

  @NonNull
  public final LinearLayout laywu;

  @NonNull
  public final LinearLayout layyy;

  @NonNull
  public final TextView mineCompany;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView mineZheye;

  @NonNull
  public final TextView mineck;

  @NonNull
  public final ImageView touxx;

  @NonNull
  public final TextView tvSubmitTo;

  @NonNull
  public final AppCompatTextView tvYs;

  @NonNull
  public final TextView tvZyzdgd;

  @NonNull
  public final LinearLayout waibu;

  @NonNull
  public final LinearLayout zhuxiao;

  @NonNull
  public final View zhuxiaoxian;

  @NonNull
  public final RecyclerView zxRecycle;

  /**
   * Assigns each argument to the field of the same name without checks. The parameter order must
   * match the casts in the subclass, because the LinearLayout, TextView and View parameters are
   * interchangeable by type.
   */
  protected MainAppNewmineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appMineExit, LinearLayout appqxsq, View dixian, View dixian2,
      LinearLayout layQxsq, LinearLayout laygzc, LinearLayout laywu, LinearLayout layyy,
      TextView mineCompany, TextView mineName, TextView mineZheye, TextView mineck,
      ImageView touxx, TextView tvSubmitTo, AppCompatTextView tvYs, TextView tvZyzdgd,
      LinearLayout waibu, LinearLayout zhuxiao, View zhuxiaoxian, RecyclerView zxRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appMineExit = appMineExit;
    this.appqxsq = appqxsq;
    this.dixian = dixian;
    this.dixian2 = dixian2;
    this.layQxsq = layQxsq;
    this.laygzc = laygzc;
    this.laywu = laywu;
    this.layyy = layyy;
    this.mineCompany = mineCompany;
    this.mineName = mineName;
    this.mineZheye = mineZheye;
    this.mineck = mineck;
    this.touxx = touxx;
    this.tvSubmitTo = tvSubmitTo;
    this.tvYs = tvYs;
    this.tvZyzdgd = tvZyzdgd;
    this.waibu = waibu;
    this.zhuxiao = zhuxiao;
    this.zhuxiaoxian = zhuxiaoxian;
    this.zxRecycle = zxRecycle;
  }

  @NonNull
  public static MainAppNewmineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAppNewmineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant, always with
    // R.layout.main_app_newmine_fragment.
    return ViewDataBinding.<MainAppNewmineFragmentBinding>inflateInternal(inflater, R.layout.main_app_newmine_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainAppNewmineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainAppNewmineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false produces a detached view tree, so the caller must insert
    // binding.getRoot() into its container.
    return ViewDataBinding.<MainAppNewmineFragmentBinding>inflateInternal(inflater, R.layout.main_app_newmine_fragment, null, false, component);
  }

  /**
   * The view passed in must come from main_app_newmine_fragment, because the binding is looked up
   * by that layout id.
   */
  public static MainAppNewmineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainAppNewmineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic binding returned for this layout id to this class.
    return (MainAppNewmineFragmentBinding)bind(component, view, R.layout.main_app_newmine_fragment);
  }
}
