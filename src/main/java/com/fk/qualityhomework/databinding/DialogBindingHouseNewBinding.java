/*
 * Binds the dialog_binding_house_new layout to typed view fields: an inflate overload builds the
 * view tree and hands its root to bind, which finds four child views by id and passes them with
 * the root to the private constructor. Callers then read etInput, llSearchFor, rvList and rvTitle
 * directly. The fields are final, so each inflated tree needs its own binding.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class DialogBindingHouseNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llSearchFor;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTitle;

  /**
   * Reached only from bind, after all four lookups have succeeded, so no field is null.
   */
  private DialogBindingHouseNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etInput, @NonNull LinearLayout llSearchFor, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llSearchFor = llSearchFor;
    this.rvList = rvList;
    this.rvTitle = rvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindingHouseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindingHouseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root and not parent. The root
    // is then added by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_binding_house_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindingHouseNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_search_for;
      LinearLayout llSearchFor = rootView.findViewById(id);
      if (llSearchFor == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      return new DialogBindingHouseNewBinding((LinearLayoutCompat) rootView, etInput, llSearchFor,
          rvList, rvTitle);
    }
    // Turns the int id into a readable name. For example, a miss on rv_list gives a message ending
    // in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
