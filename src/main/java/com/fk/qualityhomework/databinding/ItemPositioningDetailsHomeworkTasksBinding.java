package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

/**
 * A view binding class for the view {@code item_positioning_details_homework_tasks.xml}.
 */
public final class ItemPositioningDetailsHomeworkTasksBinding implements ViewBinding {
  /**
   * rootView and llZyrw refer to the same LinearLayout object, so changes made through either
   * field affect one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJobTasks;

  @NonNull
  public final LinearLayout llZyrw;

  @NonNull
  public final RecyclerView rvJobTasks;

  @NonNull
  public final TextView tvHitPrompt;

  private ItemPositioningDetailsHomeworkTasksBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivJobTasks, @NonNull LinearLayout llZyrw,
      @NonNull RecyclerView rvJobTasks, @NonNull TextView tvHitPrompt) {
    this.rootView = rootView;
    this.ivJobTasks = ivJobTasks;
    this.llZyrw = llZyrw;
    this.rvJobTasks = rvJobTasks;
    this.tvHitPrompt = tvHitPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemPositioningDetailsHomeworkTasksBinding#getRoot() rootView} and all child
   * views without a parent.
   * <p>
   * @param inflater the {@code LayoutInflater} object to use to inflate the view; not {@code null}
   * @return the newly-inflated view binding
   */
  @NonNull
  public static ItemPositioningDetailsHomeworkTasksBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemPositioningDetailsHomeworkTasksBinding#getRoot() rootView} and all child
   * views.
   * <p>
   * @param inflater the {@code LayoutInflater} object to use to inflate the view; not {@code null}
   * @param parent the view group used for the root view's layout parameters and, if
   *     {@code attachToParent} is set, as its parent; must not be {@code null} when attaching
   * @param attachToParent whether the inflated root view should be added to {@code parent}
   *
   * @return the newly-created view binding for all inflated child views
   */
  @NonNull
  public static ItemPositioningDetailsHomeworkTasksBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. It only uses parent for LayoutParams, and attaching is
    // done below so bind() sees the same tree in both cases.
    View view = inflater.inflate(R.layout.item_positioning_details_homework_tasks, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. Otherwise this throws
      // NullPointerException.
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
  public static ItemPositioningDetailsHomeworkTasksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment precedes its lookup so that a break reports the view that failed.
      // ll_zyrw takes no lookup, so it can never appear in the message.
      id = R.id.iv_job_tasks;
      ImageView ivJobTasks = rootView.findViewById(id);
      if (ivJobTasks == null) {
        break missingId;
      }

      // ll_zyrw is the root view itself
      LinearLayout llZyrw = (LinearLayout) rootView;

      // The root cast above runs before this lookup. A root that is not a LinearLayout fails with
      // ClassCastException even if every child exists.
      id = R.id.rv_job_tasks;
      RecyclerView rvJobTasks = rootView.findViewById(id);
      if (rvJobTasks == null) {
        break missingId;
      }

      id = R.id.tv_hit_prompt;
      TextView tvHitPrompt = rootView.findViewById(id);
      if (tvHitPrompt == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as llZyrw.
      return new ItemPositioningDetailsHomeworkTasksBinding((LinearLayout) rootView, ivJobTasks,
          llZyrw, rvJobTasks, tvHitPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
