/*
 * Concrete binding for main_app_newmine_fragment that resolves its views once at construction. The
 * static table assigns 20 view ids to slots 1 to 20. The public constructor has mapBindings fill a
 * 21-element array, with the root in slot 0, and the private constructor casts each slot into the
 * parent's fields. mDirtyFlags, accessed under synchronized(this), marks pending rebinds.
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching any
 * view, because the layout has no variables or expressions.
 */
package com.eltevel.mainAppProject.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevel.mainAppProject.R;

public class MainAppNewmineFragmentBindingImpl extends MainAppNewmineFragmentBinding {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its bindings index. For example, R.id.zx_recycle maps to 9, and the
        // private constructor casts bindings[9] to RecyclerView for zxRecycle. Changing a number
        // here requires the same change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.touxx, 1);
        sViewsWithIds.put(R.id.layyy, 2);
        sViewsWithIds.put(R.id.mine_name, 3);
        sViewsWithIds.put(R.id.mine_zheye, 4);
        sViewsWithIds.put(R.id.mine_company, 5);
        sViewsWithIds.put(R.id.laygzc, 6);
        sViewsWithIds.put(R.id.tv_zyzdgd, 7);
        sViewsWithIds.put(R.id.mineck, 8);
        sViewsWithIds.put(R.id.zx_recycle, 9);
        sViewsWithIds.put(R.id.laywu, 10);
        sViewsWithIds.put(R.id.lay_qxsq, 11);
        sViewsWithIds.put(R.id.waibu, 12);
        sViewsWithIds.put(R.id.dixian2, 13);
        sViewsWithIds.put(R.id.appqxsq, 14);
        sViewsWithIds.put(R.id.dixian, 15);
        sViewsWithIds.put(R.id.zhuxiaoxian, 16);
        sViewsWithIds.put(R.id.zhuxiao, 17);
        sViewsWithIds.put(R.id.app_mine_exit, 18);
        sViewsWithIds.put(R.id.tv_submit_to, 19);
        sViewsWithIds.put(R.id.tv_ys, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainAppNewmineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at index 0 plus the 20 id-mapped views at indices 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MainAppNewmineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, matching onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // The layout's root element must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can then store this binding on the root view
        // for later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it
                // to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock used by invalidateAll and executeBindings.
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
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag. No view is updated during a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
