/*
 * Binds the item_clock_in layout, whose root is a RelativeLayout, to typed references for two
 * image views and one text view. inflate builds the tree and passes the root to bind. bind checks
 * iv_click, iv_complete_flag and tv_content in that order and calls the private constructor only
 * when all three exist. Otherwise it throws a NullPointerException naming the first missing
 * resource.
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

public final class ItemClockInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final ImageView ivCompleteFlag;

  @NonNull
  public final TextView tvContent;

  private ItemClockInBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClick,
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
  public static ItemClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. Attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup jumps to the throw with id set to it. If both iv_click and tv_content are
    // absent, only iv_click is reported.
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

      // All three lookups passed. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ItemClockInBinding((RelativeLayout) rootView, ivClick, ivCompleteFlag, tvContent);
    }
    // The resource name, not the raw id, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
