/*
 * Concrete binding for equipment_details2 that finds each view by id and hands it to the abstract
 * parent. The static block maps view ids to slot numbers. mapBindings fills a 30-slot array by
 * that map, and slot 0 holds the root LinearLayout. The private constructor casts each slot to the
 * parent's field type in the parent's parameter order. No values are bound, so the dirty-flag
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears one flag and
 * never changes a view.
 */
package com.fk.qualityhomework.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.fk.qualityhomework.R;

public class EquipmentDetails2BindingImpl extends EquipmentDetails2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // null means no included layouts are expanded into this binding.
    sIncludes = null;
    // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the root,
    // so numbering runs from 1 to 29.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_head, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_more, 4);
    sViewsWithIds.put(R.id.tv_hit_prompt, 5);
    sViewsWithIds.put(R.id.iv_job_tasks, 6);
    sViewsWithIds.put(R.id.tv_sbname, 7);
    sViewsWithIds.put(R.id.tv_flname, 8);
    sViewsWithIds.put(R.id.tv_title_qr_name, 9);
    sViewsWithIds.put(R.id.tv_ewmname, 10);
    sViewsWithIds.put(R.id.tv_title_facilities_address, 11);
    sViewsWithIds.put(R.id.tv_sbbh, 12);
    sViewsWithIds.put(R.id.tv_title_work_order_time, 13);
    sViewsWithIds.put(R.id.tv_adress, 14);
    sViewsWithIds.put(R.id.ll_processed_by, 15);
    sViewsWithIds.put(R.id.tv_wzms, 16);
    sViewsWithIds.put(R.id.xixixx, 17);
    sViewsWithIds.put(R.id.ll_processed_by2, 18);
    sViewsWithIds.put(R.id.tv_ssss, 19);
    sViewsWithIds.put(R.id.ll_processed_by3, 20);
    sViewsWithIds.put(R.id.tv_sbzt, 21);
    sViewsWithIds.put(R.id.ll_processed_by4, 22);
    sViewsWithIds.put(R.id.tv_gzzt, 23);
    sViewsWithIds.put(R.id.tv_hit_prompt2, 24);
    sViewsWithIds.put(R.id.iv_job_tasks2, 25);
    sViewsWithIds.put(R.id.ll_processed_by5, 26);
    sViewsWithIds.put(R.id.tv_qyrq, 27);
    sViewsWithIds.put(R.id.ll_processed_by6, 28);
    sViewsWithIds.put(R.id.tv_zbrq, 29);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public EquipmentDetails2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 30 is one more than the highest slot, 29, so the array covers slots 0 through 29. Adding a
    // view means raising this count as well.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private EquipmentDetails2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are tracked. Each cast picks a slot, for example
    // bindings[2] is the view with id iv_back and becomes ivBack. Changing a slot here without the
    // matching change in sViewsWithIds hands over the wrong view, or throws ClassCastException
    // when the types differ.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[25]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.LinearLayout) bindings[20]
      , (android.widget.LinearLayout) bindings[22]
      , (android.widget.LinearLayout) bindings[26]
      , (android.widget.LinearLayout) bindings[28]
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[29]
      , (androidx.legacy.widget.Space) bindings[17]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the layout put on the root view, then setRootTag stores this binding on root
    // so later lookups on that view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is written under the object's lock because it may be read or changed from another
    // thread while a rebind is pending.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero flag means invalidateAll has run and executeBindings has not cleared it yet. The
      // field starts as all ones, so a new object reports pending work until its first
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is read or stored. Every variable id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // false tells the base class that no field change needs a rebind. With 0 local fields, none is
    // observed anyway.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag to 0, after which hasPendingBindings returns false. No view is touched.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
