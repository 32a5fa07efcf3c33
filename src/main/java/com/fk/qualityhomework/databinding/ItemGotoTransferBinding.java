/*
 * Holds typed references to the views of the item_goto_transfer layout: one image, six text views,
 * a plain View and the root LinearLayout, which is stored both as rootView and as rlPb. Inflation
 * through either inflate method passes the new root to bind. bind looks up the eight children in a
 * fixed order and throws at the first absent one, so a constructed binding never holds a null
 * field.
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

public final class ItemGotoTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivchange;

  @NonNull
  public final TextView pbBh;

  @NonNull
  public final TextView pbNx;

  @NonNull
  public final TextView pbTime;

  @NonNull
  public final TextView pbTimeout;

  @NonNull
  public final TextView pbTitle;

  @NonNull
  public final TextView pbWz;

  @NonNull
  public final LinearLayout rlPb;

  /**
   * Looked up as a plain View, so a widget of any type with id v_lain satisfies bind.
   */
  @NonNull
  public final View vLain;

  private ItemGotoTransferBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivchange,
      @NonNull TextView pbBh, @NonNull TextView pbNx, @NonNull TextView pbTime,
      @NonNull TextView pbTimeout, @NonNull TextView pbTitle, @NonNull TextView pbWz,
      @NonNull LinearLayout rlPb, @NonNull View vLain) {
    this.rootView = rootView;
    this.ivchange = ivchange;
    this.pbBh = pbBh;
    this.pbNx = pbNx;
    this.pbTime = pbTime;
    this.pbTimeout = pbTimeout;
    this.pbTitle = pbTitle;
    this.pbWz = pbWz;
    this.rlPb = rlPb;
    this.vLain = vLain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGotoTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGotoTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; the addView below attaches only when asked. It throws a
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_goto_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGotoTransferBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it names the missing view. For
    // example, with pb_time absent, the checks for ivchange, pb_bh and pb_nx pass and the message
    // names pb_time.
    missingId: {
      id = R.id.ivchange;
      ImageView ivchange = rootView.findViewById(id);
      if (ivchange == null) {
        break missingId;
      }

      id = R.id.pb_bh;
      TextView pbBh = rootView.findViewById(id);
      if (pbBh == null) {
        break missingId;
      }

      id = R.id.pb_nx;
      TextView pbNx = rootView.findViewById(id);
      if (pbNx == null) {
        break missingId;
      }

      id = R.id.pb_time;
      TextView pbTime = rootView.findViewById(id);
      if (pbTime == null) {
        break missingId;
      }

      id = R.id.pb_timeout;
      TextView pbTimeout = rootView.findViewById(id);
      if (pbTimeout == null) {
        break missingId;
      }

      id = R.id.pb_title;
      TextView pbTitle = rootView.findViewById(id);
      if (pbTitle == null) {
        break missingId;
      }

      id = R.id.pb_wz;
      TextView pbWz = rootView.findViewById(id);
      if (pbWz == null) {
        break missingId;
      }

      // rlPb is the root itself, found without a lookup, so it needs no null check.
      LinearLayout rlPb = (LinearLayout) rootView;

      id = R.id.v_lain;
      View vLain = rootView.findViewById(id);
      if (vLain == null) {
        break missingId;
      }

      return new ItemGotoTransferBinding((LinearLayout) rootView, ivchange, pbBh, pbNx, pbTime,
          pbTimeout, pbTitle, pbWz, rlPb, vLain);
    }
    // getResourceName turns the failing id into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
