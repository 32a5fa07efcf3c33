/*
 * Holds typed references to the item_item_multiple_choice layout: prompt and radio ImageViews, a
 * title TextView, and the root LinearLayout, which is stored twice, as rootView and as llBg. The
 * inflate methods inflate the layout and hand its root to bind. bind requires all three children
 * and throws a NullPointerException naming the first missing id.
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

public final class ItemItemMultipleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrompt;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvTitle;

  private ItemItemMultipleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPrompt, @NonNull ImageView ivRadio, @NonNull LinearLayout llBg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPrompt = ivPrompt;
    this.ivRadio = ivRadio;
    this.llBg = llBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the addView below performs any attach and fails on a null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_item_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemMultipleChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_prompt, iv_radio, tv_title. A break leaves id at the failed one, so the
    // message names it.
    missingId: {
      id = R.id.iv_prompt;
      ImageView ivPrompt = rootView.findViewById(id);
      if (ivPrompt == null) {
        break missingId;
      }

      id = R.id.iv_radio;
      ImageView ivRadio = rootView.findViewById(id);
      if (ivRadio == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger the error path.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemItemMultipleChoiceBinding((LinearLayout) rootView, ivPrompt, ivRadio, llBg,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
