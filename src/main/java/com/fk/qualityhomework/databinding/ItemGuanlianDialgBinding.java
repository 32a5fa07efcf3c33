/*
 * Wraps the item_guanlian_dialg layout, whose root is a LinearLayout holding a single required
 * tv_ddnames TextView. Either inflate method inflates the layout and passes the root to bind,
 * which checks for that one child.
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

public final class ItemGuanlianDialgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDdnames;

  private ItemGuanlianDialgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDdnames) {
    this.rootView = rootView;
    this.tvDdnames = tvDdnames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuanlianDialgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuanlianDialgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches it only on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_guanlian_dialg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuanlianDialgBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be R.id.tv_ddnames when the error path runs, and that name
    // is what the exception reports.
    missingId: {
      id = R.id.tv_ddnames;
      TextView tvDdnames = rootView.findViewById(id);
      if (tvDdnames == null) {
        break missingId;
      }

      return new ItemGuanlianDialgBinding((LinearLayout) rootView, tvDdnames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
