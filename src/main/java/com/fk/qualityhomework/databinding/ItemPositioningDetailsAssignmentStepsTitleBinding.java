package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

/**
 * A view binding class for the view {@code item_positioning_details_assignment_steps_title.xml}.
 */
public final class ItemPositioningDetailsAssignmentStepsTitleBinding implements ViewBinding {
  /**
   * getRoot() declares LinearLayout as its return type, which narrows the View that ViewBinding
   * requires, so callers can use LinearLayout methods without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJobSteps;

  private ItemPositioningDetailsAssignmentStepsTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivJobSteps) {
    this.rootView = rootView;
    this.ivJobSteps = ivJobSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemPositioningDetailsAssignmentStepsTitleBinding#getRoot() rootView} and all
   * child views without a parent.
   * <p>
   * @param inflater the {@code LayoutInflater} object to use to inflate the view; not {@code null}
   * @return the newly-inflated view binding
   */
  @NonNull
  public static ItemPositioningDetailsAssignmentStepsTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemPositioningDetailsAssignmentStepsTitleBinding#getRoot() rootView} and all
   * child views.
   * <p>
   * @param inflater the {@code LayoutInflater} object to use to inflate the view; not {@code null}
   * @param parent the view group used for the root view's layout parameters and, if
   *     {@code attachToParent} is set, as its parent; must not be {@code null} when attaching
   * @param attachToParent whether the inflated root view should be added to {@code parent}
   *
   * @return the newly-created view binding for all inflated child views
   */
  @NonNull
  public static ItemPositioningDetailsAssignmentStepsTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed through. The root gets its LayoutParams from
    // parent either way, and attaching happens only through addView.
    View view = inflater.inflate(R.layout.item_positioning_details_assignment_steps_title, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set fails here with NullPointerException, before bind()
      // runs.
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
  public static ItemPositioningDetailsAssignmentStepsTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This layout has only one required child. A new required view needs its own id assignment
      // before its lookup, or a failure would report the wrong name.
      id = R.id.iv_job_steps;
      ImageView ivJobSteps = rootView.findViewById(id);
      if (ivJobSteps == null) {
        break missingId;
      }

      // The root type is checked only here, after the child was found. A non-LinearLayout root
      // gives ClassCastException.
      return new ItemPositioningDetailsAssignmentStepsTitleBinding((LinearLayout) rootView,
          ivJobSteps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
