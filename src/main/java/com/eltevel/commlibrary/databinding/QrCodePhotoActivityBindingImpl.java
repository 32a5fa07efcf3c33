/*
 * Binds the qr_code_photo_activity layout, whose RelativeLayout root holds seven views with ids,
 * to its QrCodePhotoActivityBinding fields. mapBindings fills an eight-slot array by the
 * id-to-slot table in sViewsWithIds; the private constructor casts slots 1 to 7 in field order and
 * keeps slot 0 as the root. The layout has nothing to evaluate, so the only moving part is
 * mDirtyFlags. invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it,
 * all under synchronized(this).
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
public class QrCodePhotoActivityBindingImpl extends QrCodePhotoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 7 follow the order of the constructor parameters of
        // QrCodePhotoActivityBinding. Changing one here without the cast below would hand a view
        // to the wrong field.
        sViewsWithIds.put(R.id.barcode_scanner, 1);
        sViewsWithIds.put(R.id.qar_number, 2);
        sViewsWithIds.put(R.id.take_photo_btn_capture, 3);
        sViewsWithIds.put(R.id.take_photo_btn_close_photo, 4);
        sViewsWithIds.put(R.id.take_photo_btn_open_close_flashlight, 5);
        sViewsWithIds.put(R.id.take_photo_btn_open_close_flashlight_image, 6);
        sViewsWithIds.put(R.id.take_photo_water_mark_text, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public QrCodePhotoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = root slot 0 + seven mapped ids. Adding an id to the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QrCodePhotoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on root so that bind
        // on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit; the lock keeps the write ordered with the read in
                // hasPendingBindings and the reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pending rebind that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value never reaches here, since the constructor's invalidateAll
            // has already replaced it with 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all the rebind does; a second invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
