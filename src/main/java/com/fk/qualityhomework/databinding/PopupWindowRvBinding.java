/*
 * Gives typed access to the single RecyclerView in the popup_window_rv layout, whose root must be
 * a FrameLayout. inflate creates the layout and passes the root to bind. bind finds
 * rv_popup_window or throws NullPointerException naming its ID.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

/**
 * A view binding for the popup_window_rv view.
 */
public final class PopupWindowRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvPopupWindow;

  private PopupWindowRvBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvPopupWindow) {
    this.rootView = rootView;
    this.rvPopupWindow = rvPopupWindow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowRvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller supplies LayoutParams when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window_rv, parent, false);
    // Adding is done here rather than by inflate, so attachToParent true with a null parent
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowRvBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the code after this block runs exactly when rv_popup_window is
    // missing.
    missingId: {
      id = R.id.rv_popup_window;
      RecyclerView rvPopupWindow = rootView.findViewById(id);
      if (rvPopupWindow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new PopupWindowRvBinding((FrameLayout) rootView, rvPopupWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
