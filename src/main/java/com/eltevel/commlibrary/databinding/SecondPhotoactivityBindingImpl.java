/*
 * Wires the second_photoactivity layout, a RelativeLayout root with five views that have ids, into
 * SecondPhotoactivityBinding. mapBindings fills a six-slot array using sViewsWithIds, and the
 * private constructor casts slots 1 to 5 into the parent's fields and keeps slot 0 as mboundView0.
 * There is nothing to evaluate. The one-bit mDirtyFlags is the only shared state: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings tests it, each under the object's
 * monitor.
 */
package com.eltevel.commlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevel.commlibrary.R;

/**
 * This layout has no variables or observed fields, so the binding only wires views and
 * executeBindings has nothing to evaluate.
 */
public class SecondPhotoactivityBindingImpl extends SecondPhotoactivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the parameter order of the SecondPhotoactivityBinding constructor.
        sViewsWithIds.put(R.id.btn_close_frame, 1);
        sViewsWithIds.put(R.id.pic_liu_to, 2);
        sViewsWithIds.put(R.id.takeclose_photo, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.vp_image, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SecondPhotoactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = root slot 0 plus five mapped ids; it must grow with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SecondPhotoactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag; setRootTag then attaches this binding to root so later bind calls
        // on root can reuse it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is written under the lock before the rebind is requested, so a rebind that runs
        // on another thread sees it set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero can only be 0x1 after construction, so this is true exactly between
            // invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, the rebind reduces to clearing the dirty bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
