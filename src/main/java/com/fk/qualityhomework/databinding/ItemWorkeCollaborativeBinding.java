/*
 * Inflates or binds the item_worke_collaborative layout. Its fields, lookup order and failure
 * behaviour match ItemWorkCollaborativeBinding, and only the layout resource differs. The inflate
 * overloads produce the view tree and pass its root to bind. bind resolves coll_account,
 * coll_caozuo, coll_name, layout_coller and xuhao in that order. The constructor is private and
 * called only from bind, so a returned instance has every field non-null.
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

public final class ItemWorkeCollaborativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collAccount;

  @NonNull
  public final TextView collCaozuo;

  @NonNull
  public final TextView collName;

  @NonNull
  public final LinearLayout layoutColler;

  @NonNull
  public final TextView xuhao;

  private ItemWorkeCollaborativeBinding(@NonNull LinearLayout rootView,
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
  public static ItemWorkeCollaborativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and false, so the result is a detached root with no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkeCollaborativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView throw NullPointerException. In every
    // other case the binding is built from root.
    View root = inflater.inflate(R.layout.item_worke_collaborative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkeCollaborativeBinding bind(@NonNull View rootView) {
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
      // Declared as LinearLayout, so a view with this id but of another type fails with
      // ClassCastException.
      LinearLayout layoutColler = rootView.findViewById(id);
      if (layoutColler == null) {
        break missingId;
      }

      id = R.id.xuhao;
      TextView xuhao = rootView.findViewById(id);
      if (xuhao == null) {
        break missingId;
      }

      return new ItemWorkeCollaborativeBinding((LinearLayout) rootView, collAccount, collCaozuo,
          collName, layoutColler, xuhao);
    }
    // Example: when every view except xuhao is found, id = R.id.xuhao, the last id tried, is the
    // one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
