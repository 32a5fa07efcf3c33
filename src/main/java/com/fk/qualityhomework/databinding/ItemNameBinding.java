/*
 * Inflates and binds the item_name layout, a LinearLayout holding an ImageView and a TextView. The
 * inflate overloads create the tree and delegate to bind. bind resolves both children by id before
 * building the instance, so every field is set once and is non-null.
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

public final class ItemNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCounterHook;

  @NonNull
  public final TextView tvName;

  private ItemNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCounterHook,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCounterHook = ivCounterHook;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets attachToParent false so that parent, if given, only supplies layout
    // params; the explicit addView performs the single attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, iv_counter_hook then tv_name. The first miss jumps past the
    // return with id still set to that view's id.
    missingId: {
      id = R.id.iv_counter_hook;
      ImageView ivCounterHook = rootView.findViewById(id);
      if (ivCounterHook == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded. The root must also be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ItemNameBinding((LinearLayout) rootView, ivCounterHook, tvName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
