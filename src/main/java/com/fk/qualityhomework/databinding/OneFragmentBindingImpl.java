/*
 * Concrete binding for one_fragment. A static table gives each view id a slot number, mapBindings
 * fills a 61-slot array from the root view, and the constructor passes those slots to
 * OneFragmentBinding in its parameter order. The layout has no variables or observed fields, so
 * the rebind cycle only moves dirty flags. invalidateAll sets one bit and requests a rebind,
 * executeBindings clears the flags, and hasPendingBindings reports whether any bit is still set.
 * These three methods share mDirtyFlags and guard it by synchronizing on the binding.
 */
package com.fk.qualityhomework.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fk.qualityhomework.R;

public class OneFragmentBindingImpl extends OneFragmentBinding  {

    /**
     * No included layouts are mapped, so this table stays null when it is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots run from 1 to 60. Slot 0 is the root view, which the constructor reads as bindings[0].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: rl_head gets slot 1, and the constructor passes bindings[1] as the rlHead
        // argument. A new view needs an unused slot here, an array size in the constructor above
        // its slot, and a matching constructor argument.
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ll_building_house_choose, 3);
        sViewsWithIds.put(R.id.build_name, 4);
        sViewsWithIds.put(R.id.v_red_point, 5);
        sViewsWithIds.put(R.id.iv_drop_img, 6);
        sViewsWithIds.put(R.id.tv_month_value, 7);
        sViewsWithIds.put(R.id.rili, 8);
        sViewsWithIds.put(R.id.record_title, 9);
        sViewsWithIds.put(R.id.record_left, 10);
        sViewsWithIds.put(R.id.record_right, 11);
        sViewsWithIds.put(R.id.ridu, 12);
        sViewsWithIds.put(R.id.yuedu, 13);
        sViewsWithIds.put(R.id.xingq, 14);
        sViewsWithIds.put(R.id.record_gridView, 15);
        sViewsWithIds.put(R.id.layyue, 16);
        sViewsWithIds.put(R.id.onequxiao, 17);
        sViewsWithIds.put(R.id.onequeren, 18);
        sViewsWithIds.put(R.id.yearPicker, 19);
        sViewsWithIds.put(R.id.monthPicker, 20);
        sViewsWithIds.put(R.id.ed_power_manager_search, 21);
        sViewsWithIds.put(R.id.ll_synchronous, 22);
        sViewsWithIds.put(R.id.iv_up, 23);
        sViewsWithIds.put(R.id.tv_up, 24);
        sViewsWithIds.put(R.id.cl_view, 25);
        sViewsWithIds.put(R.id.app_bar_layout, 26);
        sViewsWithIds.put(R.id.progressBar, 27);
        sViewsWithIds.put(R.id.tv_completed, 28);
        sViewsWithIds.put(R.id.tv_numebr, 29);
        sViewsWithIds.put(R.id.tv_should_be_completed, 30);
        sViewsWithIds.put(R.id.tv_schedule, 31);
        sViewsWithIds.put(R.id.rl_screen, 32);
        sViewsWithIds.put(R.id.rv_btn, 33);
        sViewsWithIds.put(R.id.ll_screen_tow, 34);
        sViewsWithIds.put(R.id.ll_task_type_tow, 35);
        sViewsWithIds.put(R.id.tv_task_type_tow, 36);
        sViewsWithIds.put(R.id.iv_task_type_tow, 37);
        sViewsWithIds.put(R.id.ll_schedule_tow, 38);
        sViewsWithIds.put(R.id.tv_schedule_tow, 39);
        sViewsWithIds.put(R.id.iv_schedule_tow, 40);
        sViewsWithIds.put(R.id.ll_time_tow, 41);
        sViewsWithIds.put(R.id.tv_time_tow, 42);
        sViewsWithIds.put(R.id.iv_time_tow, 43);
        sViewsWithIds.put(R.id.cv_screen_one, 44);
        sViewsWithIds.put(R.id.ll_task_type_one, 45);
        sViewsWithIds.put(R.id.tv_task_type_one, 46);
        sViewsWithIds.put(R.id.iv_task_type_one, 47);
        sViewsWithIds.put(R.id.ll_time_one, 48);
        sViewsWithIds.put(R.id.tv_time_one, 49);
        sViewsWithIds.put(R.id.iv_time_one, 50);
        sViewsWithIds.put(R.id.ll_schedule_one, 51);
        sViewsWithIds.put(R.id.tv_schedule_one, 52);
        sViewsWithIds.put(R.id.iv_schedule_one, 53);
        sViewsWithIds.put(R.id.sp, 54);
        sViewsWithIds.put(R.id.refreshLayout, 55);
        sViewsWithIds.put(R.id.myrecyclerview, 56);
        sViewsWithIds.put(R.id.iv_empty_bg, 57);
        sViewsWithIds.put(R.id.rl_batch_order_acceptance, 58);
        sViewsWithIds.put(R.id.tv_batch_order_acceptance, 59);
        sViewsWithIds.put(R.id.iv_scan, 60);
    }
    /**
     * The layout's root view, held separately because it is not one of the public fields.
     */
    @NonNull
    private final android.widget.RelativeLayout boundRoot;

    /**
     * mapBindings walks the view tree under root and stores each view whose id appears in
     * sViewsWithIds at that id's slot. The size 61 must exceed the largest slot, 60, for every
     * slot to fit.
     */
    public OneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument casts one slot to the type of the field it fills, in the superclass's
     * alphabetical order. For example, bindings[26] (app_bar_layout) comes first because
     * appBarLayout sorts first. If a layout element's class differs from its cast, construction
     * throws ClassCastException here. The 0 is the local field count: no observable fields are
     * tracked.
     */
    private OneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.NumberPicker) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[27]
            , (com.fk.qualityhomework.view.NoScrollGridView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[55]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.legacy.widget.Space) bindings[54]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.NumberPicker) bindings[19]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 holds the root, which must be a RelativeLayout for this cast to succeed.
        this.boundRoot = (android.widget.RelativeLayout) bindings[0];
        // The root's own tag is cleared before setRootTag stores this binding on the root view,
        // from which the binding can be found again.
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set. It replaces the all-ones initial flag value with
        // 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the flag write is under the lock; requestRebind is called after the lock is
        // released. One bit is enough because the layout has nothing finer to mark dirty.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers. Trace: the flags are 0x1 after the
        // constructor's invalidateAll, so the result is true; they are 0 after executeBindings, so
        // the result is false.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only zeroes the flags.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set: everything dirty until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
