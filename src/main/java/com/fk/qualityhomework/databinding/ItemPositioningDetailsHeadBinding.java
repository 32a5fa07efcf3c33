package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;
import com.fk.qualityhomework.util.view.NestedRecyclerView;

/**
 * A view binding class for the view {@code item_positioning_details_head.xml}.
 */
public final class ItemPositioningDetailsHeadBinding implements ViewBinding {
  /**
   * This binding holds seventeen required children, sixteen of them TextViews. Title and value
   * views, such as tvTitleQrName and tvQrName, are separate fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShowAllSchedule;

  @NonNull
  public final LinearLayout llProcessedBy;

  @NonNull
  public final NestedRecyclerView rvSchedule;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFacilitiesAddress;

  @NonNull
  public final TextView tvFacilitiesName;

  @NonNull
  public final TextView tvProcessedBy;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvQrName;

  @NonNull
  public final TextView tvTemplateName;

  @NonNull
  public final TextView tvTitleFacilitiesAddress;

  @NonNull
  public final TextView tvTitleFacilitiesName;

  @NonNull
  public final TextView tvTitleQrName;

  @NonNull
  public final TextView tvTitleWorkOrderTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWorkOrderTime;

  @NonNull
  public final TextView tvXiangqing;

  private ItemPositioningDetailsHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShowAllSchedule, @NonNull LinearLayout llProcessedBy,
      @NonNull NestedRecyclerView rvSchedule, @NonNull TextView tvCreateTime,
      @NonNull TextView tvFacilitiesAddress, @NonNull TextView tvFacilitiesName,
      @NonNull TextView tvProcessedBy, @NonNull TextView tvProjectName, @NonNull TextView tvQrName,
      @NonNull TextView tvTemplateName, @NonNull TextView tvTitleFacilitiesAddress,
      @NonNull TextView tvTitleFacilitiesName, @NonNull TextView tvTitleQrName,
      @NonNull TextView tvTitleWorkOrderTime, @NonNull TextView tvUserName,
      @NonNull TextView tvWorkOrderTime, @NonNull TextView tvXiangqing) {
    this.rootView = rootView;
    this.ivShowAllSchedule = ivShowAllSchedule;
    this.llProcessedBy = llProcessedBy;
    this.rvSchedule = rvSchedule;
    this.tvCreateTime = tvCreateTime;
    this.tvFacilitiesAddress = tvFacilitiesAddress;
    this.tvFacilitiesName = tvFacilitiesName;
    this.tvProcessedBy = tvProcessedBy;
    this.tvProjectName = tvProjectName;
    this.tvQrName = tvQrName;
    this.tvTemplateName = tvTemplateName;
    this.tvTitleFacilitiesAddress = tvTitleFacilitiesAddress;
    this.tvTitleFacilitiesName = tvTitleFacilitiesName;
    this.tvTitleQrName = tvTitleQrName;
    this.tvTitleWorkOrderTime = tvTitleWorkOrderTime;
    this.tvUserName = tvUserName;
    this.tvWorkOrderTime = tvWorkOrderTime;
    this.tvXiangqing = tvXiangqing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemPositioningDetailsHeadBinding#getRoot() rootView} and all child views
   * without a parent.
   * <p>
   * @param inflater the {@code LayoutInflater} object to use to inflate the view; not {@code null}
   * @return the newly-inflated view binding
   */
  @NonNull
  public static ItemPositioningDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemPositioningDetailsHeadBinding#getRoot() rootView} and all child views.
   * <p>
   * @param inflater the {@code LayoutInflater} object to use to inflate the view; not {@code null}
   * @param parent the view group used for the root view's layout parameters and, if
   *     {@code attachToParent} is set, as its parent; must not be {@code null} when attaching
   * @param attachToParent whether the inflated root view should be added to {@code parent}
   * @return the newly-created view binding for all inflated child views
   */
  @NonNull
  public static ItemPositioningDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it even when the view is
    // not attached. attachToParent is applied only by addView below.
    View view = inflater.inflate(R.layout.item_positioning_details_head, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this throws NullPointerException before any
      // lookup.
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
  public static ItemPositioningDetailsHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the first view that failed.
    // Seventeen lookups run in this order, and any later missing views go unreported until the
    // first is fixed.
    missingId: {
      id = R.id.iv_show_all_schedule;
      ImageView ivShowAllSchedule = rootView.findViewById(id);
      if (ivShowAllSchedule == null) {
        break missingId;
      }

      id = R.id.ll_processed_by;
      LinearLayout llProcessedBy = rootView.findViewById(id);
      if (llProcessedBy == null) {
        break missingId;
      }

      id = R.id.rv_schedule;
      // findViewById is generic, and its result is cast to NestedRecyclerView on assignment. A
      // view with id rv_schedule of another class therefore throws ClassCastException here instead
      // of reaching the missing-view path.
      NestedRecyclerView rvSchedule = rootView.findViewById(id);
      if (rvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_facilities_address;
      TextView tvFacilitiesAddress = rootView.findViewById(id);
      if (tvFacilitiesAddress == null) {
        break missingId;
      }

      id = R.id.tv_facilities_name;
      TextView tvFacilitiesName = rootView.findViewById(id);
      if (tvFacilitiesName == null) {
        break missingId;
      }

      id = R.id.tv_processed_by;
      TextView tvProcessedBy = rootView.findViewById(id);
      if (tvProcessedBy == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_qr_name;
      TextView tvQrName = rootView.findViewById(id);
      if (tvQrName == null) {
        break missingId;
      }

      id = R.id.tv_template_name;
      TextView tvTemplateName = rootView.findViewById(id);
      if (tvTemplateName == null) {
        break missingId;
      }

      id = R.id.tv_title_facilities_address;
      TextView tvTitleFacilitiesAddress = rootView.findViewById(id);
      if (tvTitleFacilitiesAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_facilities_name;
      TextView tvTitleFacilitiesName = rootView.findViewById(id);
      if (tvTitleFacilitiesName == null) {
        break missingId;
      }

      id = R.id.tv_title_qr_name;
      TextView tvTitleQrName = rootView.findViewById(id);
      if (tvTitleQrName == null) {
        break missingId;
      }

      id = R.id.tv_title_work_order_time;
      TextView tvTitleWorkOrderTime = rootView.findViewById(id);
      if (tvTitleWorkOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_work_order_time;
      TextView tvWorkOrderTime = rootView.findViewById(id);
      if (tvWorkOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_xiangqing;
      TextView tvXiangqing = rootView.findViewById(id);
      if (tvXiangqing == null) {
        break missingId;
      }

      // The argument order must match the constructor. Sixteen TextView parameters share one type,
      // so a transposed pair compiles silently and binds text to the wrong field.
      return new ItemPositioningDetailsHeadBinding((LinearLayout) rootView, ivShowAllSchedule,
          llProcessedBy, rvSchedule, tvCreateTime, tvFacilitiesAddress, tvFacilitiesName,
          tvProcessedBy, tvProjectName, tvQrName, tvTemplateName, tvTitleFacilitiesAddress,
          tvTitleFacilitiesName, tvTitleQrName, tvTitleWorkOrderTime, tvUserName, tvWorkOrderTime,
          tvXiangqing);
    }
    // Only the first absent id reaches the message. For example, if tv_user_name is missing it
    // reads "Missing required view with ID: <package>:id/tv_user_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
