/*
 * Inflates and binds item_paidan_dialg, a LinearLayout with an ImageView and two TextViews. The
 * inflate overloads produce the tree and call bind. bind looks up the three children by id and
 * stores them, with the root, in final fields. It fails with a NullPointerException naming the
 * first child id it cannot find.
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

public final class ItemPaidanDialgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftLine;

  @NonNull
  public final TextView tvDdnames;

  @NonNull
  public final TextView tvDdtimes;

  private ItemPaidanDialgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeftLine,
      @NonNull TextView tvDdnames, @NonNull TextView tvDdtimes) {
    this.rootView = rootView;
    this.ivLeftLine = ivLeftLine;
    this.tvDdnames = tvDdnames;
    this.tvDdtimes = tvDdtimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaidanDialgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaidanDialgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: parent only provides layout params, and the
    // conditional addView does the one attach. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_paidan_dialg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaidanDialgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Search order is iv_left_line, tv_ddnames, tv_ddtimes. For example, if only tv_ddtimes is
    // missing, the first two lookups succeed and the exception names tv_ddtimes.
    missingId: {
      id = R.id.iv_left_line;
      ImageView ivLeftLine = rootView.findViewById(id);
      if (ivLeftLine == null) {
        break missingId;
      }

      id = R.id.tv_ddnames;
      TextView tvDdnames = rootView.findViewById(id);
      if (tvDdnames == null) {
        break missingId;
      }

      id = R.id.tv_ddtimes;
      TextView tvDdtimes = rootView.findViewById(id);
      if (tvDdtimes == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is the last requirement; a root of another type
      // throws ClassCastException after all three children were found.
      return new ItemPaidanDialgBinding((LinearLayout) rootView, ivLeftLine, tvDdnames, tvDdtimes);
    }
    // getResourceName converts the failed id into its package:type/entry name for the message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
