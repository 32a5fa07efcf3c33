/*
 * Gives typed access to the arrow image, the LinearLayoutCompat container and the name text of the
 * select_building_house_view layout, rooted at a RelativeLayout. Inflation always ends in bind,
 * which resolves the three children by id and fails fast with the name of the first one it cannot
 * find.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class SelectBuildingHouseViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemArrow;

  @NonNull
  public final LinearLayoutCompat itemLayout;

  @NonNull
  public final AppCompatTextView itemName;

  private SelectBuildingHouseViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView itemArrow, @NonNull LinearLayoutCompat itemLayout,
      @NonNull AppCompatTextView itemName) {
    this.rootView = rootView;
    this.itemArrow = itemArrow;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBuildingHouseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBuildingHouseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the inflated root as the returned view. The parent passed here
    // only provides layout params, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.select_building_house_view, parent, false);
    // The parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBuildingHouseViewBinding bind(@NonNull View rootView) {
    // Any view that is not found jumps to the error for its id below.
    int id;
    // The lookups run in order arrow, layout, name, so when several views are absent the error
    // names the earliest. For example, with item_layout and item_name both absent, the message
    // names item_layout.
    missingId: {
      id = R.id.item_arrow;
      AppCompatImageView itemArrow = rootView.findViewById(id);
      if (itemArrow == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayoutCompat itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      AppCompatTextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // The root is cast without a check and must be a RelativeLayout, or a ClassCastException is
      // thrown after all lookups succeed.
      return new SelectBuildingHouseViewBinding((RelativeLayout) rootView, itemArrow, itemLayout,
          itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
