/*
 * Concrete binding for drawpic_details that only collects views. The layout declares no variables
 * and no observed fields, so its update cycle simply clears a dirty flag. The public constructor
 * has mapBindings walk the inflated tree into a 26-slot array, placing each view with an id by
 * sViewsWithIds. It then passes those slots to DrawpicDetailsBinding in that class's parameter
 * order and registers itself on the root. invalidateAll, hasPendingBindings and executeBindings
 * all share mDirtyFlags under a lock on this instance.
 */
package com.fk.qualityhomework.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fk.qualityhomework.R;

public class DrawpicDetailsBindingImpl extends DrawpicDetailsBinding {

    /**
     * No included layouts, so there are no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot mapBindings fills for it. Slot 0 holds the top view, so the
     * indexes run from 1 to 25; for example, R.id.iv_back goes to slot 2, which later becomes the
     * ivBack argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.tv_ssname, 5);
        sViewsWithIds.put(R.id.tv_ssflname, 6);
        sViewsWithIds.put(R.id.tv_title_facilities_address, 7);
        sViewsWithIds.put(R.id.tv_ssbh, 8);
        sViewsWithIds.put(R.id.tvssms_title, 9);
        sViewsWithIds.put(R.id.tv_ssms, 10);
        sViewsWithIds.put(R.id.tv_title_work_order_time, 11);
        sViewsWithIds.put(R.id.tv_ssadress, 12);
        sViewsWithIds.put(R.id.lay_shentumokuai, 13);
        sViewsWithIds.put(R.id.wutuo, 14);
        sViewsWithIds.put(R.id.tv_hit_prompt, 15);
        sViewsWithIds.put(R.id.iv_edits, 16);
        sViewsWithIds.put(R.id.lay_glsb, 17);
        sViewsWithIds.put(R.id.my_recycle, 18);
        sViewsWithIds.put(R.id.ll_cengt, 19);
        sViewsWithIds.put(R.id.tv_hit_prompt9, 20);
        sViewsWithIds.put(R.id.tv_st_result, 21);
        sViewsWithIds.put(R.id.wtgNO, 22);
        sViewsWithIds.put(R.id.my_recondcly, 23);
        sViewsWithIds.put(R.id.rl_bottom, 24);
        sViewsWithIds.put(R.id.tv_submit_to, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * This is the entry point used to create the binding from an inflated root.
     */
    public DrawpicDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: the top view in slot 0 plus the 25 indexed ids. An index of 26 or
        // more would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DrawpicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable-field count, which matches onFieldChange never reacting. Each
        // slot is cast to the type of the parameter it fills, so changing an index above without
        // updating it here would give views to the wrong fields or throw a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Slot 0 is the layout's top view, which must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the top view's tag so it no longer carries the layout tag that was present at
        // inflation.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind. One executeBindings pass is queued even
        // though there is nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables. This replaces the field's
                // initial all-ones value during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is still pending. The read takes the same lock as
            // the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the pending state. After
            // this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
