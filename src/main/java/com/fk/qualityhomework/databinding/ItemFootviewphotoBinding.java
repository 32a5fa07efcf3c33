/*
 * Holds typed references to the image and rl_pic views of the item_footviewphoto layout, whose
 * root must be a LinearLayout. The inflate methods inflate the layout and hand the root to bind,
 * which resolves and checks both children.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class ItemFootviewphotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout rlPic;

  private ItemFootviewphotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout rlPic) {
    this.rootView = rootView;
    this.image = image;
    this.rlPic = rlPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootviewphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootviewphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that addView below does the attaching. The parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_footviewphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootviewphotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, image then rl_pic. The first one that returns null breaks out with id
    // naming it, so only that view is reported in the exception.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RelativeLayout rlPic = rootView.findViewById(id);
      if (rlPic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemFootviewphotoBinding((LinearLayout) rootView, image, rlPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
