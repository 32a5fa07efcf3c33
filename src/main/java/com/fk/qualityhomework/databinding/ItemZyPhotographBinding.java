/*
 * Wraps the item_zy_photograph layout, whose root is a RelativeLayout, exposing two image views
 * and one text view as fields. inflate creates the tree and hands its root to bind. bind checks
 * the three ids in order and creates an instance only when all are found.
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

public final class ItemZyPhotographBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final ImageView ivCompleteFlag;

  @NonNull
  public final TextView tvContent;

  /**
   * Private and reached only from bind, so no instance exists with a null field.
   */
  private ItemZyPhotographBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClick,
      @NonNull ImageView ivCompleteFlag, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivClick = ivClick;
    this.ivCompleteFlag = ivCompleteFlag;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZyPhotographBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZyPhotographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_zy_photograph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZyPhotographBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // If iv_click is missing, the later ids are never looked up, and only iv_click is named in the
    // exception.
    missingId: {
      id = R.id.iv_click;
      ImageView ivClick = rootView.findViewById(id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.iv_complete_flag;
      ImageView ivCompleteFlag = rootView.findViewById(id);
      if (ivCompleteFlag == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all three lookups, so a root of the wrong type fails
      // here with ClassCastException, not with the missing-view exception.
      return new ItemZyPhotographBinding((RelativeLayout) rootView, ivClick, ivCompleteFlag,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
