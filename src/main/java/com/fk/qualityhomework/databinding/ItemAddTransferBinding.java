/*
 * Binds the item_add_transfer layout with plain view binding. inflate creates the tree, and bind
 * looks up each required child by id and builds the object; getRoot returns the top LinearLayout.
 * The root also serves as llBg, so the layout's root must be a LinearLayout. Four ids are looked
 * up in order, and the first one not found stops binding with a NullPointerException that names
 * that id.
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

public final class ItemAddTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dixian;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvSsname;

  @NonNull
  public final TextView worderConpany;

  @NonNull
  public final TextView worderTitle;

  private ItemAddTransferBinding(@NonNull LinearLayout rootView, @NonNull View dixian,
      @NonNull LinearLayout llBg, @NonNull TextView tvSsname, @NonNull TextView worderConpany,
      @NonNull TextView worderTitle) {
    this.rootView = rootView;
    this.dixian = dixian;
    this.llBg = llBg;
    this.tvSsname = tvSsname;
    this.worderConpany = worderConpany;
    this.worderTitle = worderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterward, so bind always receives the item's
    // own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_add_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddTransferBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below, and a complete set returns
    // from inside.
    missingId: {
      id = R.id.dixian;
      View dixian = rootView.findViewById(id);
      if (dixian == null) {
        break missingId;
      }

      // the root view itself serves as llBg
      LinearLayout llBg = (LinearLayout) rootView;

      // By this point the root has been cast to LinearLayout for llBg. A root of another type
      // fails there with ClassCastException, not with the missing-view error.
      id = R.id.tv_ssname;
      TextView tvSsname = (TextView) rootView.findViewById(id);
      if (tvSsname == null) {
        break missingId;
      }

      id = R.id.worder_conpany;
      TextView worderConpany = (TextView) rootView.findViewById(id);
      if (worderConpany == null) {
        break missingId;
      }

      id = R.id.worder_title;
      TextView worderTitle = (TextView) rootView.findViewById(id);
      if (worderTitle == null) {
        break missingId;
      }

      return new ItemAddTransferBinding((LinearLayout) rootView, dixian, llBg, tvSsname,
          worderConpany, worderTitle);
    }
    // getResourceName turns the numeric id into a full name such as
    // com.fk.qualityhomework:id/worder_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
