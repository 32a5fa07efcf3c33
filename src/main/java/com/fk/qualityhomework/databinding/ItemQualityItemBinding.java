/*
 * Binds the item_quality_item layout: a RelativeLayout root with a CircleProgressBar and nine
 * TextViews. inflate turns the layout into views, adds the root to the parent only when asked, and
 * hands it to bind. bind fetches the ten children by ID in a fixed order. The first null result
 * ends the search and becomes a NullPointerException carrying that view's resource name, so a
 * returned binding has every field set.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;
import com.fk.qualityhomework.view.CircleProgressBar;

public final class ItemQualityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressBar cpView;

  @NonNull
  public final TextView tvAssign;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvLcmName;

  @NonNull
  public final TextView tvMaintenance;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeout;

  @NonNull
  public final TextView tvToBeUploaded;

  /**
   * Stores the views handed in by bind without checking them; the non-null guarantee comes
   * entirely from the checks in bind.
   */
  private ItemQualityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressBar cpView, @NonNull TextView tvAssign, @NonNull TextView tvDetails,
      @NonNull TextView tvLcmName, @NonNull TextView tvMaintenance, @NonNull TextView tvPercentage,
      @NonNull TextView tvPosition, @NonNull TextView tvTime, @NonNull TextView tvTimeout,
      @NonNull TextView tvToBeUploaded) {
    this.rootView = rootView;
    this.cpView = cpView;
    this.tvAssign = tvAssign;
    this.tvDetails = tvDetails;
    this.tvLcmName = tvLcmName;
    this.tvMaintenance = tvMaintenance;
    this.tvPercentage = tvPercentage;
    this.tvPosition = tvPosition;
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
  public static ItemQualityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; attaching is left to the
    // flag below, so the inflater returns the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_quality_item, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualityItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // findViewById is generic, so the assignment casts the result. A view with this ID but of
      // another class fails with ClassCastException rather than through the missing-ID path.
      id = R.id.cp_view;
      CircleProgressBar cpView = rootView.findViewById(id);
      if (cpView == null) {
        break missingId;
      }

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

      // The root is cast here, only after every child was found; a root that is not a
      // RelativeLayout fails at this point.
      return new ItemQualityItemBinding((RelativeLayout) rootView, cpView, tvAssign, tvDetails,
          tvLcmName, tvMaintenance, tvPercentage, tvPosition, tvTime, tvTimeout, tvToBeUploaded);
    }
    // Example: if tv_percentage is the first absent view, id is R.id.tv_percentage and the
    // exception message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
