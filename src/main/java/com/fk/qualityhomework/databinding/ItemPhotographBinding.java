/*
 * Inflates and binds item_photograph, a LinearLayout row with an ImageView, a nested RecyclerView,
 * a RelativeLayout and three TextViews. The inflate overloads build the tree and delegate to bind.
 * bind resolves the six children by id and hands them to the private constructor with the root. If
 * a child is missing, it throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class ItemPhotographBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Descendant list view found by re_photo. The binding only holds the reference; the adapter
   * setup happens wherever the binding is used.
   */
  @NonNull
  public final RecyclerView rePhoto;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private ItemPhotographBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RecyclerView rePhoto, @NonNull RelativeLayout rlPic, @NonNull TextView tvContent,
      @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.rePhoto = rePhoto;
    this.rlPic = rlPic;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotographBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply only layout params. The explicit addView does
    // the single attach, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_photograph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotographBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go image, re_photo, rl_pic, tv_content, tv_number, tv_title. The id of the first one
    // that returns null is left in id when the block exits.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.re_photo;
      RecyclerView rePhoto = rootView.findViewById(id);
      if (rePhoto == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RelativeLayout rlPic = rootView.findViewById(id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the photograph3 row, there is no jbi text view here, so a layout containing only
      // these six ids binds. The root must still be a LinearLayout or the cast throws.
      return new ItemPhotographBinding((LinearLayout) rootView, image, rePhoto, rlPic, tvContent,
          tvNumber, tvTitle);
    }
    // Only reached on a failed lookup. getResourceName turns id into package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
