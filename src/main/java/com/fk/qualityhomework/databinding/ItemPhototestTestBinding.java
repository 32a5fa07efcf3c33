/*
 * Inflates and binds item_phototest_test, a FrameLayout whose root also serves as rlPhone. Inside
 * it are an ImageView, a nested FrameLayout named tookk and two TextViews. The inflate overloads
 * create the tree and pass it to bind. bind looks up the four children by id, takes rlPhone from
 * the root, and builds the instance only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class ItemPhototestTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPhote;

  /**
   * The same FrameLayout as rootView, since bind casts the root instead of searching for this
   * view.
   */
  @NonNull
  public final FrameLayout rlPhone;

  /**
   * A distinct FrameLayout found among the root's descendants by the tookk id, not the root.
   */
  @NonNull
  public final FrameLayout tookk;

  @NonNull
  public final TextView tvTextss;

  @NonNull
  public final TextView xianhsi;

  private ItemPhototestTestBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPhote,
      @NonNull FrameLayout rlPhone, @NonNull FrameLayout tookk, @NonNull TextView tvTextss,
      @NonNull TextView xianhsi) {
    this.rootView = rootView;
    this.ivPhote = ivPhote;
    this.rlPhone = rlPhone;
    this.tookk = tookk;
    this.tvTextss = tvTextss;
    this.xianhsi = xianhsi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhototestTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhototestTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only resolves the root's layout params during inflation. addView attaches the root
    // once and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_phototest_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhototestTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is iv_phote, then the root cast, then tookk, tv_textss, xianhsi. A missing tv_textss,
    // for example, is reported after iv_phote and tookk were found.
    missingId: {
      id = R.id.iv_phote;
      ImageView ivPhote = rootView.findViewById(id);
      if (ivPhote == null) {
        break missingId;
      }

      // No search and no update to id. The cast throws ClassCastException if the root is not a
      // FrameLayout, before any later child is looked up.
      FrameLayout rlPhone = (FrameLayout) rootView;

      id = R.id.tookk;
      FrameLayout tookk = rootView.findViewById(id);
      if (tookk == null) {
        break missingId;
      }

      id = R.id.tv_textss;
      TextView tvTextss = rootView.findViewById(id);
      if (tvTextss == null) {
        break missingId;
      }

      id = R.id.xianhsi;
      TextView xianhsi = rootView.findViewById(id);
      if (xianhsi == null) {
        break missingId;
      }

      // Every child was found, so all fields are non-null. rlPhone and the first argument are the
      // same object.
      return new ItemPhototestTestBinding((FrameLayout) rootView, ivPhote, rlPhone, tookk,
          tvTextss, xianhsi);
    }
    // getResourceName converts the failed id into package:type/entry text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
