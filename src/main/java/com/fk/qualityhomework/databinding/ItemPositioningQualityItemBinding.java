/*
 * Holds typed references to the views of the item_positioning_quality_item layout: a
 * RelativeLayout root, a CircleProgressBar, two LinearLayouts and twelve TextViews. Callers either
 * call inflate, which builds the layout and hands its root to bind, or call bind directly on a
 * view tree they already have. bind looks up each required child by ID in a fixed order. It throws
 * a NullPointerException naming the first ID it cannot find, so an instance exists only when every
 * field is filled. The root itself also serves as rlBg, so getRoot and rlBg return the same
 * object.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;
import com.fk.qualityhomework.view.CircleProgressBar;

public final class ItemPositioningQualityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressBar cpView;

  @NonNull
  public final LinearLayout llProcessedBy;

  @NonNull
  public final LinearLayout llStates;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvAssign;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvGdbh;

  @NonNull
  public final TextView tvLcmName;

  @NonNull
  public final TextView tvMaintenance;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvProcessedBy;

  @NonNull
  public final TextView tvStates;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeout;

  @NonNull
  public final TextView tvToBeUploaded;

  private ItemPositioningQualityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressBar cpView, @NonNull LinearLayout llProcessedBy,
      @NonNull LinearLayout llStates, @NonNull RelativeLayout rlBg, @NonNull TextView tvAssign,
      @NonNull TextView tvDetails, @NonNull TextView tvGdbh, @NonNull TextView tvLcmName,
      @NonNull TextView tvMaintenance, @NonNull TextView tvPercentage, @NonNull TextView tvPosition,
      @NonNull TextView tvProcessedBy, @NonNull TextView tvStates, @NonNull TextView tvTime,
      @NonNull TextView tvTimeout, @NonNull TextView tvToBeUploaded) {
    this.rootView = rootView;
    this.cpView = cpView;
    this.llProcessedBy = llProcessedBy;
    this.llStates = llStates;
    this.rlBg = rlBg;
    this.tvAssign = tvAssign;
    this.tvDetails = tvDetails;
    this.tvGdbh = tvGdbh;
    this.tvLcmName = tvLcmName;
    this.tvMaintenance = tvMaintenance;
    this.tvPercentage = tvPercentage;
    this.tvPosition = tvPosition;
    this.tvProcessedBy = tvProcessedBy;
    this.tvStates = tvStates;
    this.tvTime = tvTime;
    this.tvTimeout = tvTimeout;
    this.tvToBeUploaded = tvToBeUploaded;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPositioningQualityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from,
    // and the view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPositioningQualityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout
    // parameters for that parent, while attaching stays under the flag below. Passing true here
    // would attach the view and return the parent instead of the item root.
    View root = inflater.inflate(R.layout.item_positioning_quality_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null, this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPositioningQualityItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    // The block only completes by returning the binding or by a break, so the code after it runs
    // just for a missing view, with id still holding that view's ID.
    missingId: {
      id = R.id.cp_view;
      CircleProgressBar cpView = rootView.findViewById(id);
      if (cpView == null) {
        break missingId;
      }

      id = R.id.ll_processed_by;
      LinearLayout llProcessedBy = rootView.findViewById(id);
      if (llProcessedBy == null) {
        break missingId;
      }

      id = R.id.ll_states;
      LinearLayout llStates = rootView.findViewById(id);
      if (llStates == null) {
        break missingId;
      }

      // The root view doubles as rlBg, so this is a cast rather than a lookup; a root that is not
      // a RelativeLayout throws ClassCastException here instead of reporting a missing ID.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.tv_assign;
      TextView tvAssign = rootView.findViewById(id);
      if (tvAssign == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_gdbh;
      TextView tvGdbh = rootView.findViewById(id);
      if (tvGdbh == null) {
        break missingId;
      }

      id = R.id.tv_lcm_name;
      TextView tvLcmName = rootView.findViewById(id);
      if (tvLcmName == null) {
        break missingId;
      }

      id = R.id.tv_maintenance;
      TextView tvMaintenance = rootView.findViewById(id);
      if (tvMaintenance == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = rootView.findViewById(id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_processed_by;
      TextView tvProcessedBy = rootView.findViewById(id);
      if (tvProcessedBy == null) {
        break missingId;
      }

      id = R.id.tv_states;
      TextView tvStates = rootView.findViewById(id);
      if (tvStates == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_timeout;
      TextView tvTimeout = rootView.findViewById(id);
      if (tvTimeout == null) {
        break missingId;
      }

      id = R.id.tv_to_be_uploaded;
      TextView tvToBeUploaded = rootView.findViewById(id);
      if (tvToBeUploaded == null) {
        break missingId;
      }

      // The order of the checks above only decides which ID is reported when several are missing;
      // for example, tv_time is reported before tv_timeout.
      return new ItemPositioningQualityItemBinding((RelativeLayout) rootView, cpView,
          llProcessedBy, llStates, rlBg, tvAssign, tvDetails, tvGdbh, tvLcmName, tvMaintenance,
          tvPercentage, tvPosition, tvProcessedBy, tvStates, tvTime, tvTimeout, tvToBeUploaded);
    }
    // If tv_gdbh is missing, id equals R.id.tv_gdbh here, and the message ends with its full
    // resource name in package:id/tv_gdbh form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
