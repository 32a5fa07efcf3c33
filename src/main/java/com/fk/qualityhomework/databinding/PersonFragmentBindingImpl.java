/*
 * Binds a fragment layout's views to typed fields without evaluating any binding expressions. The
 * public constructor has mapBindings walk the inflated tree and fill a 33-slot array, using the
 * static ID-to-index table. The private constructor casts each slot into the superclass
 * constructor's fields, then tags the root and marks the binding dirty. The dirty-flag long is the
 * only mutable state and is guarded by this. executeBindings only clears it, so a rebind changes
 * no view.
 */
package com.fk.qualityhomework.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fk.qualityhomework.R;

public class PersonFragmentBindingImpl extends PersonFragmentBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource ID to its slot in the bindings array, with slots 1 to 32 used
        // here; slot 0 is left for the root view, so with the highest index at 32 the array needs
        // 32 + 1 = 33 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_glsb, 1);
        sViewsWithIds.put(R.id.rel1, 2);
        sViewsWithIds.put(R.id.num1, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.xian1, 5);
        sViewsWithIds.put(R.id.rel2, 6);
        sViewsWithIds.put(R.id.num2, 7);
        sViewsWithIds.put(R.id.text2, 8);
        sViewsWithIds.put(R.id.xian2, 9);
        sViewsWithIds.put(R.id.rel3, 10);
        sViewsWithIds.put(R.id.num3, 11);
        sViewsWithIds.put(R.id.text3, 12);
        sViewsWithIds.put(R.id.xian3, 13);
        sViewsWithIds.put(R.id.rel4, 14);
        sViewsWithIds.put(R.id.num4, 15);
        sViewsWithIds.put(R.id.text4, 16);
        sViewsWithIds.put(R.id.xian4, 17);
        sViewsWithIds.put(R.id.ed_power_manager_search, 18);
        sViewsWithIds.put(R.id.cv_screen_one, 19);
        sViewsWithIds.put(R.id.ll_person_juese, 20);
        sViewsWithIds.put(R.id.tv_task_type_one, 21);
        sViewsWithIds.put(R.id.iv_task_type_one, 22);
        sViewsWithIds.put(R.id.ll_schedule_one, 23);
        sViewsWithIds.put(R.id.tv_schedule_one, 24);
        sViewsWithIds.put(R.id.iv_schedule_one, 25);
        sViewsWithIds.put(R.id.ll_time_one, 26);
        sViewsWithIds.put(R.id.tv_time_one, 27);
        sViewsWithIds.put(R.id.iv_time_one, 28);
        sViewsWithIds.put(R.id.refreshLayout, 29);
        sViewsWithIds.put(R.id.person_recy, 30);
        sViewsWithIds.put(R.id.iv_empty_bg, 31);
        sViewsWithIds.put(R.id.gotoyj, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PersonFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 33 passed here must stay one above the highest index in sViewsWithIds; adding a view
        // therefore needs both a new put and a larger count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private PersonFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which matches onFieldChange
        // returning false. The casts follow the superclass constructor's parameter order, not slot
        // order, so bindings[19] (cv_screen_one) comes first and bindings[5] (xian1) comes near
        // the end.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            );
        // Slot 0 holds the root LinearLayout; clearing its tag removes the layout marker that
        // mapBindings read while walking the tree.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules a rebind that may call
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with bit 0 under the same lock that hasPendingBindings and
        // executeBindings take, so a concurrent clear cannot be half-seen.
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
        // Returns true for any variable ID and stores nothing, so callers see every set as
        // accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flags; with no expressions there is nothing to write to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
