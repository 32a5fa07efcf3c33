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

/**
 * A view binding class for the view {@code item_positioning_details_device_view.xml}.
 */
public final class ItemPositioningDetailsDeviceViewBinding implements ViewBinding {
  /**
   * llTitle and llAddress are children found by id. They are distinct from rootView, although all
   * three are LinearLayouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvDeviceAddress;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvYjbx;

  @NonNull
  public final TextView tvZyxq;

  private ItemPositioningDetailsDeviceViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMore, @NonNull LinearLayout llAddress, @NonNull LinearLayout llTitle,
      @NonNull TextView tvDeviceAddress, @NonNull TextView tvDeviceName, @NonNull TextView tvYjbx,
      @NonNull TextView tvZyxq) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llAddress = llAddress;
    this.llTitle = llTitle;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvDeviceName = tvDeviceName;
    this.tvYjbx = tvYjbx;
    this.tvZyxq = tvZyxq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemPositioningDetailsDeviceViewBinding#getRoot() rootView} and all child views
   * without a parent.
   * <p>
   * @param inflater the {@code LayoutInflater} object to use to inflate the view; not {@code null}
   * @return the newly-inflated view binding
   */
  @NonNull
  public static ItemPositioningDetailsDeviceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemPositioningDetailsDeviceViewBinding#getRoot() rootView} and all child views.
   * <p>
   * @param inflater the {@code LayoutInflater} object to use to inflate the view; not {@code null}
   * @param parent the view group used for the root view's layout parameters and, if
   *     {@code attachToParent} is set, as its parent; must not be {@code null} when attaching
   * @param attachToParent whether the inflated root view should be added to {@code parent}
   *
   * @return the newly-created view binding for all inflated child views
   */
  @NonNull
  public static ItemPositioningDetailsDeviceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. That keeps attachment in one place, the
    // addView call below.
    View view = inflater.inflate(R.layout.item_positioning_details_device_view, parent, false);
    if (attachToParent) {
      // A null parent is allowed only when attachToParent is false. Otherwise this throws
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
  public static ItemPositioningDetailsDeviceViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and only the first missing id is reported. If tv_yjbx and
    // tv_zyxq are both absent, the message names tv_yjbx.
    missingId: {
      id = R.id.iv_more;
      // findViewById checks the root and all of its descendants. A matching id anywhere in the
      // tree satisfies the lookup, and the first match found wins if the id repeats.
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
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

      id = R.id.tv_yjbx;
      TextView tvYjbx = rootView.findViewById(id);
      if (tvYjbx == null) {
        break missingId;
      }

      id = R.id.tv_zyxq;
      TextView tvZyxq = rootView.findViewById(id);
      if (tvZyxq == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The three TextViews share one
      // type, so swapping two still compiles but binds the wrong fields.
      return new ItemPositioningDetailsDeviceViewBinding((LinearLayout) rootView, ivMore, llAddress,
          llTitle, tvDeviceAddress, tvDeviceName, tvYjbx, tvZyxq);
    }
    // getResourceName turns the int id back into a name of the form package:id/entry, so the
    // message can be traced to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
