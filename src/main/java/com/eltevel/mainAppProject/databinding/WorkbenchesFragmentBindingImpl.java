/*
 * Binds the workbenches fragment layout to typed view fields and holds no data variables. A static
 * table gives each view with an id a slot. The public constructor has mapBindings fill a 15-slot
 * array from the root, passes slots 1 to 14 to the superclass fields, and keeps slot 0 as the root
 * LinearLayout. A single dirty-flag word tracks pending work: it starts all ones, invalidateAll
 * sets it to 1 and requests a rebind, and executeBindings clears it without writing to any view.
 */
package com.eltevel.mainAppProject.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevel.mainAppProject.R;

public class WorkbenchesFragmentBindingImpl extends WorkbenchesFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array. Slot 0 is kept for
        // the root, so the indexes run from 1 to 14, which is why mapBindings is asked for 15
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.app_main_project_layout, 5);
        sViewsWithIds.put(R.id.app_main_project_layout_project_name, 6);
        sViewsWithIds.put(R.id.ll_change_layout, 7);
        sViewsWithIds.put(R.id.work_bill_top_wait_finished_red_point, 8);
        sViewsWithIds.put(R.id.app_main_project_layout_project_jiaobiao, 9);
        sViewsWithIds.put(R.id.ll_apply_for, 10);
        sViewsWithIds.put(R.id.app_main_refresh, 11);
        sViewsWithIds.put(R.id.laymywodr, 12);
        sViewsWithIds.put(R.id.mygd_recycle, 13);
        sViewsWithIds.put(R.id.work_recycle, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WorkbenchesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WorkbenchesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is none here. Each cast must match
        // the view stored at that slot: for example, bindings[1] is rl_head and arrives as the
        // RelativeLayout argument. Changing the map or the argument order without changing the
        // other breaks the casts.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero word makes hasPendingBindings return true until executeBindings sets
                // it back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so any id is reported as set and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
