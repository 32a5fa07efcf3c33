/*
 * Concrete binding for the select-building/house activity layout that fills the ten typed view
 * fields of its superclass and evaluates no expressions. The public constructor has mapBindings
 * walk the view tree into an 11-slot array using the static ID-to-index table. The private
 * constructor casts the slots into the superclass fields, then tags the root and schedules a
 * rebind. The only state is a dirty-flag long guarded by this, which executeBindings clears
 * without touching any view.
 */
package com.fk.qualityhomework.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fk.qualityhomework.R;

public class SelectBuildingHouseActivityBindingImpl extends SelectBuildingHouseActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 are assigned here and slot 0 is the root, so the highest index 10 plus one
        // gives the 11 used by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.oas_toobar, 1);
        sViewsWithIds.put(R.id.emsbh_btn_ok_layout, 2);
        sViewsWithIds.put(R.id.emsbh_btn_ok, 3);
        sViewsWithIds.put(R.id.emsbh_search_layout, 4);
        sViewsWithIds.put(R.id.emsbh_search_layout_edittext, 5);
        sViewsWithIds.put(R.id.emsbh_select_item_layout, 6);
        sViewsWithIds.put(R.id.emsbh_select_tip_title, 7);
        sViewsWithIds.put(R.id.emsbh_emsbh_select_tip_title_line, 8);
        sViewsWithIds.put(R.id.emsbh_recycview, 9);
        sViewsWithIds.put(R.id.emsbh_empty_text, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SelectBuildingHouseActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This count must stay one above the highest index in sViewsWithIds, or a newly added
        // view's slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SelectBuildingHouseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, so bindings[3] (emsbh_btn_ok)
        // is passed first and bindings[1] (oas_toobar) last; the 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.eltevel.commlibrary.view.OASToolBar) bindings[1]
            );
        // Slot 0 is the root RelativeLayout; clearing its tag drops the marker that mapBindings
        // used while walking the tree.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the rebind it schedules sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, under the lock shared with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs and resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID by returning true, but the value is not kept anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered to change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind; no view property is set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
