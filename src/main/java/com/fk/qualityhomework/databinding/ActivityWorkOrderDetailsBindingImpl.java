/*
 * Pulls twenty-five id-bearing views and the root out of the work-order details layout and hands
 * them to the parent as typed handles. It binds no data into them. Construction runs in three
 * steps: mapBindings fills a 26-slot array, the private constructor casts each slot to its widget
 * type, and the root is re-tagged and marked dirty. executeBindings later only clears the dirty
 * flag, so callers fill the views. Because the ids are listed here in the same order as the
 * parent's parameters, the slot number of each id equals its argument position.
 */
package com.fk.qualityhomework.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fk.qualityhomework.R;

public class ActivityWorkOrderDetailsBindingImpl extends ActivityWorkOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 25 match the order below. Adding an id in the middle shifts every later slot,
        // and each later cast would then read the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_job_steps, 2);
        sViewsWithIds.put(R.id.iv_job_tasks, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.iv_show_all_schedule, 5);
        sViewsWithIds.put(R.id.ll_zybz, 6);
        sViewsWithIds.put(R.id.ll_zyrw, 7);
        sViewsWithIds.put(R.id.rc_job_steps, 8);
        sViewsWithIds.put(R.id.rl_bottom, 9);
        sViewsWithIds.put(R.id.rl_head, 10);
        sViewsWithIds.put(R.id.rv_job_tasks, 11);
        sViewsWithIds.put(R.id.rv_schedule, 12);
        sViewsWithIds.put(R.id.tv_create_time, 13);
        sViewsWithIds.put(R.id.tv_facilities_address, 14);
        sViewsWithIds.put(R.id.tv_facilities_name, 15);
        sViewsWithIds.put(R.id.tv_hit_prompt, 16);
        sViewsWithIds.put(R.id.tv_project_name, 17);
        sViewsWithIds.put(R.id.tv_submit_to, 18);
        sViewsWithIds.put(R.id.tv_template_name, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.tv_title_facilities_address, 21);
        sViewsWithIds.put(R.id.tv_title_facilities_name, 22);
        sViewsWithIds.put(R.id.tv_title_work_order_time, 23);
        sViewsWithIds.put(R.id.tv_user_name, 24);
        sViewsWithIds.put(R.id.tv_work_order_time, 25);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWorkOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root slot plus the twenty-five ids. This count must exceed the highest slot
        // used above, which is 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityWorkOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in slot order 1 to 25. For example, R.id.tv_title was given slot 20,
        // so bindings[20] is the twentieth view argument. The casts throw ClassCastException if a
        // layout view changes type, such as the two RelativeLayouts at slots 9 and 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // Slot 0 is the root LinearLayout found by mapBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker used during mapping. setRootTag then links
        // the root view to this binding for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last makes sure the dirty flag and the rebind request come after
        // every handle has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, so the flag is already visible when a rebind
        // starts.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Checks under the lock, so a concurrent executeBindings cannot leave a half-seen
                // value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, so any value handed in has no effect on
        // the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no watched fields, so nothing here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is touched. None of the twenty-five views is written during a rebind.
            mDirtyFlags = 0;
        }
    }
}
