/*
 * Binds the quality-homework screen's layout to typed view references. A static table gives each
 * view with an id a slot. The public constructor has the data binding library walk the inflated
 * tree into an array of those slots, and the private constructor hands each slot, cast to its
 * widget type, to the parent class. The layout has no variables or observed fields, so the
 * dirty-flag methods only track whether a rebind is pending, and executeBindings writes nothing to
 * the views. Slot numbers in the table and the indices read in the constructor must stay in step.
 */
package com.fk.qualityhomework.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fk.qualityhomework.R;

public class ActivityQualityHomeworkBindingImpl extends ActivityQualityHomeworkBinding {

    /**
     * Null because the layout includes no other layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // use 1 to 47 and the array needs 48 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 1);
        // Example: the view with id iv_back lands in bindings[2], which the constructor casts to
        // ImageView and passes as the sixth view argument to the parent.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ll_building_house_choose, 3);
        sViewsWithIds.put(R.id.build_name, 4);
        sViewsWithIds.put(R.id.v_red_point, 5);
        sViewsWithIds.put(R.id.iv_drop_img, 6);
        sViewsWithIds.put(R.id.tv_month_value, 7);
        sViewsWithIds.put(R.id.ed_power_manager_search, 8);
        sViewsWithIds.put(R.id.ll_synchronous, 9);
        sViewsWithIds.put(R.id.iv_up, 10);
        sViewsWithIds.put(R.id.tv_up, 11);
        sViewsWithIds.put(R.id.cl_view, 12);
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.tv_completed, 15);
        sViewsWithIds.put(R.id.tv_numebr, 16);
        sViewsWithIds.put(R.id.tv_should_be_completed, 17);
        sViewsWithIds.put(R.id.tv_schedule, 18);
        sViewsWithIds.put(R.id.rl_screen, 19);
        sViewsWithIds.put(R.id.rv_btn, 20);
        sViewsWithIds.put(R.id.ll_screen_tow, 21);
        sViewsWithIds.put(R.id.ll_task_type_tow, 22);
        sViewsWithIds.put(R.id.tv_task_type_tow, 23);
        sViewsWithIds.put(R.id.iv_task_type_tow, 24);
        sViewsWithIds.put(R.id.ll_schedule_tow, 25);
        sViewsWithIds.put(R.id.tv_schedule_tow, 26);
        sViewsWithIds.put(R.id.iv_schedule_tow, 27);
        sViewsWithIds.put(R.id.ll_time_tow, 28);
        sViewsWithIds.put(R.id.tv_time_tow, 29);
        sViewsWithIds.put(R.id.iv_time_tow, 30);
        sViewsWithIds.put(R.id.cv_screen_one, 31);
        sViewsWithIds.put(R.id.ll_task_type_one, 32);
        sViewsWithIds.put(R.id.tv_task_type_one, 33);
        sViewsWithIds.put(R.id.iv_task_type_one, 34);
        sViewsWithIds.put(R.id.ll_schedule_one, 35);
        sViewsWithIds.put(R.id.tv_schedule_one, 36);
        sViewsWithIds.put(R.id.iv_schedule_one, 37);
        sViewsWithIds.put(R.id.ll_time_one, 38);
        sViewsWithIds.put(R.id.tv_time_one, 39);
        sViewsWithIds.put(R.id.iv_time_one, 40);
        sViewsWithIds.put(R.id.sp, 41);
        sViewsWithIds.put(R.id.refreshLayout, 42);
        sViewsWithIds.put(R.id.myrecyclerview, 43);
        sViewsWithIds.put(R.id.iv_empty_bg, 44);
        sViewsWithIds.put(R.id.rl_batch_order_acceptance, 45);
        sViewsWithIds.put(R.id.tv_batch_order_acceptance, 46);
        sViewsWithIds.put(R.id.iv_scan, 47);
    }
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll runs. Afterwards only bit 0x1 is set, and every access shown here holds this
     * object's lock.
     */
    private long mDirtyFlags = -1L;
    /**
     * The layout root, held in slot 0. It has no entry in sViewsWithIds and is reached only
     * through this field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityQualityHomeworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 48-slot array built by walking root and placing each view whose id
        // appears in sViewsWithIds at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityQualityHomeworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, and the 0
        // means no observable fields are tracked. A cast throws ClassCastException if the layout's
        // view at a slot is a different widget type.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.ProgressBar) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.legacy.widget.Space) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so that setRootTag can then attach this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass through executeBindings.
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
            mDirtyFlags = 0;
        }
    }
}
