/*
 * Concrete binding for the scheduling-editor layout. A static table fixes a slot for each of 21
 * views with ids, and the constructor lets mapBindings fill a 22-entry array from the inflated
 * tree. Each slot, cast to its widget type, is passed up to ActivitySchedulingeditorBinding. With
 * no variables or observed fields, the remaining overrides only keep a dirty flag that
 * executeBindings clears.
 */
package com.fk.qualityhomework.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fk.qualityhomework.R;

public class ActivitySchedulingeditorBindingImpl extends ActivitySchedulingeditorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ScrollView, so ids take 1 to 21. For example, btn_left_text goes to
        // slot 20, which the constructor passes first, as btnLeftText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.cctitle, 5);
        sViewsWithIds.put(R.id.tv_hit_prompt, 6);
        sViewsWithIds.put(R.id.iv_edits, 7);
        sViewsWithIds.put(R.id.tv_ssname, 8);
        sViewsWithIds.put(R.id.tv_sstime, 9);
        sViewsWithIds.put(R.id.tv_edtime, 10);
        sViewsWithIds.put(R.id.tv_pbtime, 11);
        sViewsWithIds.put(R.id.tv_szadress, 12);
        sViewsWithIds.put(R.id.tv_byry, 13);
        sViewsWithIds.put(R.id.tv_company, 14);
        sViewsWithIds.put(R.id.loud_recycle, 15);
        sViewsWithIds.put(R.id.tvshangwu, 16);
        sViewsWithIds.put(R.id.tvxiawu, 17);
        sViewsWithIds.put(R.id.rl_bottom, 18);
        sViewsWithIds.put(R.id.comon_dialog_view_btn, 19);
        sViewsWithIds.put(R.id.btn_left_text, 20);
        sViewsWithIds.put(R.id.btn_right_text, 21);
    }
    /**
     * All bits are set at creation, so hasPendingBindings is true until the first executeBindings;
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySchedulingeditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: 21 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySchedulingeditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the parent constructor's parameters, so bindings[5] becomes
        // cctitle and bindings[3] becomes tvTitle. If the layout changes a widget's type, these
        // casts throw.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root tag so setRootTag can attach this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and schedules the first executeBindings pass.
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports success while storing nothing, because the layout
        // has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, as no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock; there are no bound expressions to apply to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
