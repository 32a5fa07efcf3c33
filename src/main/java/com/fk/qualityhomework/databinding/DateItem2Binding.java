/*
 * View binding for the date_item2 layout, whose LinearLayout root holds two TextViews. inflate
 * builds the view tree and hands it to bind, which looks up each required child by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class DateItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateItem;

  @NonNull
  public final TextView dateNum;

  @NonNull
  public final LinearLayout lanry;

  private DateItem2Binding(@NonNull LinearLayout rootView, @NonNull TextView dateItem,
      @NonNull TextView dateNum, @NonNull LinearLayout lanry) {
    this.rootView = rootView;
    this.dateItem = dateItem;
    this.dateNum = dateNum;
    this.lanry = lanry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. When attachToParent
    // is true the view is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.date_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateItem2Binding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so after a break it names the missing view. The children are
    // checked in the order date_item, then date_num.
    missingId: {
      id = R.id.date_item;
      TextView dateItem = rootView.findViewById(id);
      if (dateItem == null) {
        break missingId;
      }
      id = R.id.date_num;
      TextView dateNum = rootView.findViewById(id);
      if (dateNum == null) {
        break missingId;
      }
      // lanry is the root itself, cast from rootView, so the cast throws if the root is not a
      // LinearLayout.
      LinearLayout lanry = (LinearLayout) rootView;

      return new DateItem2Binding((LinearLayout) rootView, dateItem, dateNum, lanry);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
