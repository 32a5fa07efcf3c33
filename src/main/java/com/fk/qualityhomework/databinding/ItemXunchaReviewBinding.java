/*
 * Gives typed access to the root and the five text views of the item_xuncha_review layout.
 * Inflation and binding follow the same steps as the other bindings here: inflate, then bind, then
 * construct only once every lookup has succeeded.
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

public final class ItemXunchaReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout itemXunchaReview;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateGo;

  @NonNull
  public final TextView tvTitleXc;

  @NonNull
  public final TextView tvWanchengNum;

  private ItemXunchaReviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemXunchaReview, @NonNull TextView tvAllNum,
      @NonNull TextView tvState, @NonNull TextView tvStateGo, @NonNull TextView tvTitleXc,
      @NonNull TextView tvWanchengNum) {
    this.rootView = rootView;
    this.itemXunchaReview = itemXunchaReview;
    this.tvAllNum = tvAllNum;
    this.tvState = tvState;
    this.tvStateGo = tvStateGo;
    this.tvTitleXc = tvTitleXc;
    this.tvWanchengNum = tvWanchengNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXunchaReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXunchaReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. Attachment is done manually below, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_xuncha_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXunchaReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The root itself is used as a field, so no lookup can fail for it. The cast runs before any
      // id check, so a root that is not a LinearLayout fails with ClassCastException before any
      // missing id can be reported.
      LinearLayout itemXunchaReview = (LinearLayout) rootView;

      // The five ids are checked in this order, and the first one missing is the one named in the
      // exception.
      id = R.id.tv_all_num;
      TextView tvAllNum = rootView.findViewById(id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_go;
      TextView tvStateGo = rootView.findViewById(id);
      if (tvStateGo == null) {
        break missingId;
      }

      id = R.id.tv_title_xc;
      TextView tvTitleXc = rootView.findViewById(id);
      if (tvTitleXc == null) {
        break missingId;
      }

      id = R.id.tv_wancheng_num;
      TextView tvWanchengNum = rootView.findViewById(id);
      if (tvWanchengNum == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts succeed or fail together.
      return new ItemXunchaReviewBinding((LinearLayout) rootView, itemXunchaReview, tvAllNum,
          tvState, tvStateGo, tvTitleXc, tvWanchengNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
