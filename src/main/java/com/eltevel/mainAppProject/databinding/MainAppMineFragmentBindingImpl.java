/*
 * Concrete binding for the mine fragment layout. A static table maps eleven view ids to slots 1 to
 * 11, mapBindings fills a 12-slot array with the root RelativeLayout in slot 0, and the private
 * constructor casts each slot into a base-class field. A dirty-flag word is set by invalidateAll
 * and cleared by executeBindings, which changes no view.
 */
package com.eltevel.mainAppProject.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevel.mainAppProject.R;

public class MainAppMineFragmentBindingImpl extends MainAppMineFragmentBinding {

    /**
     * No included layouts, so no nested bindings are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Example: R.id.app_mine_exit maps to 9, and bindings[9] becomes the appMineExit argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_mine_header_image, 1);
        sViewsWithIds.put(R.id.app_mine_user_name, 2);
        sViewsWithIds.put(R.id.app_mine_user_identify, 3);
        sViewsWithIds.put(R.id.app_mine_user_identify_description, 4);
        sViewsWithIds.put(R.id.tv_quuuss, 5);
        sViewsWithIds.put(R.id.tv_limits_of_authority, 6);
        sViewsWithIds.put(R.id.tv_check_for_updates, 7);
        sViewsWithIds.put(R.id.tv_check_for_update2, 8);
        sViewsWithIds.put(R.id.app_mine_exit, 9);
        sViewsWithIds.put(R.id.tv_ys, 10);
        sViewsWithIds.put(R.id.app_mine_user_exit_tip, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MainAppMineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven mapped ids plus the root slot; the count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainAppMineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order, so the indexes jump: 9, 1,
        // 11, and so on.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending rebind so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it.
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
        boolean variableSet = true;
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
