/*
 * Binds the item_btn layout so callers can reach its name and number text views and two marker
 * views without repeated lookups. inflate creates the tree and passes its root to bind. bind finds
 * tv_name, tv_number, v_read_drop and v_selected in that order and only then calls the private
 * constructor. A missing child raises a NullPointerException naming its resource. The LinearLayout
 * root is cast only in the final constructor call.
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

public final class ItemBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * vReadDrop and vSelected are held as plain View, so the layout may use any view class for them.
   */
  @NonNull
  public final View vReadDrop;

  @NonNull
  public final View vSelected;

  private ItemBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull View vReadDrop, @NonNull View vSelected) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.vReadDrop = vReadDrop;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only. With attachToParent true, addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBtnBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each lookup that returns null jumps to the throw with id naming it. With several views
    // missing, the earliest in the order tv_name, tv_number, v_read_drop, v_selected is reported.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.v_read_drop;
      View vReadDrop = rootView.findViewById(id);
      if (vReadDrop == null) {
        break missingId;
      }

      id = R.id.v_selected;
      View vSelected = rootView.findViewById(id);
      if (vSelected == null) {
        break missingId;
      }

      // Reached only with all four children found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemBtnBinding((LinearLayout) rootView, tvName, tvNumber, vReadDrop, vSelected);
    }
    // The message carries the resource name rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
