/*
 * Inflates and binds item_phototest3, a RelativeLayout with a delete ImageView, a RoundImageView
 * from the Tencent SDK widget package and a TextView named tupimes. The inflate overloads create
 * the tree and call bind. bind looks up the three children, takes rlPhone from the root and then
 * builds the instance. A missing child raises a NullPointerException naming its id.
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
import com.tencent.smtt.sdk.ui.dialog.widget.RoundImageView;

public final class ItemPhototest3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RoundImageView ivPhote;

  /**
   * Refers to the root itself, so it and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tupimes;

  private ItemPhototest3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull RoundImageView ivPhote, @NonNull RelativeLayout rlPhone, @NonNull TextView tupimes) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivPhote = ivPhote;
    this.rlPhone = rlPhone;
    this.tupimes = tupimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhototest3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhototest3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params. The single attach is the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_phototest3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhototest3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The searches run iv_del, iv_phote, tupimes, and each sets id first. A break therefore always
    // carries the id that failed.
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

      // Taken from the root between the lookups. id still holds iv_phote at this point, but it is
      // reassigned before the tupimes search, so error reporting stays accurate.
      RelativeLayout rlPhone = (RelativeLayout) rootView;

      id = R.id.tupimes;
      TextView tupimes = rootView.findViewById(id);
      if (tupimes == null) {
        break missingId;
      }

      return new ItemPhototest3Binding((RelativeLayout) rootView, ivDel, ivPhote, rlPhone, tupimes);
    }
    // getResourceName renders the failing id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
