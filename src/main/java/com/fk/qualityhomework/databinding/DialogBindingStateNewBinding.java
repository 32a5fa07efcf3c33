/*
 * Binds the dialog_binding_state_new layout. inflate builds it, and bind finds the title text, the
 * RecyclerView and the lay_close container under the root. The constructor stores them with the
 * LinearLayoutCompat root in final public fields. A missing id stops bind with a
 * NullPointerException rather than returning a partly filled binding.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class DialogBindingStateNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dialogTitles;

  @NonNull
  public final RecyclerView dilogRecyclerview;

  @NonNull
  public final LinearLayout layClose;

  private DialogBindingStateNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView dialogTitles, @NonNull RecyclerView dilogRecyclerview,
      @NonNull LinearLayout layClose) {
    this.rootView = rootView;
    this.dialogTitles = dialogTitles;
    this.dilogRecyclerview = dilogRecyclerview;
    this.layClose = layClose;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindingStateNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindingStateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView and not by inflate, so the value handed to bind is
    // always the layout root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_binding_state_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindingStateNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      // Order matters only for the error. With dialog_titles and lay_close both absent, the first
      // break leaves id at R.id.dialog_titles, so only that name is reported.
      id = R.id.dialog_titles;
      TextView dialogTitles = rootView.findViewById(id);
      if (dialogTitles == null) {
        break missingId;
      }

      id = R.id.dilog_recyclerview;
      RecyclerView dilogRecyclerview = rootView.findViewById(id);
      if (dilogRecyclerview == null) {
        break missingId;
      }

      id = R.id.lay_close;
      LinearLayout layClose = rootView.findViewById(id);
      if (layClose == null) {
        break missingId;
      }

      return new DialogBindingStateNewBinding((LinearLayoutCompat) rootView, dialogTitles,
          dilogRecyclerview, layClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
