/*
 * Turns an inflated activity_workordertransfer tree into sixteen typed handles and keeps one dirty
 * flag. It binds no values. Slots are numbered in the order the ids are listed below, while the
 * parent expects views in field-name order, so the constructor reads slots out of sequence. After
 * handing the views over, it re-tags the root and requests a first rebind. executeBindings then
 * only clears the flag.
 */
package com.fk.qualityhomework.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fk.qualityhomework.R;

public class ActivityWorkordertransferBindingImpl extends ActivityWorkordertransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 follow this list, which differs from the parent's argument order. Changing
        // either one means rechecking every cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_go_toyj, 3);
        sViewsWithIds.put(R.id.ll_person_juese, 4);
        sViewsWithIds.put(R.id.cv_screen_one, 5);
        sViewsWithIds.put(R.id.tv_task_type_one, 6);
        sViewsWithIds.put(R.id.iv_task_type_one, 7);
        sViewsWithIds.put(R.id.ll_schedule_one, 8);
        sViewsWithIds.put(R.id.tv_schedule_one, 9);
        sViewsWithIds.put(R.id.iv_schedule_one, 10);
        sViewsWithIds.put(R.id.ll_time_one, 11);
        sViewsWithIds.put(R.id.tv_time_one, 12);
        sViewsWithIds.put(R.id.iv_time_one, 13);
        sViewsWithIds.put(R.id.refresh_layout, 14);
        sViewsWithIds.put(R.id.workorder_recy, 15);
        sViewsWithIds.put(R.id.iv_empty_bg, 16);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWorkordertransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus sixteen ids; the highest slot used is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWorkordertransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot given to its id above. For example, cvScreenOne comes first
        // but R.id.cv_screen_one was given slot 5, so it reads bindings[5]. Likewise the third
        // argument, ivEmptyBg, reads the last slot, 16.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's mapping tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after all handles are assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made after the lock is released.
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
        boolean variableSet = true;
        // Any id is accepted and dropped, because there are no variable fields.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the lock; none of the sixteen views is changed here.
            mDirtyFlags = 0;
        }
    }
}
