/*
 * Binds the dialog_paiban_zy_new layout to its LinearLayoutCompat root and six child views: two
 * AppCompatTextViews, a nested LinearLayoutCompat, a RecyclerView and two TextViews. inflate
 * produces the tree and hands it to bind. bind checks each id in turn and throws on the first
 * absent one, so a returned binding has every field set. Callers then reach the views through
 * these final fields.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class DialogPaibanZyNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * bind's typed lookup requires the view under btn_pd_no to be an AppCompatTextView or a
   * subclass, or it throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnPdNo;

  @NonNull
  public final AppCompatTextView btnPdTg;

  @NonNull
  public final LinearLayoutCompat comonDialogViewBtn;

  @NonNull
  public final RecyclerView ppdanRecy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShouqi;

  /**
   * Only bind calls this, once all six lookups are non-null.
   */
  private DialogPaibanZyNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnPdNo, @NonNull AppCompatTextView btnPdTg,
      @NonNull LinearLayoutCompat comonDialogViewBtn, @NonNull RecyclerView ppdanRecy,
      @NonNull TextView tvCancel, @NonNull TextView tvShouqi) {
    this.rootView = rootView;
    this.btnPdNo = btnPdNo;
    this.btnPdTg = btnPdTg;
    this.comonDialogViewBtn = comonDialogViewBtn;
    this.ppdanRecy = ppdanRecy;
    this.tvCancel = tvCancel;
    this.tvShouqi = tvShouqi;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaibanZyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree; add getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaibanZyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root for bind. Attaching then happens through
    // addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_paiban_zy_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaibanZyNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.btn_pd_no;
      AppCompatTextView btnPdNo = rootView.findViewById(id);
      if (btnPdNo == null) {
        break missingId;
      }

      id = R.id.btn_pd_tg;
      AppCompatTextView btnPdTg = rootView.findViewById(id);
      if (btnPdTg == null) {
        break missingId;
      }

      // The pilipb binding also uses comon_dialog_view_btn, and the yezhu binding uses tv_cancel,
      // further down. Lookups stay within this root's subtree, so both resolve to this layout's
      // views.
      id = R.id.comon_dialog_view_btn;
      LinearLayoutCompat comonDialogViewBtn = rootView.findViewById(id);
      if (comonDialogViewBtn == null) {
        break missingId;
      }

      id = R.id.ppdan_recy;
      RecyclerView ppdanRecy = rootView.findViewById(id);
      if (ppdanRecy == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_shouqi;
      TextView tvShouqi = rootView.findViewById(id);
      if (tvShouqi == null) {
        break missingId;
      }

      return new DialogPaibanZyNewBinding((LinearLayoutCompat) rootView, btnPdNo, btnPdTg,
          comonDialogViewBtn, ppdanRecy, tvCancel, tvShouqi);
    }
    // Example: if only tv_shouqi is missing, five views are found, id is left at R.id.tv_shouqi,
    // and the message names id/tv_shouqi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
