/*
 * Binds the item_quality_homework layout: a RelativeLayout root holding two ImageViews, two
 * LinearLayouts, a RecyclerView, two TextViews and two plain Views. inflate builds the tree, adds
 * it to a parent only when asked, then calls bind. bind finds each child by ID in declaration
 * order and throws a NullPointerException naming the first missing one. No field aliases the root,
 * which is reachable only through getRoot.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class ItemQualityHomeworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLain;

  @NonNull
  public final View vRetract;

  private ItemQualityHomeworkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExpand, @NonNull ImageView ivRefresh, @NonNull LinearLayout llExpand,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvList, @NonNull TextView tvExpand,
      @NonNull TextView tvTitle, @NonNull View vLain, @NonNull View vRetract) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.ivRefresh = ivRefresh;
    this.llExpand = llExpand;
    this.llTitle = llTitle;
    this.rvList = rvList;
    this.tvExpand = tvExpand;
    this.tvTitle = tvTitle;
    this.vLain = vLain;
    this.vRetract = vRetract;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualityHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the item built but detached, with no parent layout parameters
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualityHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater shape the root's layout parameters
    // for it, while the flag below decides whether to add it.
    View root = inflater.inflate(R.layout.item_quality_homework, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualityHomeworkBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // bind only locates the RecyclerView and sets nothing on it.
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_lain;
      View vLain = rootView.findViewById(id);
      if (vLain == null) {
        break missingId;
      }

      id = R.id.v_retract;
      View vRetract = rootView.findViewById(id);
      if (vRetract == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a RelativeLayout,
      // with all children present, fails here with ClassCastException.
      return new ItemQualityHomeworkBinding((RelativeLayout) rootView, ivExpand, ivRefresh,
          llExpand, llTitle, rvList, tvExpand, tvTitle, vLain, vRetract);
    }
    // With ll_title missing, id is R.id.ll_title. The checks after it never run, so any other
    // missing IDs stay unreported until this one is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
