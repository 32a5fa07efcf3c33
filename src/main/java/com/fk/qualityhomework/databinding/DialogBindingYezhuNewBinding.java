/*
 * Binds the dialog_binding_yezhu_new layout. bind finds an EditText, the ll_search_for container
 * and two TextViews by id under the root, and the constructor keeps them with the
 * LinearLayoutCompat root. Both inflate overloads lead into bind, so a layout missing any of the
 * four ids fails at creation rather than later, when a field is used.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class DialogBindingYezhuNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etInputs;

  @NonNull
  public final LinearLayout llSearchFor;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private DialogBindingYezhuNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etInputs, @NonNull LinearLayout llSearchFor, @NonNull TextView tvCancel,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etInputs = etInputs;
    this.llSearchFor = llSearchFor;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindingYezhuNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; nothing is shown until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindingYezhuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind receives the layout root and not parent. This path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_binding_yezhu_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindingYezhuNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.et_inputs;
      EditText etInputs = rootView.findViewById(id);
      if (etInputs == null) {
        break missingId;
      }

      // The house binding also looks up ll_search_for. Because findViewById is scoped to this
      // rootView, the two bindings never pick up each other's view.
      id = R.id.ll_search_for;
      LinearLayout llSearchFor = rootView.findViewById(id);
      if (llSearchFor == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogBindingYezhuNewBinding((LinearLayoutCompat) rootView, etInputs, llSearchFor,
          tvCancel, tvSure);
    }
    // For example, a layout lacking tv_sure gets through three lookups, breaks with id at
    // R.id.tv_sure, and the exception names id/tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
