/*
 * Gives typed access to the three child views of the select_building_house_activity_item layout,
 * whose root must be a RelativeLayout. Both inflate overloads inflate the layout, add it to the
 * parent only on request, and pass the root to bind. bind finds each child by id and builds the
 * holder with final fields, and callers that already have the view can call it directly.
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
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class SelectBuildingHouseActivityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView emsbhRvItemImage;

  @NonNull
  public final RelativeLayout emsbhRvItemLayout;

  @NonNull
  public final AppCompatTextView emsbhRvItemText;

  private SelectBuildingHouseActivityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView emsbhRvItemImage, @NonNull RelativeLayout emsbhRvItemLayout,
      @NonNull AppCompatTextView emsbhRvItemText) {
    this.rootView = rootView;
    this.emsbhRvItemImage = emsbhRvItemImage;
    this.emsbhRvItemLayout = emsbhRvItemLayout;
    this.emsbhRvItemText = emsbhRvItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBuildingHouseActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBuildingHouseActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params,
    // and the returned view stays the item root instead of the parent, which bind needs.
    View root = inflater.inflate(R.layout.select_building_house_activity_item, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBuildingHouseActivityItemBinding bind(@NonNull View rootView) {
    // Any view that is not found jumps to the error for its id below.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // is absent. For example, a missing text view reports R.id.emsbh_rv_item_text.
    missingId: {
      id = R.id.emsbh_rv_item_image;
      AppCompatImageView emsbhRvItemImage = rootView.findViewById(id);
      if (emsbhRvItemImage == null) {
        break missingId;
      }

      id = R.id.emsbh_rv_item_layout;
      RelativeLayout emsbhRvItemLayout = rootView.findViewById(id);
      if (emsbhRvItemLayout == null) {
        break missingId;
      }

      id = R.id.emsbh_rv_item_text;
      AppCompatTextView emsbhRvItemText = rootView.findViewById(id);
      if (emsbhRvItemText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another root type throws
      // ClassCastException here even when all three children exist.
      return new SelectBuildingHouseActivityItemBinding((RelativeLayout) rootView,
          emsbhRvItemImage, emsbhRvItemLayout, emsbhRvItemText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
