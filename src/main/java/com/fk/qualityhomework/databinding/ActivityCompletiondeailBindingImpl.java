/*
 * Concrete binding for the same layout: it finds all tagged views in one tree walk, hands them to
 * the parent's final fields, and tracks with one dirty-flag word whether a rebind is pending. The
 * static table maps each view id to a fixed slot in the array that mapBindings fills, and the
 * private constructor reads views back by those slot numbers, so the table, the array size and the
 * casts must change together. The layout has no variables or observed fields, so a rebind pass
 * only clears the flag.
 */
package com.fk.qualityhomework.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fk.qualityhomework.R;

public class ActivityCompletiondeailBindingImpl extends ActivityCompletiondeailBinding {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root and ids map to slots 1 through 28. For example, the view
        // with R.id.iv_back lands in bindings[2], which the constructor casts to ImageView and
        // passes as ivBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.lay_glsb, 5);
        sViewsWithIds.put(R.id.loy_hit_prompt, 6);
        sViewsWithIds.put(R.id.tv_hit_prompt1, 7);
        sViewsWithIds.put(R.id.tv_hit_prompt2, 8);
        sViewsWithIds.put(R.id.iv_job_tasks2, 9);
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.rl_screen, 11);
        sViewsWithIds.put(R.id.ll_screen_one, 12);
        sViewsWithIds.put(R.id.ll_task_type_one, 13);
        sViewsWithIds.put(R.id.tv_task_type_one, 14);
        sViewsWithIds.put(R.id.iv_task_type_one, 15);
        sViewsWithIds.put(R.id.iv_building_clear, 16);
        sViewsWithIds.put(R.id.ll_schedule_one, 17);
        sViewsWithIds.put(R.id.tv_schedule_one, 18);
        sViewsWithIds.put(R.id.iv_yezhu, 19);
        sViewsWithIds.put(R.id.iv_yezhu_clear, 20);
        sViewsWithIds.put(R.id.ll_time_one, 21);
        sViewsWithIds.put(R.id.tv_time_one, 22);
        sViewsWithIds.put(R.id.iv_time_one, 23);
        sViewsWithIds.put(R.id.sp, 24);
        sViewsWithIds.put(R.id.cl_view, 25);
        sViewsWithIds.put(R.id.refreshLayout, 26);
        sViewsWithIds.put(R.id.dail_recyclerview, 27);
        sViewsWithIds.put(R.id.iv_empty_bg, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCompletiondeailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array. The size 29 must be one more
        // than the highest slot, 28, or that last view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityCompletiondeailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot order; the
        // first, appBarLayout, comes from slot 10. The 0 means there are no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.legacy.widget.Space) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker used while mapping. setRootTag then
        // stores this binding on the root so that later lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses. requestRebind is called only after the
                // lock has been released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock as invalidateAll and executeBindings, so it
            // reports true from invalidation until the next pass clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is no change to react to, so this path never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: there are no expressions to evaluate, so no
            // view is written to here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
