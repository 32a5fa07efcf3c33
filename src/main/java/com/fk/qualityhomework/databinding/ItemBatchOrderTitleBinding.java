/*
 * Holds typed references into the item_batch_order_title layout. inflate builds the tree and
 * passes its root to bind, which resolves eight children by id in a fixed order and only then
 * calls the private constructor. A missing view ends bind with a NullPointerException naming its
 * resource, so a returned instance has every field set. The root must be a RelativeLayout, and
 * rlBg is resolved by id like the other children.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class ItemBatchOrderTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLain;

  /**
   * Private, so bind is the only caller and the fields are filled only after every lookup has
   * passed.
   */
  private ItemBatchOrderTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExpand, @NonNull ImageView ivSelect, @NonNull LinearLayout llExpand,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlBg, @NonNull TextView tvExpand,
      @NonNull TextView tvTitle, @NonNull View vLain) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.ivSelect = ivSelect;
    this.llExpand = llExpand;
    this.llTitle = llTitle;
    this.rlBg = rlBg;
    this.tvExpand = tvExpand;
    this.tvTitle = tvTitle;
    this.vLain = vLain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_batch_order_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBatchOrderTitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup jumps past the return with id set to that view's id. When several views
    // are missing, the one checked first, starting from iv_expand, is the one named.
    missingId: {
      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // Unlike the root, rl_bg is found by id. findViewById also checks the view it is called on,
      // so this matches the root itself if the root carries that id.
      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // vLain is held only as a plain View, so any view class with id v_lain satisfies this
      // lookup.
      id = R.id.v_lain;
      View vLain = rootView.findViewById(id);
      if (vLain == null) {
        break missingId;
      }

      // All eight lookups succeeded here. The cast of rootView to RelativeLayout throws
      // ClassCastException for any other root type.
      return new ItemBatchOrderTitleBinding((RelativeLayout) rootView, ivExpand, ivSelect, llExpand,
          llTitle, rlBg, tvExpand, tvTitle, vLain);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
