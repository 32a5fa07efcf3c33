package com.fk.qualityhomework.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fk.qualityhomework.R;

public class ActivityDrawingReviewBindingImpl extends ActivityDrawingReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alltextnum, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.build_name, 3);
        sViewsWithIds.put(R.id.cl_view, 4);
        sViewsWithIds.put(R.id.finishnum, 5);
        sViewsWithIds.put(R.id.imahg, 6);
        sViewsWithIds.put(R.id.ioio, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.iv_building_clear, 9);
        sViewsWithIds.put(R.id.iv_drop_img, 10);
        sViewsWithIds.put(R.id.iv_empty_bg, 11);
        sViewsWithIds.put(R.id.iv_task_type_one, 12);
        sViewsWithIds.put(R.id.iv_time_one, 13);
        sViewsWithIds.put(R.id.iv_yezhu, 14);
        sViewsWithIds.put(R.id.iv_yezhu_clear, 15);
        sViewsWithIds.put(R.id.lieb1, 16);
        sViewsWithIds.put(R.id.ll_building_house_choose, 17);
        sViewsWithIds.put(R.id.ll_schedule_one, 18);
        sViewsWithIds.put(R.id.ll_screen_one, 19);
        sViewsWithIds.put(R.id.ll_screen_tow, 20);
        sViewsWithIds.put(R.id.ll_task_type_one, 21);
        sViewsWithIds.put(R.id.ll_task_type_tow, 22);
        sViewsWithIds.put(R.id.ll_time_one, 23);
        sViewsWithIds.put(R.id.myrecyclerview, 24);
        sViewsWithIds.put(R.id.refresh_layout, 25);
        sViewsWithIds.put(R.id.rl_button_bomm, 26);
        sViewsWithIds.put(R.id.rl_head, 27);
        sViewsWithIds.put(R.id.rl_screen, 28);
        sViewsWithIds.put(R.id.select_popup_view, 29);
        sViewsWithIds.put(R.id.sp, 30);
        sViewsWithIds.put(R.id.tv_meiju, 31);
        sViewsWithIds.put(R.id.tv_month_value, 32);
        sViewsWithIds.put(R.id.tv_schedule_one, 33);
        sViewsWithIds.put(R.id.tv_shentu, 34);
        sViewsWithIds.put(R.id.tv_state_go, 35);
        sViewsWithIds.put(R.id.tv_task_type_one, 36);
        sViewsWithIds.put(R.id.tv_time_one, 37);
        sViewsWithIds.put(R.id.tv_xuncha, 38);
        sViewsWithIds.put(R.id.v_red_point, 39);
        sViewsWithIds.put(R.id.web_view_container, 40);
        sViewsWithIds.put(R.id.xian1, 41);
        sViewsWithIds.put(R.id.xian2, 42);
        sViewsWithIds.put(R.id.xian3, 43);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDrawingReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityDrawingReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.View) bindings[29]
            , (androidx.legacy.widget.Space) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[39]
            , (android.widget.FrameLayout) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
