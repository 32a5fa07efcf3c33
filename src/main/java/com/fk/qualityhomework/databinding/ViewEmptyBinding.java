/*
 * Gives typed access to the single LinearLayoutCompat in the view_empty layout, whose root must be
 * a RelativeLayout. Each inflate path ends in bind, which looks up that child by id and throws
 * with its resource name if it is absent.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat ivEmptyBg;

  private ViewEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat ivEmptyBg) {
    this.rootView = rootView;
    this.ivEmptyBg = ivEmptyBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the inflated root is returned rather than the parent;
    // attaching happens below only when requested, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // A view that is not found jumps to the error for its id below.
    int id;
    // With one lookup, id is always R.id.iv_empty_bg when the break is taken.
    missingId: {
      id = R.id.iv_empty_bg;
      LinearLayoutCompat ivEmptyBg = rootView.findViewById(id);
      if (ivEmptyBg == null) {
        break missingId;
      }

      // The unchecked cast requires the root to be a RelativeLayout.
      return new ViewEmptyBinding((RelativeLayout) rootView, ivEmptyBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
