/*
 * Concrete binding for main_app_new_main_fragment that resolves the layout's views once and hands
 * them to the abstract parent. The static block maps 36 view ids to slots 1 to 36. The public
 * constructor has mapBindings fill a 37-element array, with the root in slot 0, and the private
 * constructor casts each slot to its field's type. mDirtyFlags, guarded by synchronized(this),
 * records pending rebinds: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it. The ListPresenter is only stored, since executeBindings applies nothing to the views.
 */
package com.eltevel.mainAppProject.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevel.mainAppProject.BR;
import com.eltevel.mainAppProject.R;

public class MainAppNewMainFragmentBindingImpl extends MainAppNewMainFragmentBinding {

    /**
     * Null because the layout pulls in no included sub-layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. These numbers must agree with the
        // indices the private constructor reads. For example, R.id.work_recycle maps to 25,
        // mapBindings places that view at bindings[25], and the constructor casts bindings[25] to
        // RecyclerView for workRecycle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imagebg, 1);
        sViewsWithIds.put(R.id.app_main_project_layout, 2);
        sViewsWithIds.put(R.id.main_name, 3);
        sViewsWithIds.put(R.id.zaixiansf, 4);
        sViewsWithIds.put(R.id.app_main_state, 5);
        sViewsWithIds.put(R.id.imagechange, 6);
        sViewsWithIds.put(R.id.lay_left, 7);
        sViewsWithIds.put(R.id.tvzaix, 8);
        sViewsWithIds.put(R.id.lay_right, 9);
        sViewsWithIds.put(R.id.tvlix, 10);
        sViewsWithIds.put(R.id.layjqian, 11);
        sViewsWithIds.put(R.id.money_today, 12);
        sViewsWithIds.put(R.id.money_month, 13);
        sViewsWithIds.put(R.id.mypaming, 14);
        sViewsWithIds.put(R.id.mydaban, 15);
        sViewsWithIds.put(R.id.laydwzp, 16);
        sViewsWithIds.put(R.id.myzp, 17);
        sViewsWithIds.put(R.id.myjdc, 18);
        sViewsWithIds.put(R.id.layzt, 19);
        sViewsWithIds.put(R.id.ed_power_manager_search, 20);
        sViewsWithIds.put(R.id.states, 21);
        sViewsWithIds.put(R.id.pxmoney, 22);
        sViewsWithIds.put(R.id.ischaoshi, 23);
        sViewsWithIds.put(R.id.app_main_refresh, 24);
        sViewsWithIds.put(R.id.work_recycle, 25);
        sViewsWithIds.put(R.id.iv_empty_bg, 26);
        sViewsWithIds.put(R.id.tc_buttom, 27);
        sViewsWithIds.put(R.id.dialog_title, 28);
        sViewsWithIds.put(R.id.weitang, 29);
        sViewsWithIds.put(R.id.tvclose, 30);
        sViewsWithIds.put(R.id.tcgdbt, 31);
        sViewsWithIds.put(R.id.jjij, 32);
        sViewsWithIds.put(R.id.tcgdnr, 33);
        sViewsWithIds.put(R.id.rl_bottom, 34);
        sViewsWithIds.put(R.id.tv_tc_sure, 35);
        sViewsWithIds.put(R.id.chakan_to_gongdan, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MainAppNewMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array size: slot 0 for the root plus the 36 id-mapped slots 1 to 36. A new id
        // entry above would need a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private MainAppNewMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            );
        // Slot 0 is the layout's root, so the layout's top element must be a RelativeLayout or
        // this cast throws ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to root, so a later bind
        // on the same view can find the existing binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags and schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock so that scheduling the rebind never runs while holding the
        // monitor on this binding.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listPresenter == variableId) {
            setListPresenter((com.eltevel.commlibrary.view.ListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListPresenter(@Nullable com.eltevel.commlibrary.view.ListPresenter ListPresenter) {
        // Only records the presenter. It sets no dirty bit and requests no rebind, which is
        // consistent with executeBindings pushing nothing into the views.
        this.mListPresenter = ListPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered for this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the pending flag. No view properties are assigned here, so rebinding has no
        // visible effect on the layout.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
