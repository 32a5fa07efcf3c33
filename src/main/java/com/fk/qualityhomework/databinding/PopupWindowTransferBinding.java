/*
 * Gives typed access to the eight required child views of the popup_window_transfer layout, which
 * holds two lists, rv_name and rv_post. Either inflate overload creates the layout and passes its
 * root to bind. bind looks the views up in a fixed order and throws NullPointerException naming
 * the first ID it cannot find. Otherwise it casts the root to LinearLayout and stores every
 * reference through the private constructor.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

/**
 * A view binding for the popup_window_transfer view.
 */
public final class PopupWindowTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edittextIn;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayoutCompat mspSearchLayout;

  @NonNull
  public final AppCompatTextView mspSearchLayoutAllProjectTxt;

  /**
   * Typed as a plain View; bind checks only that a view with this ID exists.
   */
  @NonNull
  public final View mspSearchLayoutRightView;

  /**
   * One of two separate lists; bind requires both rv_name and rv_post, so a layout with only one
   * of them fails.
   */
  @NonNull
  public final RecyclerView rvName;

  @NonNull
  public final RecyclerView rvPost;

  @NonNull
  public final TextView tvTitle;

  private PopupWindowTransferBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edittextIn, @NonNull ImageView ivDel,
      @NonNull LinearLayoutCompat mspSearchLayout,
      @NonNull AppCompatTextView mspSearchLayoutAllProjectTxt,
      @NonNull View mspSearchLayoutRightView, @NonNull RecyclerView rvName,
      @NonNull RecyclerView rvPost, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edittextIn = edittextIn;
    this.ivDel = ivDel;
    this.mspSearchLayout = mspSearchLayout;
    this.mspSearchLayoutAllProjectTxt = mspSearchLayoutAllProjectTxt;
    this.mspSearchLayoutRightView = mspSearchLayoutRightView;
    this.rvName = rvName;
    this.rvPost = rvPost;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached and without LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies LayoutParams, and the manual addView below
    // needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_window_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowTransferBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the message after the block names the view that was not
    // found.
    int id;
    // A failed lookup breaks out early, skipping the later lookups and the return.
    missingId: {
      id = R.id.edittext_in;
      AppCompatEditText edittextIn = rootView.findViewById(id);
      if (edittextIn == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.msp_search_layout;
      LinearLayoutCompat mspSearchLayout = rootView.findViewById(id);
      if (mspSearchLayout == null) {
        break missingId;
      }

      id = R.id.msp_search_layout_all_project_txt;
      AppCompatTextView mspSearchLayoutAllProjectTxt = rootView.findViewById(id);
      if (mspSearchLayoutAllProjectTxt == null) {
        break missingId;
      }

      id = R.id.msp_search_layout_right_view;
      View mspSearchLayoutRightView = rootView.findViewById(id);
      if (mspSearchLayoutRightView == null) {
        break missingId;
      }

      id = R.id.rv_name;
      RecyclerView rvName = rootView.findViewById(id);
      if (rvName == null) {
        break missingId;
      }

      id = R.id.rv_post;
      RecyclerView rvPost = rootView.findViewById(id);
      if (rvPost == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new PopupWindowTransferBinding((LinearLayout) rootView, edittextIn, ivDel,
          mspSearchLayout, mspSearchLayoutAllProjectTxt, mspSearchLayoutRightView, rvName, rvPost,
          tvTitle);
    }
    // For example, a missing rv_post gives "Missing required view with ID: <package>:id/rv_post".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
