/*
 * Holds typed references to the views of the item_facility_details layout. Both inflate methods
 * end in bind, which can also be called on a view inflated elsewhere from this layout. bind looks
 * up each child by id and throws if one is absent, so every public field is non-null. llBg and
 * rootView are the same root LinearLayout.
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

public final class ItemFacilityDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrompt;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvFavtitle;

  private ItemFacilityDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPrompt,
      @NonNull ImageView ivRadio, @NonNull LinearLayout llBg, @NonNull TextView tvFavtitle) {
    this.rootView = rootView;
    this.ivPrompt = ivPrompt;
    this.ivRadio = ivRadio;
    this.llBg = llBg;
    this.tvFavtitle = tvFavtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacilityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacilityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the parent only supplies layout params. Attaching happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_facility_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacilityDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block. id then still holds the failing id, e.g.
    // R.id.iv_radio if that view is absent, and its name goes into the exception.
    missingId: {
      id = R.id.iv_prompt;
      ImageView ivPrompt = rootView.findViewById(id);
      if (ivPrompt == null) {
        break missingId;
      }

      id = R.id.iv_radio;
      ImageView ivRadio = rootView.findViewById(id);
      if (ivRadio == null) {
        break missingId;
      }

      // This is the root itself, so it needs no lookup or null check. A root that is not a
      // LinearLayout fails this cast.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_favtitle;
      TextView tvFavtitle = rootView.findViewById(id);
      if (tvFavtitle == null) {
        break missingId;
      }

      return new ItemFacilityDetailsBinding((LinearLayout) rootView, ivPrompt, ivRadio, llBg,
          tvFavtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
