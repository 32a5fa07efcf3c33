/*
 * Inflates and binds item_phototest2, a RelativeLayout holding an ImageView and a RoundImageView
 * from the Tencent SDK's widget package. The inflate overloads produce the tree and call bind.
 * bind searches for the two children and takes rlPhone from the root itself. Construction happens
 * only if both child lookups succeed.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;
import com.tencent.smtt.sdk.ui.dialog.widget.RoundImageView;

public final class ItemPhototest2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RoundImageView ivPhote;

  /**
   * The same object as rootView: bind casts the root instead of searching a child for it.
   */
  @NonNull
  public final RelativeLayout rlPhone;

  private ItemPhototest2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull RoundImageView ivPhote, @NonNull RelativeLayout rlPhone) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivPhote = ivPhote;
    this.rlPhone = rlPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhototest2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhototest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. addView, when requested, attaches the root
    // once and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_phototest2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhototest2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only iv_del and iv_phote are searched for. A miss on either leaves its id in id for the
    // exception message.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_phote;
      RoundImageView ivPhote = rootView.findViewById(id);
      if (ivPhote == null) {
        break missingId;
      }

      // No lookup and no change to id. A root that is not a RelativeLayout throws
      // ClassCastException here, not the missing-view exception.
      RelativeLayout rlPhone = (RelativeLayout) rootView;

      return new ItemPhototest2Binding((RelativeLayout) rootView, ivDel, ivPhote, rlPhone);
    }
    // getResourceName expands whichever of the two ids failed into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
