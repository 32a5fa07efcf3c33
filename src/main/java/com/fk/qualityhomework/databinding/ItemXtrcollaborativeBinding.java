/*
 * Inflates or binds the item_xtrcollaborative layout and holds final references to a nested
 * LinearLayout, three text views and an ImageView. inflate builds the tree and hands its root to
 * bind. bind looks up each id in order, starting with layout_coller, and returns through the
 * private constructor. Binding stops at the first absent id with a NullPointerException carrying
 * that id's resource name.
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

public final class ItemXtrcollaborativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id rather than set to the root. Because findViewById also tests the root, this is the
   * root only if the root has this id.
   */
  @NonNull
  public final LinearLayout layoutColler;

  @NonNull
  public final TextView xtrAccount;

  @NonNull
  public final TextView xtrGs;

  @NonNull
  public final TextView xtrName;

  /**
   * The lookup casts to ImageView, so a view of another type with this id throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView xtrShanhcu;

  private ItemXtrcollaborativeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutColler, @NonNull TextView xtrAccount, @NonNull TextView xtrGs,
      @NonNull TextView xtrName, @NonNull ImageView xtrShanhcu) {
    this.rootView = rootView;
    this.layoutColler = layoutColler;
    this.xtrAccount = xtrAccount;
    this.xtrGs = xtrGs;
    this.xtrName = xtrName;
    this.xtrShanhcu = xtrShanhcu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXtrcollaborativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXtrcollaborativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while the parent still supplies layout params. The
    // explicit addView below attaches only on request.
    View root = inflater.inflate(R.layout.item_xtrcollaborative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXtrcollaborativeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_coller;
      LinearLayout layoutColler = rootView.findViewById(id);
      if (layoutColler == null) {
        break missingId;
      }

      id = R.id.xtr_account;
      TextView xtrAccount = rootView.findViewById(id);
      if (xtrAccount == null) {
        break missingId;
      }

      id = R.id.xtr_gs;
      TextView xtrGs = rootView.findViewById(id);
      if (xtrGs == null) {
        break missingId;
      }

      id = R.id.xtr_name;
      TextView xtrName = rootView.findViewById(id);
      if (xtrName == null) {
        break missingId;
      }

      id = R.id.xtr_shanhcu;
      ImageView xtrShanhcu = rootView.findViewById(id);
      if (xtrShanhcu == null) {
        break missingId;
      }

      return new ItemXtrcollaborativeBinding((LinearLayout) rootView, layoutColler, xtrAccount,
          xtrGs, xtrName, xtrShanhcu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: layout_coller and xtr_account are present but xtr_gs is missing, so id =
    // R.id.xtr_gs, and xtr_name and xtr_shanhcu are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
