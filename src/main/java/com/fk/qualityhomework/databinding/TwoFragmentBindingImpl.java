/*
 * Maps an inflated two_fragment tree into the fields of TwoFragmentBinding and tracks whether a
 * rebind is pending. sViewsWithIds gives each child id a slot from 1 to 13, and mapBindings fills
 * a 14-slot array with the root FrameLayout at slot 0. The private constructor then casts each
 * slot to its field type. Binding state is one dirty-flag word guarded by the instance lock:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.fk.qualityhomework.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fk.qualityhomework.R;

public class TwoFragmentBindingImpl extends TwoFragmentBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must stay unique and inside 1..13, because the array has 14 entries and the
        // constructor reads fixed indexes. For example, R.id.dpbdt goes to slot 8, which becomes
        // the first view argument, dpbdt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rili, 1);
        sViewsWithIds.put(R.id.record_title, 2);
        sViewsWithIds.put(R.id.record_left, 3);
        sViewsWithIds.put(R.id.record_right, 4);
        sViewsWithIds.put(R.id.record_gridView, 5);
        sViewsWithIds.put(R.id.lay_glsb, 6);
        sViewsWithIds.put(R.id.qubpb, 7);
        sViewsWithIds.put(R.id.dpbdt, 8);
        sViewsWithIds.put(R.id.ypbdt, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.two_recyclerView, 11);
        sViewsWithIds.put(R.id.iv_empty_bg, 12);
        sViewsWithIds.put(R.id.gotopd, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TwoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one root slot plus the thirteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TwoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, consistent with onFieldChange never
        // reacting to any.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.fk.qualityhomework.view.NoScrollGridView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag after mapping leaves it free; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty word with flag 0x1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings or hasPendingBindings
        // reading or clearing the same word.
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
        // Stores nothing and reports true for any variableId and value.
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
            // Clearing the word is the whole rebind here. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
