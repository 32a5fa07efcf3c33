/*
 * Inflates or binds the item_viewpager layout, whose RelativeLayout root holds one required
 * RecyclerView. inflate creates the tree and calls bind, which resolves the RecyclerView by id. If
 * the RecyclerView is absent, bind throws a NullPointerException naming the id. The private
 * constructor only stores what bind found.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class ItemViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView myrecyclerview;

  /**
   * Assigned the root view itself by bind, so it is the same RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlPhone;

  private ItemViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView myrecyclerview, @NonNull RelativeLayout rlPhone) {
    this.rootView = rootView;
    this.myrecyclerview = myrecyclerview;
    this.rlPhone = rlPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.myrecyclerview;
      RecyclerView myrecyclerview = rootView.findViewById(id);
      if (myrecyclerview == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root of another type throws ClassCastException after the
      // RecyclerView check has already passed.
      RelativeLayout rlPhone = (RelativeLayout) rootView;

      return new ItemViewpagerBinding((RelativeLayout) rootView, myrecyclerview, rlPhone);
    }
    // Only the myrecyclerview lookup can break out, so id here is always R.id.myrecyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
