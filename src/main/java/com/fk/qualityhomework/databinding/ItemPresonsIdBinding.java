/*
 * Binds the item_presons_id layout, whose root is a LinearLayout that bind also stores as llBg.
 * The other references are a plain View, an ImageView and five TextViews, found by ID in bind.
 * inflate creates the view tree and delegates to bind. bind either returns a fully filled binding
 * or throws a NullPointerException naming the first ID absent from the tree.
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
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class ItemPresonsIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dixian;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView worderBh;

  @NonNull
  public final TextView worderConpany;

  @NonNull
  public final TextView worderNx;

  @NonNull
  public final TextView worderTitle;

  @NonNull
  public final TextView worderZz;

  private ItemPresonsIdBinding(@NonNull LinearLayout rootView, @NonNull View dixian,
      @NonNull ImageView ivChange, @NonNull LinearLayout llBg, @NonNull TextView worderBh,
      @NonNull TextView worderConpany, @NonNull TextView worderNx, @NonNull TextView worderTitle,
      @NonNull TextView worderZz) {
    this.rootView = rootView;
    this.dixian = dixian;
    this.ivChange = ivChange;
    this.llBg = llBg;
    this.worderBh = worderBh;
    this.worderConpany = worderConpany;
    this.worderNx = worderNx;
    this.worderTitle = worderTitle;
    this.worderZz = worderZz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as llBg, since both come from the one cast in bind.
    return rootView;
  }

  @NonNull
  public static ItemPresonsIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresonsIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_presons_id, parent, false);
    // attachToParent true needs a non-null parent. The overload without a parent always passes
    // false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresonsIdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.dixian;
      View dixian = rootView.findViewById(id);
      if (dixian == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      // A cast, not a lookup: a layout whose root is not a LinearLayout fails here with
      // ClassCastException rather than through the missing-ID path.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.worder_bh;
      TextView worderBh = rootView.findViewById(id);
      if (worderBh == null) {
        break missingId;
      }

      id = R.id.worder_conpany;
      TextView worderConpany = rootView.findViewById(id);
      if (worderConpany == null) {
        break missingId;
      }

      id = R.id.worder_nx;
      TextView worderNx = rootView.findViewById(id);
      if (worderNx == null) {
        break missingId;
      }

      id = R.id.worder_title;
      TextView worderTitle = rootView.findViewById(id);
      if (worderTitle == null) {
        break missingId;
      }

      id = R.id.worder_zz;
      TextView worderZz = rootView.findViewById(id);
      if (worderZz == null) {
        break missingId;
      }

      // Reached only when all seven lookups above returned non-null views.
      return new ItemPresonsIdBinding((LinearLayout) rootView, dixian, ivChange, llBg, worderBh,
          worderConpany, worderNx, worderTitle, worderZz);
    }
    // For a missing iv_change with dixian present, id is R.id.iv_change, and getResourceName turns
    // it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
