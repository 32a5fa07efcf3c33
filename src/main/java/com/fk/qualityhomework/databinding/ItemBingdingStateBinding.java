/*
 * Gives typed access to the item_bingding_state layout, whose LinearLayout root also serves as
 * stateLg. inflate creates the tree and passes the root to bind. bind resolves dixian, state_image
 * and state_name in that order and then builds the binding through the private constructor. If any
 * of them is missing, bind throws a NullPointerException naming the first missing resource.
 */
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

public final class ItemBingdingStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so any view class with id dixian satisfies the lookup.
   */
  @NonNull
  public final View dixian;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final LinearLayout stateLg;

  @NonNull
  public final TextView stateName;

  private ItemBingdingStateBinding(@NonNull LinearLayout rootView, @NonNull View dixian,
      @NonNull ImageView stateImage, @NonNull LinearLayout stateLg, @NonNull TextView stateName) {
    this.rootView = rootView;
    this.dixian = dixian;
    this.stateImage = stateImage;
    this.stateLg = stateLg;
    this.stateName = stateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBingdingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBingdingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bingding_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBingdingStateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup skips the return with id still set, and the checks run in a fixed order. If
    // dixian and state_name are both absent, only dixian is reported.
    missingId: {
      id = R.id.dixian;
      View dixian = rootView.findViewById(id);
      if (dixian == null) {
        break missingId;
      }

      id = R.id.state_image;
      ImageView stateImage = rootView.findViewById(id);
      if (stateImage == null) {
        break missingId;
      }

      // The root doubles as stateLg. The cast runs only after dixian and state_image are found and
      // throws ClassCastException for a root that is not a LinearLayout.
      LinearLayout stateLg = (LinearLayout) rootView;

      id = R.id.state_name;
      TextView stateName = rootView.findViewById(id);
      if (stateName == null) {
        break missingId;
      }

      // All three lookups succeeded, and rootView and stateLg refer to the same view.
      return new ItemBingdingStateBinding((LinearLayout) rootView, dixian, stateImage, stateLg,
          stateName);
    }
    // Converts the numeric id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
