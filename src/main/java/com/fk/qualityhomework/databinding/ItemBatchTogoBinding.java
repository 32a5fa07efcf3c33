/*
 * Wraps the item_batch_togo layout in typed view references. inflate inflates the layout and
 * passes the root to bind, which checks each child by id and then calls the private constructor.
 * The root must be a LinearLayout; it is also llBg, so llBg needs no lookup. If a required child
 * is absent, bind throws a NullPointerException carrying the resource name of the first one
 * missing.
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

public final class ItemBatchTogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dixian;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final LinearLayout llBg;

  /**
   * pbTimes and pbtime are separate fields bound to the ids pb_times and pbtime; mixing them up
   * sends text to the wrong view.
   */
  @NonNull
  public final TextView pbTimes;

  @NonNull
  public final TextView pbtime;

  @NonNull
  public final TextView worderBh;

  @NonNull
  public final TextView worderTitle;

  private ItemBatchTogoBinding(@NonNull LinearLayout rootView, @NonNull View dixian,
      @NonNull ImageView ivChange, @NonNull LinearLayout llBg, @NonNull TextView pbTimes,
      @NonNull TextView pbtime, @NonNull TextView worderBh, @NonNull TextView worderTitle) {
    this.rootView = rootView;
    this.dixian = dixian;
    this.ivChange = ivChange;
    this.llBg = llBg;
    this.pbTimes = pbTimes;
    this.pbtime = pbtime;
    this.worderBh = worderBh;
    this.worderTitle = worderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchTogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchTogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. With attachToParent true, addView attaches the root
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_batch_togo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchTogoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup leaves id at that view's id and skips the return. The order runs from dixian
    // to worder_title, and it decides which id is reported when several are missing.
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

      // The root doubles as llBg. A root that is not a LinearLayout fails here with
      // ClassCastException, after dixian and iv_change have been found but before the remaining
      // lookups run.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.pb_times;
      TextView pbTimes = rootView.findViewById(id);
      if (pbTimes == null) {
        break missingId;
      }

      id = R.id.pbtime;
      TextView pbtime = rootView.findViewById(id);
      if (pbtime == null) {
        break missingId;
      }

      id = R.id.worder_bh;
      TextView worderBh = rootView.findViewById(id);
      if (worderBh == null) {
        break missingId;
      }

      id = R.id.worder_title;
      TextView worderTitle = rootView.findViewById(id);
      if (worderTitle == null) {
        break missingId;
      }

      // All six lookups passed, and rootView and llBg are the same object.
      return new ItemBatchTogoBinding((LinearLayout) rootView, dixian, ivChange, llBg, pbTimes,
          pbtime, worderBh, worderTitle);
    }
    // Converts the recorded id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
