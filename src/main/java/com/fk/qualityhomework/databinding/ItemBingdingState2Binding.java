/*
 * Gives typed access to the item_bingding_state2 layout, whose LinearLayout root also serves as
 * stateLg. inflate builds the tree and passes its root to bind. bind looks up state_image and then
 * state_name, throwing a NullPointerException with the resource name of the first one missing;
 * otherwise it constructs the binding.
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

public final class ItemBingdingState2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final LinearLayout stateLg;

  @NonNull
  public final TextView stateName;

  private ItemBingdingState2Binding(@NonNull LinearLayout rootView, @NonNull ImageView stateImage,
      @NonNull LinearLayout stateLg, @NonNull TextView stateName) {
    this.rootView = rootView;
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
  public static ItemBingdingState2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBingdingState2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. When attachToParent is true, addView attaches the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bingding_state2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBingdingState2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id records which lookup is in progress, so the throw below can name the view that was not
    // found.
    missingId: {
      id = R.id.state_image;
      ImageView stateImage = rootView.findViewById(id);
      if (stateImage == null) {
        break missingId;
      }

      // This runs after state_image is found, so a root of the wrong type surfaces here as
      // ClassCastException rather than as a missing-view error for state_name.
      LinearLayout stateLg = (LinearLayout) rootView;

      id = R.id.state_name;
      TextView stateName = rootView.findViewById(id);
      if (stateName == null) {
        break missingId;
      }

      // Reached only when both children were found; rootView and stateLg are the same object.
      return new ItemBingdingState2Binding((LinearLayout) rootView, stateImage, stateLg, stateName);
    }
    // The message names the resource, for example the state_name entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
