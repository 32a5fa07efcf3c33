/*
 * Inflates and binds item_photograph3, a LinearLayout row with an ImageView, a RecyclerView, a
 * RelativeLayout and four TextViews, one of them jbi. The inflate overloads create the tree and
 * pass it to bind. bind resolves the seven children by id, in the same order as the fields, and
 * passes them to the private constructor. Any missing child stops binding with a
 * NullPointerException naming that child's id.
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

public final class ItemPhotograph3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView jbi;

  /**
   * A nested list inside the row, found as a descendant of the root; its adapter and layout
   * manager are not set here.
   */
  @NonNull
  public final RecyclerView rePhoto;

  /**
   * A child RelativeLayout found by id, unlike the rl fields in some other bindings, which are the
   * root itself.
   */
  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private ItemPhotograph3Binding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView jbi, @NonNull RecyclerView rePhoto, @NonNull RelativeLayout rlPic,
      @NonNull TextView tvContent, @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.jbi = jbi;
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
  public static ItemPhotograph3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotograph3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing. parent, if given, only resolves layout params, and addView
    // below attaches the root once when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_photograph3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotograph3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id naming the missing view. For
    // example, absent re_photo: image and jbi were found, re_photo is reported, and rl_pic onward
    // is skipped.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.jbi;
      TextView jbi = rootView.findViewById(id);
      if (jbi == null) {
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

      // All seven lookups have succeeded here. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ItemPhotograph3Binding((LinearLayout) rootView, image, jbi, rePhoto, rlPic,
          tvContent, tvNumber, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the id held at the break, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
