/*
 * View binding for the date_item layout: a LinearLayout root that holds a TextView and an
 * ImageView. Callers either inflate the layout or pass an existing root to bind. Both paths end in
 * bind, which requires every listed child and throws otherwise.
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

public final class DateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateItem;

  @NonNull
  public final ImageView imagBj;

  @NonNull
  public final LinearLayout lanry;

  private DateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateItem,
      @NonNull ImageView imagBj, @NonNull LinearLayout lanry) {
    this.rootView = rootView;
    this.dateItem = dateItem;
    this.imagBj = imagBj;
    this.lanry = lanry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching happens below only when asked for.
    View root = inflater.inflate(R.layout.date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id at the view that was not found. For example,
    // if imag_bj is missing, the search stops after date_item is found and the message reports
    // imag_bj.
    missingId: {
      id = R.id.date_item;
      TextView dateItem = rootView.findViewById(id);
      if (dateItem == null) {
        break missingId;
      }
      id = R.id.imag_bj;
      ImageView imagBj = rootView.findViewById(id);
      if (imagBj == null) {
        break missingId;
      }
      // The same root view serves as both rootView and lanry.
      LinearLayout lanry = (LinearLayout) rootView;

      return new DateItemBinding((LinearLayout) rootView, dateItem, imagBj, lanry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
