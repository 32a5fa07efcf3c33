/*
 * Collects 43 views by id into a 44-slot array and passes them to the superclass constructor,
 * keeping slot 0 as the root LinearLayout. No variables or observed fields exist. A binding pass
 * therefore only clears the dirty flag that invalidateAll set to 1, and hasPendingBindings reports
 * whether that flag is non-zero. The views span platform widgets, a CoordinatorLayout, a
 * SmartRefreshLayout, a LinearLayoutCompat, a legacy Space, several plain Views and a FrameLayout.
 */
package com.fk.qualityhomework.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fk.qualityhomework.R;

public class ActivityDrawingReviewBindingImpl extends ActivityDrawingReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are built.
        sIncludes = null;
        // Maps each view id to slots 1 to 43 in the order listed; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ll_building_house_choose, 3);
        sViewsWithIds.put(R.id.build_name, 4);
        sViewsWithIds.put(R.id.iv_drop_img, 5);
        sViewsWithIds.put(R.id.tv_shentu, 6);
        sViewsWithIds.put(R.id.xian1, 7);
        sViewsWithIds.put(R.id.tv_xuncha, 8);
        sViewsWithIds.put(R.id.xian2, 9);
        sViewsWithIds.put(R.id.tv_meiju, 10);
        sViewsWithIds.put(R.id.xian3, 11);
        sViewsWithIds.put(R.id.v_red_point, 12);
        sViewsWithIds.put(R.id.cl_view, 13);
        sViewsWithIds.put(R.id.app_bar_layout, 14);
        sViewsWithIds.put(R.id.rl_screen, 15);
        sViewsWithIds.put(R.id.ll_screen_one, 16);
        sViewsWithIds.put(R.id.ll_task_type_one, 17);
        sViewsWithIds.put(R.id.tv_task_type_one, 18);
        sViewsWithIds.put(R.id.iv_task_type_one, 19);
        sViewsWithIds.put(R.id.iv_building_clear, 20);
        sViewsWithIds.put(R.id.ll_schedule_one, 21);
        sViewsWithIds.put(R.id.tv_schedule_one, 22);
        sViewsWithIds.put(R.id.iv_yezhu, 23);
        sViewsWithIds.put(R.id.iv_yezhu_clear, 24);
        sViewsWithIds.put(R.id.ll_time_one, 25);
        sViewsWithIds.put(R.id.tv_time_one, 26);
        sViewsWithIds.put(R.id.iv_time_one, 27);
        sViewsWithIds.put(R.id.ll_screen_tow, 28);
        sViewsWithIds.put(R.id.ll_task_type_tow, 29);
        sViewsWithIds.put(R.id.tv_month_value, 30);
        sViewsWithIds.put(R.id.sp, 31);
        sViewsWithIds.put(R.id.select_popup_view, 32);
        sViewsWithIds.put(R.id.alltextnum, 33);
        sViewsWithIds.put(R.id.lieb1, 34);
        sViewsWithIds.put(R.id.imahg, 35);
        sViewsWithIds.put(R.id.ioio, 36);
        sViewsWithIds.put(R.id.finishnum, 37);
        sViewsWithIds.put(R.id.tv_state_go, 38);
        sViewsWithIds.put(R.id.rl_button_bomm, 39);
        sViewsWithIds.put(R.id.refresh_layout, 40);
        sViewsWithIds.put(R.id.myrecyclerview, 41);
        sViewsWithIds.put(R.id.iv_empty_bg, 42);
        sViewsWithIds.put(R.id.web_view_container, 43);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDrawingReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is one past the highest slot, 43, so every id has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityDrawingReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, the
        // first argument is slot 33 (alltextnum) as a TextView and the second is slot 14
        // (app_bar_layout) as a LinearLayout. Each cast must match the view type in the layout:
        // slot 13 is a CoordinatorLayout, slot 40 a SmartRefreshLayout, slot 42 a
        // LinearLayoutCompat, slot 31 a Space and slot 43 a FrameLayout. A mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[32]
            , (androidx.legacy.widget.Space) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[43]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices with no variables; any non-zero value means a pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No data reaches the views; the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
