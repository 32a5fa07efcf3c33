/*
 * View binding for the dialog_big_img layout: a RelativeLayout root with a back ImageView, a
 * TextView and a ZoomImagesView. inflate builds the tree and calls bind. bind resolves the three
 * children by id in that order and builds the binding only when all of them are present.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;
import com.fk.qualityhomework.util.ZoomImagesView;

public final class DialogBigImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDialogChangePhone;

  @NonNull
  public final ZoomImagesView zoomImg;

  /**
   * Field values are fixed at construction; to bind a different view tree, call bind again.
   */
  private DialogBigImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvDialogChangePhone, @NonNull ZoomImagesView zoomImg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvDialogChangePhone = tvDialogChangePhone;
    this.zoomImg = zoomImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the layout's size params resolve against it.
    View root = inflater.inflate(R.layout.dialog_big_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigImgBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id that failed. For example, if zoom_img
    // is missing after iv_back and tv_dialog_change_phone are found, the message names zoom_img.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.tv_dialog_change_phone;
      TextView tvDialogChangePhone = rootView.findViewById(id);
      if (tvDialogChangePhone == null) {
        break missingId;
      }
      id = R.id.zoom_img;
      // The generic result of findViewById is assigned straight to ZoomImagesView, so a view of
      // another class under this id throws ClassCastException.
      ZoomImagesView zoomImg = rootView.findViewById(id);
      if (zoomImg == null) {
        break missingId;
      }
      return new DialogBigImgBinding((RelativeLayout) rootView, ivBack, tvDialogChangePhone,
          zoomImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
