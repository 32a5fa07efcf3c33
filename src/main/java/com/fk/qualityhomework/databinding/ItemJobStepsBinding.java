/*
 * Holds typed references to the item_job_steps layout: an iv_more ImageView, ll_address and
 * ll_title LinearLayouts, a rc_job_steps_item RecyclerView, two device TextViews and the root
 * LinearLayout. Either inflate method passes the root to bind. bind looks up the six children by
 * id in a fixed order and throws at the first absent one, so each public field of a built binding
 * is non-null.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class ItemJobStepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rcJobStepsItem;

  @NonNull
  public final TextView tvDeviceAddress;

  @NonNull
  public final TextView tvDeviceName;

  private ItemJobStepsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rcJobStepsItem, @NonNull TextView tvDeviceAddress,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llAddress = llAddress;
    this.llTitle = llTitle;
    this.rcJobStepsItem = rcJobStepsItem;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false; addView below attaches only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_job_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobStepsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports that view. For example, with ll_title
    // absent, iv_more and ll_address are found and the exception names ll_title.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_address;
      // These LinearLayouts are children located by id, so each one can fail the check, unlike the
      // root.
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rc_job_steps_item;
      RecyclerView rcJobStepsItem = rootView.findViewById(id);
      if (rcJobStepsItem == null) {
        break missingId;
      }

      id = R.id.tv_device_address;
      TextView tvDeviceAddress = rootView.findViewById(id);
      if (tvDeviceAddress == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new ItemJobStepsBinding((LinearLayout) rootView, ivMore, llAddress, llTitle,
          rcJobStepsItem, tvDeviceAddress, tvDeviceName);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
