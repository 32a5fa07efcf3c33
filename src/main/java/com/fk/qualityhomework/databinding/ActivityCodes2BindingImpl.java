/*
 * Provides the concrete binding for activity_codes2. A static table maps each view id to an array
 * slot, mapBindings fills that array from the view tree, and the private constructor passes the
 * slots to the parent's fields in field order. No values are bound to the views. The only state is
 * mDirtyFlags, which invalidateAll sets, executeBindings clears and hasPendingBindings reads, each
 * while holding the instance lock.
 */
package com.fk.qualityhomework.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fk.qualityhomework.R;

public class ActivityCodes2BindingImpl extends ActivityCodes2Binding {

    /**
     * Null, so no included layout adds views; the array comes from sViewsWithIds only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Entries fill slots 1 to 26, and slot 0 is reserved for the root; together they give the
        // 27 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.tv_sbname, 5);
        sViewsWithIds.put(R.id.tv_hit_prompt, 6);
        sViewsWithIds.put(R.id.iv_job_tasks, 7);
        sViewsWithIds.put(R.id.tv_title_qr_name, 8);
        sViewsWithIds.put(R.id.tv_ewmname, 9);
        sViewsWithIds.put(R.id.tv_title_facilities_address, 10);
        sViewsWithIds.put(R.id.tv_sbbh, 11);
        sViewsWithIds.put(R.id.tv_title_work_order_time, 12);
        sViewsWithIds.put(R.id.tv_adress, 13);
        sViewsWithIds.put(R.id.ll_processed_by, 14);
        sViewsWithIds.put(R.id.tv_wzms, 15);
        sViewsWithIds.put(R.id.ll_processed_by3, 16);
        sViewsWithIds.put(R.id.tv_sbzt, 17);
        sViewsWithIds.put(R.id.ll_processed_by4, 18);
        sViewsWithIds.put(R.id.tv_gzzt, 19);
        sViewsWithIds.put(R.id.tv_hit_prompt2, 20);
        sViewsWithIds.put(R.id.iv_job_tasks2, 21);
        sViewsWithIds.put(R.id.iv_upimage, 22);
        sViewsWithIds.put(R.id.rl_bottom, 23);
        sViewsWithIds.put(R.id.comon_dialog_view_btn, 24);
        sViewsWithIds.put(R.id.btn_left_text, 25);
        sViewsWithIds.put(R.id.btn_right_text, 26);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCodes2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places each view whose id appears in the table at its mapped index, using an
        // array of 27 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCodes2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the parent's parameter order, not in table order. For example,
        // R.id.btn_left_text was put in slot 25, so bindings[25] is passed first and becomes
        // btnLeftText.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the root LinearLayout, which the table does not list.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is reset, and setRootTag then stores this binding on the root view so
        // that later lookups on it return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flag to bit 0, replacing the all-ones value it was given at
                // construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero flag, so the binding stays pending from construction until
            // executeBindings has run.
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
        // Always false, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the flag and writes nothing to the views; their content comes from
        // code outside this binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
