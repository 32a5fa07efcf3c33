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
public class ComonTakePhotoActivityBindingImpl extends ComonTakePhotoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.take_photo_canmer, 1);
        sViewsWithIds.put(R.id.take_photo_btn_close_photo, 2);
        sViewsWithIds.put(R.id.take_photo_btn_layout, 3);
        sViewsWithIds.put(R.id.take_photo_btn_open_close_flashlight, 4);
        sViewsWithIds.put(R.id.take_photo_btn_open_close_flashlight_image, 5);
        sViewsWithIds.put(R.id.take_photo_btn_capture, 6);
        sViewsWithIds.put(R.id.take_photo_btn_revert_canmer, 7);
        sViewsWithIds.put(R.id.take_photo_water_mark_text, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ComonTakePhotoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ComonTakePhotoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example,
        // takePhotoBtnCapture is slot 6 and takePhotoCanmer is slot 1. A slot number changed here
        // without changing the map puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.eltevel.commlibrary.view.CameraSurfaceView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This runs after the field initializers, so the all-ones start value never
                // outlives the constructor. One bit is enough because nothing else is tracked.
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
            // Only clears the pending state, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
