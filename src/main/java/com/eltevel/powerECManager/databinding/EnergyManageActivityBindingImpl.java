/*
 * Concrete binding for energy_manage_activity. The static table gives each of forty-three view ids
 * its own slot from 1 to 43, mapBindings fills a 44-element array from the inflated tree, and the
 * private constructor casts each slot to the type the parent expects. After that the binding just
 * tracks a dirty flag: invalidateAll sets it and requests a rebind, executeBindings resets it, and
 * hasPendingBindings reads it under the same lock.
 */
package com.eltevel.powerECManager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevel.powerECManager.R;

public class EnergyManageActivityBindingImpl extends EnergyManageActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; a new id needs the next free number, a matching cast in the
        // constructor, and a larger array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ll_building_house_choose, 3);
        sViewsWithIds.put(R.id.build_name, 4);
        sViewsWithIds.put(R.id.iv_drop_img, 5);
        sViewsWithIds.put(R.id.tv_month_value, 6);
        sViewsWithIds.put(R.id.rl_sync_view, 7);
        sViewsWithIds.put(R.id.iv_voice_icon, 8);
        sViewsWithIds.put(R.id.tv_data_sync, 9);
        sViewsWithIds.put(R.id.sp, 10);
        sViewsWithIds.put(R.id.ll_building_house, 11);
        sViewsWithIds.put(R.id.tv_house_name, 12);
        sViewsWithIds.put(R.id.iv_building_drop, 13);
        sViewsWithIds.put(R.id.iv_building_clear, 14);
        sViewsWithIds.put(R.id.ll_building_house2, 15);
        sViewsWithIds.put(R.id.meter_names, 16);
        sViewsWithIds.put(R.id.iv_building_drop2, 17);
        sViewsWithIds.put(R.id.iv_building_clear2, 18);
        sViewsWithIds.put(R.id.ed_power_manager_search, 19);
        // The four tab groups take five consecutive slots each in the same order, row, number, red
        // point, name, selected marker: 20 to 24, 25 to 29, 30 to 34 and 35 to 39.
        sViewsWithIds.put(R.id.ll_tab_all, 20);
        sViewsWithIds.put(R.id.tv_all_number, 21);
        sViewsWithIds.put(R.id.iv_red_point_all, 22);
        sViewsWithIds.put(R.id.tv_all_name, 23);
        sViewsWithIds.put(R.id.iv_all_selected, 24);
        sViewsWithIds.put(R.id.ll_tab_nocopy, 25);
        sViewsWithIds.put(R.id.tv_nocopy_number, 26);
        sViewsWithIds.put(R.id.iv_red_point_nocopy, 27);
        sViewsWithIds.put(R.id.tv_nocopy_name, 28);
        sViewsWithIds.put(R.id.iv_nocopy_selected, 29);
        sViewsWithIds.put(R.id.ll_tab_noupload, 30);
        sViewsWithIds.put(R.id.tv_noupload_number, 31);
        sViewsWithIds.put(R.id.iv_red_point_noupload, 32);
        sViewsWithIds.put(R.id.tv_noupload_name, 33);
        sViewsWithIds.put(R.id.iv_noupload_selected, 34);
        sViewsWithIds.put(R.id.ll_tab_uploaded, 35);
        sViewsWithIds.put(R.id.tv_uploaded_number, 36);
        sViewsWithIds.put(R.id.iv_red_point_uploaded, 37);
        sViewsWithIds.put(R.id.tv_uploaded_name, 38);
        sViewsWithIds.put(R.id.iv_uploaded_selected, 39);
        sViewsWithIds.put(R.id.refreshLayout, 40);
        sViewsWithIds.put(R.id.myrecyclerview, 41);
        sViewsWithIds.put(R.id.iv_empty_bg, 42);
        sViewsWithIds.put(R.id.iv_scan, 43);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public EnergyManageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the highest slot plus one; if it were smaller, bindings[43] would be out of
        // bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private EnergyManageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot numbers jump about: buildName is
        // bindings[4] because R.id.build_name was put at 4, and edPowerManagerSearch is
        // bindings[19] from R.id.ed_power_manager_search.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            );
        // The root must be a LinearLayoutCompat; it is not a public field, so callers reach it
        // through getRoot().
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Tags root with this binding so that a later lookup on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the read in hasPendingBindings and the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag starts with every bit set, so this is true from construction until the first
        // executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables; the argument is ignored and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Just the flag is reset; no view is touched, since the layout binds no values.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
