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
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

/**
 * A view binding class for the view {@code item_positioning_quality_homework.xml}.
 */
public final class ItemPositioningQualityHomeworkBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout. rlBg is a separate RelativeLayout child found by id, not
   * the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvTitle;

  /**
   * vLain and vRetract are typed as plain View, so any widget class with these ids passes. Only
   * their presence is checked.
   */
  @NonNull
  public final View vLain;

  @NonNull
  public final View vRetract;

  private ItemPositioningQualityHomeworkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExpand, @NonNull ImageView ivRefresh, @NonNull LinearLayout llExpand,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlBg, @NonNull TextView tvExpand,
      @NonNull TextView tvTitle, @NonNull View vLain, @NonNull View vRetract) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.ivRefresh = ivRefresh;
    this.llExpand = llExpand;
    this.llTitle = llTitle;
    this.rlBg = rlBg;
    this.tvExpand = tvExpand;
    this.tvTitle = tvTitle;
    this.vLain = vLain;
    this.vRetract = vRetract;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemPositioningQualityHomeworkBinding#getRoot() rootView} and all child views
   * without a parent.
   * <p>
   * @param inflater the {@code LayoutInflater} object to use to inflate the view; not {@code null}
   * @return the newly-inflated view binding
   */
  @NonNull
  public static ItemPositioningQualityHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemPositioningQualityHomeworkBinding#getRoot() rootView} and all child views.
   * <p>
   * @param inflater the {@code LayoutInflater} object to use to inflate the view; not {@code null}
   * @param parent the view group used for the root view's layout parameters and, if
   *     {@code attachToParent} is set, as its parent; must not be {@code null} when attaching
   * @param attachToParent whether the inflated root view should be added to {@code parent}
   *
   * @return the newly-created view binding for all inflated child views
   */
  @NonNull
  public static ItemPositioningQualityHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for LayoutParams. Attaching is left to addView below, so both
    // paths bind an identical tree.
    View view = inflater.inflate(R.layout.item_positioning_quality_homework, parent, false);
    if (attachToParent) {
      // A null parent is valid only with attachToParent false. Otherwise this throws
      // NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the required child views of the given root view.
   * <p>
   * @param rootView the root view for which views should be bound; not {@code null}; must contain
   *     all required child views, recursively
   *
   * @return the newly-created view binding for all bound child views
   *
   * @throws NullPointerException if one or more required child views are missing
   */
  @NonNull
  public static ItemPositioningQualityHomeworkBinding bind(@NonNull View rootView) {
    int id;
    // There are nine lookups in fixed order, and a break leaves id at the first one that failed.
    // If iv_refresh and v_lain are both missing, only iv_refresh is reported.
    missingId: {
      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_lain;
      View vLain = rootView.findViewById(id);
      if (vLain == null) {
        break missingId;
      }

      id = R.id.v_retract;
      View vRetract = rootView.findViewById(id);
      if (vRetract == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only after all nine children were found. Any other root
      // type gives ClassCastException, not the missing-view error.
      return new ItemPositioningQualityHomeworkBinding((RelativeLayout) rootView, ivExpand,
          ivRefresh, llExpand, llTitle, rlBg, tvExpand, tvTitle, vLain, vRetract);
    }
    // The int id is converted back to its resource name in the form package:id/entry, so the
    // message names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
