/*
 * Binds the item_choose_a_house_title layout, whose root is a LinearLayoutCompat. inflate builds
 * the tree and passes the root to bind. bind finds tv_title and then v_lain and builds the
 * binding; a missing view makes bind throw a NullPointerException naming the first missing
 * resource.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class ItemChooseAHouseTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so any view class with id v_lain satisfies the lookup.
   */
  @NonNull
  public final View vLain;

  private ItemChooseAHouseTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvTitle, @NonNull View vLain) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vLain = vLain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseAHouseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseAHouseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. When attachToParent is true, addView attaches the root
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_a_house_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseAHouseTitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A null lookup skips the return with id set, and tv_title is checked before v_lain.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_lain;
      View vLain = rootView.findViewById(id);
      if (vLain == null) {
        break missingId;
      }

      // Both views were found. The cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new ItemChooseAHouseTitleBinding((LinearLayoutCompat) rootView, tvTitle, vLain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
