/*
 * Binds the dialog_binding_wgbaofei_new layout to ten child views and its LinearLayoutCompat root.
 * The inflate overloads produce the tree and delegate to bind. bind resolves each id in
 * declaration order and stops at the first missing one to throw; otherwise it passes all ten views
 * to the private constructor. After that, the public final fields are how callers reach these
 * views, and the binding holds nothing else.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class DialogBindingWgbaofeiNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * An EditText, so the view found under dig_ettext must be that class or a subclass, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText digEttext;

  @NonNull
  public final ImageView digImage1;

  @NonNull
  public final ImageView digImage4;

  @NonNull
  public final LinearLayout digLay1;

  @NonNull
  public final LinearLayout digLay4;

  @NonNull
  public final TextView digSubmitTo;

  @NonNull
  public final TextView digText1;

  @NonNull
  public final TextView digText4;

  @NonNull
  public final LinearLayout layClose;

  /**
   * Held as a plain View, so any widget type under the xiano id satisfies bind.
   */
  @NonNull
  public final View xiano;

  /**
   * Called only by bind, once every lookup has returned non-null.
   */
  private DialogBindingWgbaofeiNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText digEttext, @NonNull ImageView digImage1, @NonNull ImageView digImage4,
      @NonNull LinearLayout digLay1, @NonNull LinearLayout digLay4, @NonNull TextView digSubmitTo,
      @NonNull TextView digText1, @NonNull TextView digText4, @NonNull LinearLayout layClose,
      @NonNull View xiano) {
    this.rootView = rootView;
    this.digEttext = digEttext;
    this.digImage1 = digImage1;
    this.digImage4 = digImage4;
    this.digLay1 = digLay1;
    this.digLay4 = digLay4;
    this.digSubmitTo = digSubmitTo;
    this.digText1 = digText1;
    this.digText4 = digText4;
    this.layClose = layClose;
    this.xiano = xiano;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindingWgbaofeiNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindingWgbaofeiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the inflated root itself, which bind and the cast
    // below depend on. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_binding_wgbaofei_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindingWgbaofeiNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.dig_ettext;
      EditText digEttext = rootView.findViewById(id);
      if (digEttext == null) {
        break missingId;
      }

      id = R.id.dig_image1;
      ImageView digImage1 = rootView.findViewById(id);
      if (digImage1 == null) {
        break missingId;
      }

      id = R.id.dig_image4;
      ImageView digImage4 = rootView.findViewById(id);
      if (digImage4 == null) {
        break missingId;
      }

      id = R.id.dig_lay1;
      LinearLayout digLay1 = rootView.findViewById(id);
      if (digLay1 == null) {
        break missingId;
      }

      id = R.id.dig_lay4;
      LinearLayout digLay4 = rootView.findViewById(id);
      if (digLay4 == null) {
        break missingId;
      }

      id = R.id.dig_submit_to;
      TextView digSubmitTo = rootView.findViewById(id);
      if (digSubmitTo == null) {
        break missingId;
      }

      id = R.id.dig_text1;
      TextView digText1 = rootView.findViewById(id);
      if (digText1 == null) {
        break missingId;
      }

      id = R.id.dig_text4;
      TextView digText4 = rootView.findViewById(id);
      if (digText4 == null) {
        break missingId;
      }

      // The state and pilipb bindings also look up lay_close. findViewById searches only this
      // root's subtree, so each binding gets its own view.
      id = R.id.lay_close;
      LinearLayout layClose = rootView.findViewById(id);
      if (layClose == null) {
        break missingId;
      }

      id = R.id.xiano;
      View xiano = rootView.findViewById(id);
      if (xiano == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat. A different root class in the layout gives
      // ClassCastException here, even after all ten lookups have passed.
      return new DialogBindingWgbaofeiNewBinding((LinearLayoutCompat) rootView, digEttext, digImage1,
          digImage4, digLay1, digLay4, digSubmitTo, digText1, digText4, layClose, xiano);
    }
    // Example: if dig_image4 is missing, id still equals R.id.dig_image4 when the block breaks.
    // The message reports id/dig_image4, and the seven later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
