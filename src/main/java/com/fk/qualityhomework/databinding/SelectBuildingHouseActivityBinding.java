/*
 * Abstract data-binding base that holds ten view references from the
 * select_building_house_activity layout. The static inflate and bind methods do not construct it
 * directly. They hand the layout ID to ViewDataBinding, which builds the concrete binding
 * registered for that layout and calls this constructor with the mapped views. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fk.qualityhomework.R;
import com.eltevel.commlibrary.view.OASToolBar;

public abstract class SelectBuildingHouseActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emsbhBtnOk;

  @NonNull
  public final RelativeLayout emsbhBtnOkLayout;

  @NonNull
  public final AppCompatTextView emsbhEmptyText;

  @NonNull
  public final View emsbhEmsbhSelectTipTitleLine;

  @NonNull
  public final RecyclerView emsbhRecycview;

  @NonNull
  public final LinearLayoutCompat emsbhSearchLayout;

  @NonNull
  public final AppCompatEditText emsbhSearchLayoutEdittext;

  @NonNull
  public final LinearLayoutCompat emsbhSelectItemLayout;

  @NonNull
  public final AppCompatTextView emsbhSelectTipTitle;

  /**
   * Toolbar widget from a shared library module, stored like any other view.
   */
  @NonNull
  public final OASToolBar oasToobar;

  /**
   * The _localFieldCount passed to super sets how many observable fields the binding can track;
   * the concrete subclass here passes 0.
   */
  protected SelectBuildingHouseActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView emsbhBtnOk, RelativeLayout emsbhBtnOkLayout,
      AppCompatTextView emsbhEmptyText, View emsbhEmsbhSelectTipTitleLine,
      RecyclerView emsbhRecycview, LinearLayoutCompat emsbhSearchLayout,
      AppCompatEditText emsbhSearchLayoutEdittext, LinearLayoutCompat emsbhSelectItemLayout,
      AppCompatTextView emsbhSelectTipTitle, OASToolBar oasToobar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emsbhBtnOk = emsbhBtnOk;
    this.emsbhBtnOkLayout = emsbhBtnOkLayout;
    this.emsbhEmptyText = emsbhEmptyText;
    this.emsbhEmsbhSelectTipTitleLine = emsbhEmsbhSelectTipTitleLine;
    this.emsbhRecycview = emsbhRecycview;
    this.emsbhSearchLayout = emsbhSearchLayout;
    this.emsbhSearchLayoutEdittext = emsbhSearchLayoutEdittext;
    this.emsbhSelectItemLayout = emsbhSelectItemLayout;
    this.emsbhSelectTipTitle = emsbhSelectTipTitle;
    this.oasToobar = oasToobar;
  }

  @NonNull
  public static SelectBuildingHouseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that never set one get the same result as
    // passing null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectBuildingHouseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding created for the inflated view, cast to this type.
    return ViewDataBinding.<SelectBuildingHouseActivityBinding>inflateInternal(inflater, R.layout.select_building_house_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SelectBuildingHouseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form routes through the component overload, which has no parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectBuildingHouseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned detached and the caller decides where to
    // add it.
    return ViewDataBinding.<SelectBuildingHouseActivityBinding>inflateInternal(inflater, R.layout.select_building_house_activity, null, false, component);
  }

  public static SelectBuildingHouseActivityBinding bind(@NonNull View view) {
    // For an already inflated view, such as one set as an activity's content, this returns its
    // binding instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectBuildingHouseActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout ID on the given view and casts it; the view must come
    // from select_building_house_activity.
    return (SelectBuildingHouseActivityBinding)bind(component, view, R.layout.select_building_house_activity);
  }
}
