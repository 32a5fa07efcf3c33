/*
 * Inflates and binds the item_multiple_choice layout. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up the RecyclerView and the two TextViews by id and passes them,
 * with the LinearLayout root, to the private constructor. After that the public final fields give
 * direct access to the child views, and getRoot gives the container.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class ItemMultipleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMultipleChoice;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private ItemMultipleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMultipleChoice, @NonNull TextView tvNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvMultipleChoice = rvMultipleChoice;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to resolve the root's layout params;
    // attaching happens through addView below, so the root is added at most once. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id searched for, so a break leaves it naming the first view not
    // found. For example, if rv_multiple_choice exists but tv_number does not, the exception names
    // tv_number and tv_title is never searched for.
    missingId: {
      id = R.id.rv_multiple_choice;
      RecyclerView rvMultipleChoice = rootView.findViewById(id);
      if (rvMultipleChoice == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other type throws
      // ClassCastException here rather than the missing-view exception.
      return new ItemMultipleChoiceBinding((LinearLayout) rootView, rvMultipleChoice, tvNumber,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
