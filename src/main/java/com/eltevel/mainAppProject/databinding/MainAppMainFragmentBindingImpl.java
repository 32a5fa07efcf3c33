/*
 * Concrete binding for the main fragment layout. A static table gives each view id a slot number,
 * mapBindings walks the inflated tree and fills a 33-slot array with slot 0 holding the root
 * RelativeLayout, and the private constructor casts each slot into the matching base-class field.
 * One dirty-flag word tracks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. The
 * listPresenter variable can be set through setVariable or its setter, but executeBindings never
 * reads it, so setting it updates no view.
 */
package com.eltevel.mainAppProject.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevel.mainAppProject.BR;
import com.eltevel.mainAppProject.R;

public class MainAppMainFragmentBindingImpl extends MainAppMainFragmentBinding {

    /**
     * No included layouts are registered, so mapBindings binds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to array slot. Slots start at 1 because slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Example: R.id.gzt1 maps to 28, so bindings[28] holds that LinearLayout and is passed as
        // the gzt1 argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_main_project_layout, 1);
        sViewsWithIds.put(R.id.app_main_project_layout_project_name, 2);
        sViewsWithIds.put(R.id.ll_change_layout, 3);
        sViewsWithIds.put(R.id.work_bill_top_wait_finished_red_point, 4);
        sViewsWithIds.put(R.id.app_main_project_layout_project_jiaobiao, 5);
        sViewsWithIds.put(R.id.ll_apply_for, 6);
        sViewsWithIds.put(R.id.app_main_project_layout_project_name_wellcome, 7);
        sViewsWithIds.put(R.id.imagechange, 8);
        sViewsWithIds.put(R.id.app_main_refresh, 9);
        sViewsWithIds.put(R.id.app_main_work_bill_layout, 10);
        sViewsWithIds.put(R.id.app_main_work_plate_layout, 11);
        sViewsWithIds.put(R.id.tvgoto, 12);
        sViewsWithIds.put(R.id.layjdc, 13);
        sViewsWithIds.put(R.id.tv_jdc, 14);
        sViewsWithIds.put(R.id.jdcmore, 15);
        sViewsWithIds.put(R.id.jd_recycle, 16);
        sViewsWithIds.put(R.id.laygzc, 17);
        sViewsWithIds.put(R.id.tv_zyzdgd, 18);
        sViewsWithIds.put(R.id.zyzmore, 19);
        sViewsWithIds.put(R.id.zx_recycle, 20);
        sViewsWithIds.put(R.id.laymywodr, 21);
        sViewsWithIds.put(R.id.mygd_recycle, 22);
        sViewsWithIds.put(R.id.tv_djd, 23);
        sViewsWithIds.put(R.id.tv_dhf, 24);
        sViewsWithIds.put(R.id.tv_dpj, 25);
        sViewsWithIds.put(R.id.tv_dgb, 26);
        sViewsWithIds.put(R.id.work_recycle, 27);
        sViewsWithIds.put(R.id.gzt1, 28);
        sViewsWithIds.put(R.id.gzt2, 29);
        sViewsWithIds.put(R.id.gzt3, 30);
        sViewsWithIds.put(R.id.gzt4, 31);
        sViewsWithIds.put(R.id.gzt5, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * 33 is the 32 mapped ids plus the root slot. Adding an id to the table without raising this
     * count gives an index past the array's end.
     */
    public MainAppMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private MainAppMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with the table. For example, the second argument,
        // appMainProjectLayoutProjectJiaobiao, takes bindings[5], which is the slot for
        // app_main_project_layout_project_jiaobiao. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 is the root view itself. Only the root is kept here as a private field; the other
        // slots go to the base class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding, so a later lookup from that view finds the
        // same object.
        setRootTag(root);
        // Marking everything dirty at construction means the first rebind pass runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag reads and writes lock on this binding, so an invalidate on one thread cannot
        // interleave with the reset in executeBindings on another.
        synchronized(this) {
                // Any nonzero value means work is pending. requestRebind schedules
                // executeBindings, which sets the word back to zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings to check, so this word alone decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(BR.listPresenter, p) stores p and returns true. Any other id stores
        // nothing and returns false. An object that is not a ListPresenter fails at the cast with
        // a ClassCastException.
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
        // Only stores the reference. It neither changes mDirtyFlags nor requests a rebind.
        this.mListPresenter = ListPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags. No view property is set, so the views keep the values the XML
            // and app code gave them.
            mDirtyFlags = 0;
        }
    }
}
