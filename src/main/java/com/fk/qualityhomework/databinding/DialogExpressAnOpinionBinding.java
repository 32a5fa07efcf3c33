/*
 * Binds the dialog_express_an_opinion layout, whose root is a plain LinearLayout rather than the
 * LinearLayoutCompat the other bindings here use. inflate creates the tree and calls bind, which
 * finds one EditText and four TextViews by id. bind throws on the first one absent and otherwise
 * builds the binding from those five views and the root. Callers use the final public fields while
 * that view tree lives.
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
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class DialogExpressAnOpinionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvInputNumber;

  @NonNull
  public final TextView tvSubmitTo;

  @NonNull
  public final TextView tvTitle;

  private DialogExpressAnOpinionBinding(@NonNull LinearLayout rootView, @NonNull EditText etText,
      @NonNull TextView tvCancellation, @NonNull TextView tvInputNumber,
      @NonNull TextView tvSubmitTo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etText = etText;
    this.tvCancellation = tvCancellation;
    this.tvInputNumber = tvInputNumber;
    this.tvSubmitTo = tvSubmitTo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpressAnOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpressAnOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that inflate's result is the layout root. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_express_an_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpressAnOpinionBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.tv_cancellation;
      TextView tvCancellation = rootView.findViewById(id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tv_input_number;
      TextView tvInputNumber = rootView.findViewById(id);
      if (tvInputNumber == null) {
        break missingId;
      }

      id = R.id.tv_submit_to;
      TextView tvSubmitTo = rootView.findViewById(id);
      if (tvSubmitTo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout's root is any other
      // type.
      return new DialogExpressAnOpinionBinding((LinearLayout) rootView, etText, tvCancellation,
          tvInputNumber, tvSubmitTo, tvTitle);
    }
    // Example: with tv_input_number absent, et_text and tv_cancellation are found, then the block
    // breaks and the message names id/tv_input_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
