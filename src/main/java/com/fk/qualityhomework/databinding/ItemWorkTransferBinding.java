/*
 * Inflates or binds the item_work_transfer layout, exposing its text views, an ImageView, a plain
 * View and the root as final fields. Both inflate overloads create the tree and delegate to bind.
 * bind resolves each id in order and uses the root itself for llBg. The first missing id stops
 * binding with a NullPointerException whose message carries that id's resource name, so a returned
 * binding has every field set.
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

public final class ItemWorkTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View type, so bind accepts any view class that carries the dixian id.
   */
  @NonNull
  public final View dixian;

  @NonNull
  public final ImageView ivChange;

  /**
   * Not looked up: bind sets this to the root, making it identical to getRoot's result.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView worderBh;

  @NonNull
  public final TextView worderConpany;

  @NonNull
  public final TextView worderNx;

  @NonNull
  public final TextView worderTitle;

  @NonNull
  public final TextView worderZz;

  private ItemWorkTransferBinding(@NonNull LinearLayout rootView, @NonNull View dixian,
      @NonNull ImageView ivChange, @NonNull LinearLayout llBg, @NonNull TextView worderBh,
      @NonNull TextView worderConpany, @NonNull TextView worderNx, @NonNull TextView worderTitle,
      @NonNull TextView worderZz) {
    this.rootView = rootView;
    this.dixian = dixian;
    this.ivChange = ivChange;
    this.llBg = llBg;
    this.worderBh = worderBh;
    this.worderConpany = worderConpany;
    this.worderNx = worderNx;
    this.worderTitle = worderTitle;
    this.worderZz = worderZz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not applied as layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkTransferBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dixian;
      // This is the first lookup, so a tree lacking dixian fails here before any other view is
      // checked.
      View dixian = rootView.findViewById(id);
      if (dixian == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      // The cast sits in the middle of the sequence. If dixian and iv_change are present but the
      // root is not a LinearLayout, ClassCastException is thrown before worder_bh is checked.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.worder_bh;
      TextView worderBh = rootView.findViewById(id);
      if (worderBh == null) {
        break missingId;
      }

      id = R.id.worder_conpany;
      TextView worderConpany = rootView.findViewById(id);
      if (worderConpany == null) {
        break missingId;
      }

      id = R.id.worder_nx;
      TextView worderNx = rootView.findViewById(id);
      if (worderNx == null) {
        break missingId;
      }

      id = R.id.worder_title;
      TextView worderTitle = rootView.findViewById(id);
      if (worderTitle == null) {
        break missingId;
      }

      id = R.id.worder_zz;
      TextView worderZz = rootView.findViewById(id);
      if (worderZz == null) {
        break missingId;
      }

      return new ItemWorkTransferBinding((LinearLayout) rootView, dixian, ivChange, llBg, worderBh,
          worderConpany, worderNx, worderTitle, worderZz);
    }
    // Example: worder_bh through worder_nx are found but worder_title is absent, which leaves id =
    // R.id.worder_title, and worder_zz is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
