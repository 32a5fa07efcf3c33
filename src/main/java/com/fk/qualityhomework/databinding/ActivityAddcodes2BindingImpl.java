/*
 * Concrete binding for activity_addcodes2. It locates each view with an id once, hands the views
 * to the parent's fields, and runs a binding cycle that does nothing, because the layout has no
 * variables. sViewsWithIds gives each view id a slot number, and mapBindings walks the view tree
 * to fill a 28-slot array, with slot 0 holding the root LinearLayout. invalidateAll marks the
 * binding dirty and requests a rebind, and executeBindings only clears that mark.
 */
package com.fk.qualityhomework.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fk.qualityhomework.R;

public class ActivityAddcodes2BindingImpl extends ActivityAddcodes2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.tv_hit_prompt, 5);
        sViewsWithIds.put(R.id.iv_edits, 6);
        sViewsWithIds.put(R.id.tv_ssname, 7);
        sViewsWithIds.put(R.id.tv_ssflname, 8);
        sViewsWithIds.put(R.id.tv_title_facilities_address, 9);
        sViewsWithIds.put(R.id.tv_ssbh, 10);
        sViewsWithIds.put(R.id.tvssms_title, 11);
        sViewsWithIds.put(R.id.tv_ssms, 12);
        sViewsWithIds.put(R.id.tv_title_work_order_time, 13);
        sViewsWithIds.put(R.id.tv_ssadress, 14);
        sViewsWithIds.put(R.id.ll_processed_by, 15);
        sViewsWithIds.put(R.id.tv_sswzms, 16);
        sViewsWithIds.put(R.id.ll_processed_by3, 17);
        sViewsWithIds.put(R.id.tv_sszt, 18);
        sViewsWithIds.put(R.id.lay_glsb, 19);
        sViewsWithIds.put(R.id.tv_hit_prompt2, 20);
        sViewsWithIds.put(R.id.iv_job_tasks2, 21);
        sViewsWithIds.put(R.id.facy_content, 22);
        sViewsWithIds.put(R.id.iv_ss, 23);
        sViewsWithIds.put(R.id.rl_bottom, 24);
        sViewsWithIds.put(R.id.comon_dialog_view_btn, 25);
        sViewsWithIds.put(R.id.btn_left_text, 26);
        sViewsWithIds.put(R.id.btn_right_text, 27);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddcodes2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover root slot 0 plus id slots 1 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityAddcodes2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot that matches the parent parameter at that position. For
        // example, bindings[26] is btn_left_text and comes first because btnLeftText is the
        // parent's first view parameter.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because there are no variables whose changes need
                // separate tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, because no expressions are bound in
            // the layout.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run before the constructor body, so invalidateAll replaces this all-ones
     * value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
