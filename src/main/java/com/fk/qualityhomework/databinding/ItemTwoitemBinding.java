/*
 * Inflates or binds the item_twoitem layout and holds its views as final fields for the caller to
 * fill. The three-argument inflate builds the tree from the layout resource and passes the root to
 * bind. The one-argument form forwards with no parent and no attaching. bind resolves each id in
 * order; its fields and lookups match ItemTwoitem2Binding, and only the layout resource differs.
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

public final class ItemTwoitemBinding implements ViewBinding {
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
   * Not found by id: bind assigns the root view here, so it is the same LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rlPb;

  /**
   * Declared as plain View, so any view class carrying v_lain satisfies bind without a cast
   * failure.
   */
  @NonNull
  public final View vLain;

  private ItemTwoitemBinding(@NonNull LinearLayout rootView, @NonNull TextView pbBh,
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
  public static ItemTwoitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params. addView
    // below then attaches only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_twoitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoitemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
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

      // Needs no null check, because the root is non-null. The cast still throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rlPb = (LinearLayout) rootView;

      id = R.id.v_lain;
      View vLain = rootView.findViewById(id);
      if (vLain == null) {
        break missingId;
      }

      return new ItemTwoitemBinding((LinearLayout) rootView, pbBh, pbNx, pbPb, pbTime, pbTimeout,
          pbTitle, rlPb, vLain);
    }
    // Worked case: pb_bh and pb_nx are found but pb_pb is absent, so id = R.id.pb_pb.
    // getResourceName turns that into a package:id/pb_pb style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
