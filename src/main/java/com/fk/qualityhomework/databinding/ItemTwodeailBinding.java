/*
 * Inflates or binds the item_twodeail layout and holds typed references to its views. Either
 * inflate overload creates the view tree and hands the root to bind. bind looks up each required
 * child by id and builds the instance through the private constructor. A missing child stops
 * binding with a NullPointerException that names that id. Every field is final, so a binding stays
 * tied to the view tree it was built from.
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

public final class ItemTwodeailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bichuan;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout houseLg;

  @NonNull
  public final TextView secContent;

  @NonNull
  public final TextView secNumber;

  @NonNull
  public final TextView secTitle;

  private ItemTwodeailBinding(@NonNull LinearLayout rootView, @NonNull TextView bichuan,
      @NonNull LinearLayout houseLg, @NonNull TextView secContent, @NonNull TextView secNumber,
      @NonNull TextView secTitle) {
    this.rootView = rootView;
    this.bichuan = bichuan;
    this.houseLg = houseLg;
    this.secContent = secContent;
    this.secNumber = secNumber;
    this.secTitle = secTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwodeailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwodeailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it can supply layout params without attaching yet. The
    // view is attached below only when asked, and attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_twodeail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwodeailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bichuan;
      TextView bichuan = rootView.findViewById(id);
      if (bichuan == null) {
        break missingId;
      }

      // The root is cast directly, so a root that is not a LinearLayout throws ClassCastException
      // here rather than the missing-view exception.
      LinearLayout houseLg = (LinearLayout) rootView;

      id = R.id.sec_content;
      TextView secContent = rootView.findViewById(id);
      if (secContent == null) {
        break missingId;
      }

      id = R.id.sec_number;
      TextView secNumber = rootView.findViewById(id);
      if (secNumber == null) {
        break missingId;
      }

      id = R.id.sec_title;
      TextView secTitle = rootView.findViewById(id);
      if (secTitle == null) {
        break missingId;
      }

      return new ItemTwodeailBinding((LinearLayout) rootView, bichuan, houseLg, secContent,
          secNumber, secTitle);
    }
    // id still holds the last id tried. For example, if sec_content is absent, the break leaves id
    // = R.id.sec_content, and sec_number and sec_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
