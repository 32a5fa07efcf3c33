/*
 * Binds the item_batch_order_acceptance layout to typed view references. inflate builds the view
 * tree under an optional parent and hands the root to bind. bind looks up each required child by
 * id and only then calls the private constructor, so it is the one path to an instance and every
 * public field is non-null once it returns. A missing view stops bind with a NullPointerException
 * naming its resource. The root must be a RelativeLayout, and that same root object is also rlBg.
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
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;
import com.fk.qualityhomework.view.CircleProgressBar;

public final class ItemBatchOrderAcceptanceBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot; it is the same object as rlBg.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's CircleProgressBar, so the view with id cp_view must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleProgressBar cpView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llProcessedBy;

  @NonNull
  public final RelativeLayout rlBg;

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
  public final TextView tvProcessedBy;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeout;

  @NonNull
  public final TextView tvToBeUploaded;

  private ItemBatchOrderAcceptanceBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressBar cpView, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llProcessedBy, @NonNull RelativeLayout rlBg, @NonNull TextView tvAssign,
      @NonNull TextView tvDetails, @NonNull TextView tvLcmName, @NonNull TextView tvMaintenance,
      @NonNull TextView tvPercentage, @NonNull TextView tvPosition, @NonNull TextView tvProcessedBy,
      @NonNull TextView tvTime, @NonNull TextView tvTimeout, @NonNull TextView tvToBeUploaded) {
    this.rootView = rootView;
    this.cpView = cpView;
    this.ivSelect = ivSelect;
    this.llProcessedBy = llProcessedBy;
    this.rlBg = rlBg;
    this.tvAssign = tvAssign;
    this.tvDetails = tvDetails;
    this.tvLcmName = tvLcmName;
    this.tvMaintenance = tvMaintenance;
    this.tvPercentage = tvPercentage;
    this.tvPosition = tvPosition;
    this.tvProcessedBy = tvProcessedBy;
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
  public static ItemBatchOrderAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchOrderAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type while leaving attachment to the step below. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_batch_order_acceptance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchOrderAcceptanceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block stands in for nested ifs: a failed lookup jumps past the return to the
    // throw, with id still holding the failed id. Lookups run in a fixed order starting with
    // cp_view, so when several views are missing only the first in that order is reported.
    missingId: {
      id = R.id.cp_view;
      CircleProgressBar cpView = rootView.findViewById(id);
      if (cpView == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_processed_by;
      LinearLayout llProcessedBy = rootView.findViewById(id);
      if (llProcessedBy == null) {
        break missingId;
      }

      // There is no lookup here because the root itself serves as rlBg. A root of any other type
      // throws ClassCastException at this cast, before the text views are checked.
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

      // Reached only when all thirteen lookups returned non-null. rootView is cast again for the
      // private root field, so rlBg and getRoot return the same view.
      return new ItemBatchOrderAcceptanceBinding((RelativeLayout) rootView, cpView, ivSelect,
          llProcessedBy, rlBg, tvAssign, tvDetails, tvLcmName, tvMaintenance, tvPercentage,
          tvPosition, tvProcessedBy, tvTime, tvTimeout, tvToBeUploaded);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. For an id unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller never receives a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
