/*
 * Inflates and binds item_onepice_item, a RelativeLayout row with a CircleProgressBar, nine dt_*
 * text views, a state ImageView, two LinearLayouts and two more TextViews. inflate creates the
 * tree and always finishes in bind. bind searches the children in a fixed order and stops at the
 * first missing one with a NullPointerException naming it. Only after all fifteen child lookups
 * succeed does it build the instance, so a returned binding never has a null field. rlBg is not a
 * child: bind fills it from the root itself.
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
import com.fk.qualityhomework.view.CircleProgressBar;

public final class ItemOnepiceItemBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; bind sets it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleProgressBar cpView;

  @NonNull
  public final TextView dtBh;

  @NonNull
  public final TextView dtClr;

  @NonNull
  public final TextView dtConpany;

  @NonNull
  public final TextView dtNx;

  @NonNull
  public final TextView dtPb;

  @NonNull
  public final TextView dtTime;

  @NonNull
  public final TextView dtTimeout;

  @NonNull
  public final TextView dtTitle;

  @NonNull
  public final TextView dtWz;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout laygongs;

  @NonNull
  public final LinearLayout laypaiban;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of searching
   * for it. Changes made through rlBg therefore affect the whole row.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvPercentage;

  private ItemOnepiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressBar cpView, @NonNull TextView dtBh, @NonNull TextView dtClr,
      @NonNull TextView dtConpany, @NonNull TextView dtNx, @NonNull TextView dtPb,
      @NonNull TextView dtTime, @NonNull TextView dtTimeout, @NonNull TextView dtTitle,
      @NonNull TextView dtWz, @NonNull ImageView ivState, @NonNull LinearLayout laygongs,
      @NonNull LinearLayout laypaiban, @NonNull RelativeLayout rlBg, @NonNull TextView tvDetails,
      @NonNull TextView tvPercentage) {
    this.rootView = rootView;
    this.cpView = cpView;
    this.dtBh = dtBh;
    this.dtClr = dtClr;
    this.dtConpany = dtConpany;
    this.dtNx = dtNx;
    this.dtPb = dtPb;
    this.dtTime = dtTime;
    this.dtTimeout = dtTimeout;
    this.dtTitle = dtTitle;
    this.dtWz = dtWz;
    this.ivState = ivState;
    this.laygongs = laygongs;
    this.laypaiban = laypaiban;
    this.rlBg = rlBg;
    this.tvDetails = tvDetails;
    this.tvPercentage = tvPercentage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnepiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnepiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, parent only shapes the root's layout params; the following addView attaches
    // it once, provided parent is non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_onepice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnepiceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every findViewById, so on a break it names the view that failed. For
    // example, a layout lacking dt_timeout reports dt_timeout, after the seven earlier lookups
    // succeeded and before dt_title is tried.
    missingId: {
      id = R.id.cp_view;
      CircleProgressBar cpView = rootView.findViewById(id);
      if (cpView == null) {
        break missingId;
      }

      id = R.id.dt_bh;
      TextView dtBh = rootView.findViewById(id);
      if (dtBh == null) {
        break missingId;
      }

      id = R.id.dt_clr;
      TextView dtClr = rootView.findViewById(id);
      if (dtClr == null) {
        break missingId;
      }

      id = R.id.dt_conpany;
      TextView dtConpany = rootView.findViewById(id);
      if (dtConpany == null) {
        break missingId;
      }

      id = R.id.dt_nx;
      TextView dtNx = rootView.findViewById(id);
      if (dtNx == null) {
        break missingId;
      }

      id = R.id.dt_pb;
      TextView dtPb = rootView.findViewById(id);
      if (dtPb == null) {
        break missingId;
      }

      id = R.id.dt_time;
      TextView dtTime = rootView.findViewById(id);
      if (dtTime == null) {
        break missingId;
      }

      id = R.id.dt_timeout;
      TextView dtTimeout = rootView.findViewById(id);
      if (dtTimeout == null) {
        break missingId;
      }

      id = R.id.dt_title;
      TextView dtTitle = rootView.findViewById(id);
      if (dtTitle == null) {
        break missingId;
      }

      id = R.id.dt_wz;
      TextView dtWz = rootView.findViewById(id);
      if (dtWz == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.laygongs;
      LinearLayout laygongs = rootView.findViewById(id);
      if (laygongs == null) {
        break missingId;
      }

      id = R.id.laypaiban;
      LinearLayout laypaiban = rootView.findViewById(id);
      if (laypaiban == null) {
        break missingId;
      }

      // No search and no change to id. The cast throws ClassCastException if the root is not a
      // RelativeLayout, before the final constructor call is reached.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      // id is set again before this lookup, so a miss from here on still reports tv_details or
      // tv_percentage, not the last id used before rlBg.
      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = rootView.findViewById(id);
      if (tvPercentage == null) {
        break missingId;
      }

      return new ItemOnepiceItemBinding((RelativeLayout) rootView, cpView, dtBh, dtClr, dtConpany,
          dtNx, dtPb, dtTime, dtTimeout, dtTitle, dtWz, ivState, laygongs, laypaiban, rlBg,
          tvDetails, tvPercentage);
    }
    // Only reached through a break. getResourceName expands id to its package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
