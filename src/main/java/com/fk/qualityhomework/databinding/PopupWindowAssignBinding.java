/*
 * Gives typed access to the seven required child views of the popup_window_assign layout. Either
 * inflate overload creates the layout and hands the root to bind. bind looks each view up by ID in
 * a fixed order and stops at the first one that is missing. The root must be a LinearLayout,
 * because bind casts it before the private constructor stores the references.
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
 * A view binding for the popup_window_assign view.
 */
public final class PopupWindowAssignBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view to place into whatever container shows this layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText inEdittext;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayoutCompat mspSearchLayout;

  @NonNull
  public final AppCompatTextView mspSearchLayoutAllProjectTxt;

  /**
   * Typed as a plain View because only its presence is checked, not a particular widget class.
   */
  @NonNull
  public final View mspSearchLayoutRightView;

  @NonNull
  public final RecyclerView rvName;

  @NonNull
  public final TextView tvTitle;

  private PopupWindowAssignBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText inEdittext, @NonNull ImageView ivDel,
      @NonNull LinearLayoutCompat mspSearchLayout,
      @NonNull AppCompatTextView mspSearchLayoutAllProjectTxt,
      @NonNull View mspSearchLayoutRightView, @NonNull RecyclerView rvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inEdittext = inEdittext;
    this.ivDel = ivDel;
    this.mspSearchLayout = mspSearchLayout;
    this.mspSearchLayoutAllProjectTxt = mspSearchLayoutAllProjectTxt;
    this.mspSearchLayoutRightView = mspSearchLayoutRightView;
    this.rvName = rvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowAssignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so the
    // caller sets size when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and uses parent only to build LayoutParams; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.popup_window_assign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowAssignBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the error names the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labeled block, and success returns from inside it, so
    // the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.in_edittext;
      AppCompatEditText inEdittext = rootView.findViewById(id);
      if (inEdittext == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even when all seven
      // children are present.
      return new PopupWindowAssignBinding((LinearLayout) rootView, inEdittext, ivDel, mspSearchLayout,
          mspSearchLayoutAllProjectTxt, mspSearchLayoutRightView, rvName, tvTitle);
    }
    // getResourceName yields the package:type/entry form, so a missing iv_del gives "Missing
    // required view with ID: <package>:id/iv_del".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
