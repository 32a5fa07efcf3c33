/*
 * Inflates or binds the item_twoitem2 layout and exposes its text views, the root and one plain
 * View as final fields. Both inflate overloads end in bind, which checks the ids in a fixed order.
 * bind stops at the first missing id with a NullPointerException carrying its resource name. The
 * ids looked up are the same as in ItemTwoitemBinding; only the inflated layout differs.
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

public final class ItemTwoitem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pbBh;

  @NonNull
  public final TextView pbNx;

  @NonNull
  public final TextView pbPb;

  @NonNull
  public final TextView pbTime;

  @NonNull
  public final TextView pbTimeout;

  @NonNull
  public final TextView pbTitle;

  /**
   * Filled by bind with the root view, not by an id lookup, so this field and getRoot refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout rlPb;

  /**
   * Typed as a plain View, so bind accepts any view class under v_lain, while the TextView fields
   * cast their lookup results.
   */
  @NonNull
  public final View vLain;

  private ItemTwoitem2Binding(@NonNull LinearLayout rootView, @NonNull TextView pbBh,
      @NonNull TextView pbNx, @NonNull TextView pbPb, @NonNull TextView pbTime,
      @NonNull TextView pbTimeout, @NonNull TextView pbTitle, @NonNull LinearLayout rlPb,
      @NonNull View vLain) {
    this.rootView = rootView;
    this.pbBh = pbBh;
    this.pbNx = pbNx;
    this.pbPb = pbPb;
    this.pbTime = pbTime;
    this.pbTimeout = pbTimeout;
    this.pbTitle = pbTitle;
    this.rlPb = rlPb;
    this.vLain = vLain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwoitem2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are not turned into layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoitem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_twoitem2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoitem2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.pb_bh;
      // findViewById also matches the root itself and any descendant. A view with this id but of
      // another type fails the TextView cast with ClassCastException instead of reaching the
      // break.
      TextView pbBh = rootView.findViewById(id);
      if (pbBh == null) {
        break missingId;
      }

      id = R.id.pb_nx;
      TextView pbNx = rootView.findViewById(id);
      if (pbNx == null) {
        break missingId;
      }

      id = R.id.pb_pb;
      TextView pbPb = rootView.findViewById(id);
      if (pbPb == null) {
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

      LinearLayout rlPb = (LinearLayout) rootView;

      id = R.id.v_lain;
      View vLain = rootView.findViewById(id);
      if (vLain == null) {
        break missingId;
      }

      return new ItemTwoitem2Binding((LinearLayout) rootView, pbBh, pbNx, pbPb, pbTime, pbTimeout,
          pbTitle, rlPb, vLain);
    }
    // Reached only through a break, so id names the first absent view. For example, if pb_time is
    // missing, the message names pb_time, and pb_timeout, pb_title and v_lain are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
