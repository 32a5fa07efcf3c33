/*
 * Supplies the concrete binding for activity_batchscheduingl. A static table gives each view id a
 * slot; the public constructor has the base fill an array of views from that table, and the
 * private constructor hands those slots to the parent's fields. No data is bound, so the rebind
 * cycle comes down to a single dirty flag. invalidateAll sets the flag and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set. Every read
 * and write of mDirtyFlags is synchronized on the instance.
 */
package com.fk.qualityhomework.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fk.qualityhomework.R;

public class ActivityBatchscheduinglBindingImpl extends ActivityBatchscheduinglBinding {

    /**
     * Stays null, so the view array is filled from sViewsWithIds alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 29 each name one view id, and slot 0 is left for the root; this is why
        // mapBindings below asks for 30 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.cv_screen_one2, 5);
        sViewsWithIds.put(R.id.loud_recycle, 6);
        sViewsWithIds.put(R.id.tab_recycle, 7);
        sViewsWithIds.put(R.id.tv1c, 8);
        sViewsWithIds.put(R.id.tv2c, 9);
        sViewsWithIds.put(R.id.tv3c, 10);
        sViewsWithIds.put(R.id.lay_glsb, 11);
        sViewsWithIds.put(R.id.layqb, 12);
        sViewsWithIds.put(R.id.num1, 13);
        sViewsWithIds.put(R.id.text1, 14);
        sViewsWithIds.put(R.id.xian1, 15);
        sViewsWithIds.put(R.id.laydp, 16);
        sViewsWithIds.put(R.id.num3, 17);
        sViewsWithIds.put(R.id.text3, 18);
        sViewsWithIds.put(R.id.xian3, 19);
        sViewsWithIds.put(R.id.layyp, 20);
        sViewsWithIds.put(R.id.num4, 21);
        sViewsWithIds.put(R.id.text4, 22);
        sViewsWithIds.put(R.id.xian4, 23);
        sViewsWithIds.put(R.id.refreshLayout, 24);
        sViewsWithIds.put(R.id.batch_recy, 25);
        sViewsWithIds.put(R.id.iv_empty_bg, 26);
        sViewsWithIds.put(R.id.rl_bottom, 27);
        sViewsWithIds.put(R.id.zankai, 28);
        sViewsWithIds.put(R.id.tv_go_toyj, 29);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBatchscheduinglBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view whose id is in the table in
        // its slot; the array of 30 covers slot 0 plus the 29 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityBatchscheduinglBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must match the parent's field order, so slots are picked out of sequence. For
        // example, R.id.batch_recy was given slot 25 above, and bindings[25] is the first
        // argument, which becomes batchRecy.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            );
        // Slot 0 holds the root LinearLayout, which has no entry in the table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is reset, and setRootTag then records this binding on the root so that a
        // later lookup on that view finds the same instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the flag dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set; this replaces the all-ones value mDirtyFlags holds until the
                // constructor reaches this point.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value and 0x1.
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
        // Returns false for every field, so no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire pass; no view content is written here, so the views keep
        // whatever the activity sets on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
