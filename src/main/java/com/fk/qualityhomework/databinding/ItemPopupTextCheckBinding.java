package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

/**
 * A view binding class for the view {@code item_popup_text_check.xml}.
 */
public final class ItemPopupTextCheckBinding implements ViewBinding {
  /**
   * Each field is non-null once built, because the private constructor is reached only from
   * bind(), and bind() returns only after every lookup succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvName;

  private ItemPopupTextCheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemPopupTextCheckBinding#getRoot() rootView} and all child views without a
   * parent.
   * <p>
   * @param inflater the {@code LayoutInflater} object to use to inflate the view; not {@code null}
   * @return the newly-inflated view binding
   */
  @NonNull
  public static ItemPopupTextCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemPopupTextCheckBinding#getRoot() rootView} and all child views.
   * <p>
   * @param inflater the {@code LayoutInflater} object to use to inflate the view; not {@code null}
   * @param parent the view group used for the root view's layout parameters and, if
   *     {@code attachToParent} is set, as its parent; must not be {@code null} when attaching
   * @param attachToParent whether the inflated root view should be added to {@code parent}
   *
   * @return the newly-created view binding for all inflated child views
   */
  @NonNull
  public static ItemPopupTextCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can build the root's LayoutParams, but never attaches.
    // Attaching is left to the explicit addView below, so the same bind() path serves both cases.
    View view = inflater.inflate(R.layout.item_popup_text_check, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before any
      // view is bound.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the required child views of the given root view.
   * <p>
   * @param rootView the root view for which views should be bound; not {@code null}; must contain
   *     all required child views, recursively
   *
   * @return the newly-created view binding for all bound child views
   *
   * @throws NullPointerException if one or more required child views are missing
   */
  @NonNull
  public static ItemPopupTextCheckBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup, so when the block breaks the error names the first
    // missing view and the later lookups never run.
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast runs only after both children were found. A root that is not a LinearLayout fails
      // with ClassCastException, not with the missing-view error.
      return new ItemPopupTextCheckBinding((LinearLayout) rootView, ivSelected, tvName);
    }
    // Resource names have the form package:type/entry, e.g. "Missing required view with ID:
    // <package>:id/iv_selected".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
