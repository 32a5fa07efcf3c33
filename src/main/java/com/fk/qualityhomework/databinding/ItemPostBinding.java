/*
 * Binds the item_post layout: its RelativeLayout root, which also serves as rlBg, plus a TextView
 * and a plain View. inflate builds the layout and passes the root to bind, which looks up the two
 * children by ID and throws a NullPointerException naming the first one that is missing.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class ItemPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvPostName;

  @NonNull
  public final View vPostOn;

  private ItemPostBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBg,
      @NonNull TextView tvPostName, @NonNull View vPostOn) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.tvPostName = tvPostName;
    this.vPostOn = vPostOn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // rlBg is the root itself, cast before any lookup. id is not yet set here, but no break can
      // happen before a lookup assigns it.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.tv_post_name;
      TextView tvPostName = rootView.findViewById(id);
      if (tvPostName == null) {
        break missingId;
      }

      id = R.id.v_post_on;
      View vPostOn = rootView.findViewById(id);
      if (vPostOn == null) {
        break missingId;
      }

      return new ItemPostBinding((RelativeLayout) rootView, rlBg, tvPostName, vPostOn);
    }
    // Example: if tv_post_name is found but v_post_on is not, id still holds R.id.v_post_on and
    // the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
