/*
 * Binds the dialog_binding_pilipb_new layout to eleven typed references: the LinearLayoutCompat
 * root plus ten child views found by id. Both inflate overloads end in bind. bind checks the ids
 * in a fixed order from bh_recycle to tvxiawu, and either builds the binding or throws, naming the
 * first id it could not find. The binding keeps no other state, so a caller inflates once and then
 * sets up listeners and adapters through the public fields.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class DialogBindingPilipbNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView bhRecycle;

  /**
   * Typed as AppCompatTextView, so the view under btn_left_text must be that class or a subclass.
   * A plain TextView there makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final AppCompatTextView btnLeftText;

  @NonNull
  public final AppCompatTextView btnRightText;

  /**
   * A nested LinearLayoutCompat inside the layout, held apart from rootView.
   */
  @NonNull
  public final LinearLayoutCompat comonDialogViewBtn;

  @NonNull
  public final TextView dialogTitles;

  @NonNull
  public final LinearLayout layClose;

  @NonNull
  public final RecyclerView loudRecycle;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final TextView tvshangwu;

  @NonNull
  public final TextView tvxiawu;

  /**
   * Private, and bind is its only caller, which passes each view only after checking it is
   * non-null.
   */
  private DialogBindingPilipbNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView bhRecycle, @NonNull AppCompatTextView btnLeftText,
      @NonNull AppCompatTextView btnRightText, @NonNull LinearLayoutCompat comonDialogViewBtn,
      @NonNull TextView dialogTitles, @NonNull LinearLayout layClose,
      @NonNull RecyclerView loudRecycle, @NonNull LinearLayout rlBottom,
      @NonNull TextView tvshangwu, @NonNull TextView tvxiawu) {
    this.rootView = rootView;
    this.bhRecycle = bhRecycle;
    this.btnLeftText = btnLeftText;
    this.btnRightText = btnRightText;
    this.comonDialogViewBtn = comonDialogViewBtn;
    this.dialogTitles = dialogTitles;
    this.layClose = layClose;
    this.loudRecycle = loudRecycle;
    this.rlBottom = rlBottom;
    this.tvshangwu = tvshangwu;
    this.tvxiawu = tvxiawu;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindingPilipbNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The returned root is attached nowhere until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindingPilipbNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root, which bind needs.
    // parent, when given, still supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_binding_pilipb_new, parent, false);
    if (attachToParent) {
      // parent is @Nullable but must be non-null on this path, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindingPilipbNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.bh_recycle;
      RecyclerView bhRecycle = rootView.findViewById(id);
      if (bhRecycle == null) {
        break missingId;
      }

      id = R.id.btn_left_text;
      AppCompatTextView btnLeftText = rootView.findViewById(id);
      if (btnLeftText == null) {
        break missingId;
      }

      id = R.id.btn_right_text;
      AppCompatTextView btnRightText = rootView.findViewById(id);
      if (btnRightText == null) {
        break missingId;
      }

      id = R.id.comon_dialog_view_btn;
      LinearLayoutCompat comonDialogViewBtn = rootView.findViewById(id);
      if (comonDialogViewBtn == null) {
        break missingId;
      }

      id = R.id.dialog_titles;
      TextView dialogTitles = rootView.findViewById(id);
      if (dialogTitles == null) {
        break missingId;
      }

      id = R.id.lay_close;
      LinearLayout layClose = rootView.findViewById(id);
      if (layClose == null) {
        break missingId;
      }

      id = R.id.loud_recycle;
      RecyclerView loudRecycle = rootView.findViewById(id);
      if (loudRecycle == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tvshangwu;
      TextView tvshangwu = rootView.findViewById(id);
      if (tvshangwu == null) {
        break missingId;
      }

      id = R.id.tvxiawu;
      TextView tvxiawu = rootView.findViewById(id);
      if (tvxiawu == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, matching getRoot's return
      // type.
      return new DialogBindingPilipbNewBinding((LinearLayoutCompat) rootView, bhRecycle,
          btnLeftText, btnRightText, comonDialogViewBtn, dialogTitles, layClose, loudRecycle,
          rlBottom, tvshangwu, tvxiawu);
    }
    // Example: if only tvxiawu is absent, the nine earlier lookups succeed, id is left at
    // R.id.tvxiawu, and the message names id/tvxiawu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
