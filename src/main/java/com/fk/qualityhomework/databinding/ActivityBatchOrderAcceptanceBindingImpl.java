/*
 * Looks up six views by id into a 7-slot array, passes slots 1 to 6 to the base constructor and
 * keeps slot 0 as the root. Here the slots are numbered in the same order as the base parameters,
 * so they are read in sequence. There are no variables; the dirty flag goes to 1 on invalidateAll
 * and back to 0 after each pass.
 */
package com.fk.qualityhomework.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fk.qualityhomework.R;

public class ActivityBatchOrderAcceptanceBindingImpl extends ActivityBatchOrderAcceptanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_all is slot 1 and tv_title is slot 6, matching the first and last base parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_all, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ll_all, 3);
        sViewsWithIds.put(R.id.rc_batch_order_acceptance, 4);
        sViewsWithIds.put(R.id.tv_confirm_order_acceptance, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBatchOrderAcceptanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one past the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBatchOrderAcceptanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 since nothing observable is tracked. Slot 4 must be a
        // RecyclerView and slot 3 a LinearLayout, or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No data to copy to views; the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
