/*
 * Holds typed, final references to the views of the activity_elevatormanagement layout, plus the
 * static entry points that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads end in
 * ViewDataBinding.bind. The subclass ActivityElevatormanagementBindingImpl then finds the views by
 * id and hands them to the protected constructor, which stores each one in its field. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(), so a component set as
 * the default applies to them.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fk.qualityhomework.R;
import com.eltevel.commlibrary.view.NoScrollViewPager;

public abstract class ActivityElevatormanagementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat appDtmainBottomMenu;

  @NonNull
  public final RelativeLayout appDtmainBtnMain;

  @NonNull
  public final AppCompatImageView appDtmainBtnMainHomeImage;

  @NonNull
  public final AppCompatTextView appDtmainBtnMainHomeTxt;

  @NonNull
  public final RelativeLayout appDtmainBtnMine;

  @NonNull
  public final AppCompatImageView appDtmainBtnMineHomeImage;

  @NonNull
  public final AppCompatTextView appDtmainBtnMineHomeText;

  /**
   * Typed as a view class from an outside library, so the view with this id in the layout must be
   * that class or a subclass, or the subclass's cast fails.
   */
  @NonNull
  public final NoScrollViewPager appDtmainCenterVip;

  @NonNull
  public final AppCompatImageView appPersonIv;

  @NonNull
  public final RelativeLayout appPersonRel;

  @NonNull
  public final AppCompatTextView appPersonTv;

  @NonNull
  public final TextView buildName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDropImg;

  @NonNull
  public final LinearLayout llBuildingHouseChoose;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvMonthValue;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vRedPoint;

  /**
   * Parameters are in alphabetical name order, not field order, and callers must keep that order
   * exactly. Same-typed neighbours such as ivBack and ivDropImg would compile if swapped but bind
   * each field to the wrong view.
   */
  protected ActivityElevatormanagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat appDtmainBottomMenu,
      RelativeLayout appDtmainBtnMain, AppCompatImageView appDtmainBtnMainHomeImage,
      AppCompatTextView appDtmainBtnMainHomeTxt, RelativeLayout appDtmainBtnMine,
      AppCompatImageView appDtmainBtnMineHomeImage, AppCompatTextView appDtmainBtnMineHomeText,
      NoScrollViewPager appDtmainCenterVip, AppCompatImageView appPersonIv,
      RelativeLayout appPersonRel, AppCompatTextView appPersonTv, TextView buildName,
      ImageView ivBack, ImageView ivDropImg, LinearLayout llBuildingHouseChoose,
      RelativeLayout rlHead, TextView tvMonthValue, View vRedPoint) {
    // The local field count sizes the parent's table of observed fields, and the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appDtmainBottomMenu = appDtmainBottomMenu;
    this.appDtmainBtnMain = appDtmainBtnMain;
    this.appDtmainBtnMainHomeImage = appDtmainBtnMainHomeImage;
    this.appDtmainBtnMainHomeTxt = appDtmainBtnMainHomeTxt;
    this.appDtmainBtnMine = appDtmainBtnMine;
    this.appDtmainBtnMineHomeImage = appDtmainBtnMineHomeImage;
    this.appDtmainBtnMineHomeText = appDtmainBtnMineHomeText;
    this.appDtmainCenterVip = appDtmainCenterVip;
    this.appPersonIv = appPersonIv;
    this.appPersonRel = appPersonRel;
    this.appPersonTv = appPersonTv;
    this.buildName = buildName;
    this.ivBack = ivBack;
    this.ivDropImg = ivDropImg;
    this.llBuildingHouseChoose = llBuildingHouseChoose;
    this.rlHead = rlHead;
    this.tvMonthValue = tvMonthValue;
    this.vRedPoint = vRedPoint;
  }

  /**
   * When attachToRoot is true the new hierarchy is added to root. A non-null root also supplies
   * layout params for the new root view.
   */
  @NonNull
  public static ActivityElevatormanagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElevatormanagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_elevatormanagement through DataBindingUtil and
    // returns its binding. The explicit type argument only fixes the return type.
    return ViewDataBinding.<ActivityElevatormanagementBinding>inflateInternal(inflater, R.layout.activity_elevatormanagement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until the view is placed in a parent.
   */
  @NonNull
  public static ActivityElevatormanagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElevatormanagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityElevatormanagementBinding>inflateInternal(inflater, R.layout.activity_elevatormanagement, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_elevatormanagement instead of inflating a new one.
   */
  public static ActivityElevatormanagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElevatormanagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns a ViewDataBinding, hence the cast to this type.
    return (ActivityElevatormanagementBinding)bind(component, view, R.layout.activity_elevatormanagement);
  }
}
