/*
 * Concrete binding for activity_elevatormanagement: it locates the views of an inflated hierarchy
 * by id, passes them to the abstract parent's constructor and runs the binding cycle. The static
 * block maps each view id to an array slot. The public constructor has ViewDataBinding.mapBindings
 * fill a 19-slot array, with slot 0 for the root and 1 to 18 for the views. The private
 * constructor then casts each slot to its field type. With no variables or observed fields, the
 * dirty flag only records whether a rebind is pending: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.fk.qualityhomework.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fk.qualityhomework.R;

public class ActivityElevatormanagementBindingImpl extends ActivityElevatormanagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts carry bindings of their own, so mapBindings has nothing extra to
        // resolve.
        sIncludes = null;
        // Keys are view ids and values are slot indexes into the array from mapBindings. For
        // example, R.id.app_person_iv maps to 9, so bindings[9] becomes appPersonIv. Indexes must
        // stay unique and below the 19 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_dtmain_bottom_menu, 1);
        sViewsWithIds.put(R.id.app_dtmain_btn_main, 2);
        sViewsWithIds.put(R.id.app_dtmain_btn_main_home_image, 3);
        sViewsWithIds.put(R.id.app_dtmain_btn_main_home_txt, 4);
        sViewsWithIds.put(R.id.app_dtmain_btn_mine, 5);
        sViewsWithIds.put(R.id.app_dtmain_btn_mine_home_image, 6);
        sViewsWithIds.put(R.id.app_dtmain_btn_mine_home_text, 7);
        sViewsWithIds.put(R.id.app_person_rel, 8);
        sViewsWithIds.put(R.id.app_person_iv, 9);
        sViewsWithIds.put(R.id.app_person_tv, 10);
        sViewsWithIds.put(R.id.rl_head, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.ll_building_house_choose, 13);
        sViewsWithIds.put(R.id.build_name, 14);
        sViewsWithIds.put(R.id.v_red_point, 15);
        sViewsWithIds.put(R.id.iv_drop_img, 16);
        sViewsWithIds.put(R.id.tv_month_value, 17);
        sViewsWithIds.put(R.id.app_dtmain_center_vip, 18);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityElevatormanagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: slot 0 for the root plus the 18 indexes mapped above, so adding an
        // id needs a new index and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityElevatormanagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the eighth
        // argument, appDtmainCenterVip, takes slot 18. Each cast throws ClassCastException if the
        // layout's view at that id has a different type. The 0 is the number of observed local
        // fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.eltevel.commlibrary.view.NoScrollViewPager) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[15]
            );
        // Slot 0 holds the layout's root LinearLayoutCompat, which has no entry in the id map and
        // is kept only in this private field.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the layout tag that mapBindings used to find this root, leaving the view's
        // ordinary tag free for app code.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables, so 0x1 only means a rebind is
                // pending. The field starts as all ones, so a pending rebind is reported even
                // before this runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every write to the flags, so a rebind requested
            // on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding keeps no variables, so the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the flags, after which hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
