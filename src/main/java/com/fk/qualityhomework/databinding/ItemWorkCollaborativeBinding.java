/*
 * Inflates or binds the item_work_collaborative layout and keeps final references to four text
 * views and an inner LinearLayout. Every field, including the LinearLayout, is resolved by id
 * under the root rather than taken from the root. inflate hands the new tree to bind, which checks
 * the ids in declaration order. The first missing id raises a NullPointerException that names it.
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

public final class ItemWorkCollaborativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collAccount;

  @NonNull
  public final TextView collCaozuo;

  @NonNull
  public final TextView collName;

  /**
   * Looked up by id, not taken from the root. Because findViewById also tests the root, this is
   * the same object as getRoot only if the root carries this id.
   */
  @NonNull
  public final LinearLayout layoutColler;

  @NonNull
  public final TextView xuhao;

  private ItemWorkCollaborativeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collAccount, @NonNull TextView collCaozuo, @NonNull TextView collName,
      @NonNull LinearLayout layoutColler, @NonNull TextView xuhao) {
    this.rootView = rootView;
    this.collAccount = collAccount;
    this.collCaozuo = collCaozuo;
    this.collName = collName;
    this.layoutColler = layoutColler;
    this.xuhao = xuhao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkCollaborativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkCollaborativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params, and attaching happens through addView.
    // bind runs on the same root either way, so the returned binding does not depend on
    // attachToParent.
    View root = inflater.inflate(R.layout.item_work_collaborative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkCollaborativeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.coll_account;
      TextView collAccount = rootView.findViewById(id);
      if (collAccount == null) {
        break missingId;
      }

      id = R.id.coll_caozuo;
      TextView collCaozuo = rootView.findViewById(id);
      if (collCaozuo == null) {
        break missingId;
      }

      id = R.id.coll_name;
      TextView collName = rootView.findViewById(id);
      if (collName == null) {
        break missingId;
      }

      id = R.id.layout_coller;
      // The lookup result is cast to LinearLayout, so a view with this id but of another type
      // throws ClassCastException instead of the missing-view error.
      LinearLayout layoutColler = rootView.findViewById(id);
      if (layoutColler == null) {
        break missingId;
      }

      id = R.id.xuhao;
      TextView xuhao = rootView.findViewById(id);
      if (xuhao == null) {
        break missingId;
      }

      return new ItemWorkCollaborativeBinding((LinearLayout) rootView, collAccount, collCaozuo,
          collName, layoutColler, xuhao);
    }
    // Example: if coll_name is absent, id = R.id.coll_name, and layout_coller and xuhao are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
