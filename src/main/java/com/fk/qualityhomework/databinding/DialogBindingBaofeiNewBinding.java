/*
 * View binding for the dialog_binding_baofei_new layout, whose LinearLayoutCompat root holds an
 * EditText and four numbered LinearLayouts, ImageViews and TextViews. It also holds a submit
 * TextView, a close LinearLayout and a plain View. The static inflate overloads all lead to bind,
 * which checks sixteen ids one after another and returns a binding only when every one resolves.
 * Callers then reach the children through the public final fields, and nothing is recomputed after
 * construction.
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

public final class DialogBindingBaofeiNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText digEttext;

  @NonNull
  public final ImageView digImage1;

  @NonNull
  public final ImageView digImage2;

  @NonNull
  public final ImageView digImage3;

  @NonNull
  public final ImageView digImage4;

  @NonNull
  public final LinearLayout digLay1;

  @NonNull
  public final LinearLayout digLay2;

  @NonNull
  public final LinearLayout digLay3;

  @NonNull
  public final LinearLayout digLay4;

  @NonNull
  public final TextView digSubmitTo;

  @NonNull
  public final TextView digText1;

  @NonNull
  public final TextView digText2;

  @NonNull
  public final TextView digText3;

  @NonNull
  public final TextView digText4;

  @NonNull
  public final LinearLayout layClose;

  /**
   * Typed as plain View, so a widget of any class under the xiano id satisfies the lookup.
   */
  @NonNull
  public final View xiano;

  /**
   * Parameters follow the alphabetical field order, with the root first. The call at the end of
   * bind must list them in the same order: several parameters share a type, so a swap would still
   * compile but would wire the wrong views.
   */
  private DialogBindingBaofeiNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText digEttext, @NonNull ImageView digImage1, @NonNull ImageView digImage2,
      @NonNull ImageView digImage3, @NonNull ImageView digImage4, @NonNull LinearLayout digLay1,
      @NonNull LinearLayout digLay2, @NonNull LinearLayout digLay3, @NonNull LinearLayout digLay4,
      @NonNull TextView digSubmitTo, @NonNull TextView digText1, @NonNull TextView digText2,
      @NonNull TextView digText3, @NonNull TextView digText4, @NonNull LinearLayout layClose,
      @NonNull View xiano) {
    this.rootView = rootView;
    this.digEttext = digEttext;
    this.digImage1 = digImage1;
    this.digImage2 = digImage2;
    this.digImage3 = digImage3;
    this.digImage4 = digImage4;
    this.digLay1 = digLay1;
    this.digLay2 = digLay2;
    this.digLay3 = digLay3;
    this.digLay4 = digLay4;
    this.digSubmitTo = digSubmitTo;
    this.digText1 = digText1;
    this.digText2 = digText2;
    this.digText3 = digText3;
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
  public static DialogBindingBaofeiNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindingBaofeiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_binding_baofei_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindingBaofeiNewBinding bind(@NonNull View rootView) {
    int id;
    // The sixteen lookups run in alphabetical id order and stop at the first null. For example, if
    // dig_lay3 is absent, dig_ettext through dig_lay2 are found, the block is left with id equal
    // to R.id.dig_lay3, and the exception names that id.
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
      id = R.id.dig_image2;
      ImageView digImage2 = rootView.findViewById(id);
      if (digImage2 == null) {
        break missingId;
      }
      id = R.id.dig_image3;
      ImageView digImage3 = rootView.findViewById(id);
      if (digImage3 == null) {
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
      id = R.id.dig_lay2;
      LinearLayout digLay2 = rootView.findViewById(id);
      if (digLay2 == null) {
        break missingId;
      }
      id = R.id.dig_lay3;
      LinearLayout digLay3 = rootView.findViewById(id);
      if (digLay3 == null) {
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
      id = R.id.dig_text2;
      TextView digText2 = rootView.findViewById(id);
      if (digText2 == null) {
        break missingId;
      }
      id = R.id.dig_text3;
      TextView digText3 = rootView.findViewById(id);
      if (digText3 == null) {
        break missingId;
      }
      id = R.id.dig_text4;
      TextView digText4 = rootView.findViewById(id);
      if (digText4 == null) {
        break missingId;
      }
      id = R.id.lay_close;
      LinearLayout layClose = rootView.findViewById(id);
      if (layClose == null) {
        break missingId;
      }
      id = R.id.xiano;
      // This is the only lookup with no narrowing type, since the target type is View itself.
      View xiano = rootView.findViewById(id);
      if (xiano == null) {
        break missingId;
      }
      // The cast of the root to LinearLayoutCompat is the last check, and it throws
      // ClassCastException rather than the NullPointerException below.
      return new DialogBindingBaofeiNewBinding((LinearLayoutCompat) rootView, digEttext, digImage1,
          digImage2, digImage3, digImage4, digLay1, digLay2, digLay3, digLay4, digSubmitTo,
          digText1, digText2, digText3, digText4, layClose, xiano);
    }
    // id is assigned before every break, so here it always holds the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
