/*
 * Concrete binding for facility_details that locates views by id and passes them to the abstract
 * parent. The static map gives each id a slot, mapBindings fills a 23-slot array with slot 0 as
 * the root LinearLayout, and the private constructor casts the slots in the parent's parameter
 * order. No values are bound, so invalidateAll, requestRebind and executeBindings only set and
 * clear a single dirty flag.
 */
package com.fk.qualityhomework.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fk.qualityhomework.R;

public class FacilityDetailsBindingImpl extends FacilityDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // null means no included layouts are part of this binding.
    sIncludes = null;
    // Maps view ids to slots 1 to 22; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_head, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_more, 4);
    sViewsWithIds.put(R.id.tv_hit_prompt, 5);
    sViewsWithIds.put(R.id.iv_edits, 6);
    sViewsWithIds.put(R.id.tv_ssname, 7);
    sViewsWithIds.put(R.id.tv_ssflname, 8);
    sViewsWithIds.put(R.id.tv_title_facilities_address, 9);
    sViewsWithIds.put(R.id.tv_ssbh, 10);
    sViewsWithIds.put(R.id.tvssms_title, 11);
    sViewsWithIds.put(R.id.tv_ssms, 12);
    sViewsWithIds.put(R.id.tv_title_work_order_time, 13);
    sViewsWithIds.put(R.id.tv_ssadress, 14);
    sViewsWithIds.put(R.id.ll_processed_by, 15);
    sViewsWithIds.put(R.id.tv_sswzms, 16);
    sViewsWithIds.put(R.id.ll_processed_by3, 17);
    sViewsWithIds.put(R.id.tv_sszt, 18);
    sViewsWithIds.put(R.id.lay_glsb, 19);
    sViewsWithIds.put(R.id.tv_hit_prompt2, 20);
    sViewsWithIds.put(R.id.iv_job_tasks2, 21);
    sViewsWithIds.put(R.id.facy_content, 22);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FacilityDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 23 is one more than the highest slot, 22. The count has to grow with any new entry in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FacilityDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields. For example, bindings[22] is the view with id facy_content
    // and becomes facyContent, and bindings[14] must be an EditText. A mismatch with sViewsWithIds
    // gives the wrong view or throws ClassCastException.
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[22]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[21]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[19]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[20]
      , (android.widget.EditText) bindings[14]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[11]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag, then setRootTag records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Written under the object's lock so a pending rebind and a new invalidation see a consistent
    // flag.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag starts as all ones and is cleared only in executeBindings, so a binding reports
      // pending work until that has run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores the id and the value and reports success for every variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting to 0 is the whole rebind; no view is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
