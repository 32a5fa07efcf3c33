/*
 * Fills the base's nine view fields from a 10-slot array and turns the click variable into three
 * click listeners. setClick stores the handler and sets dirty bit 0. The next binding pass reads
 * the handler under the lock and attaches lambdas to llFacilities, llDevice and tvSelect, or
 * clears them when the handler is null. The constructor also marks bit 0 through invalidateAll, so
 * one pass runs after inflation even if setClick is never called.
 */
package com.fk.qualityhomework.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fk.qualityhomework.R;

public class ActivityAssociateQrCodeBindingImpl extends ActivityAssociateQrCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 hold the named views and slot 0 the root, hence the count of 10 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_device, 2);
        sViewsWithIds.put(R.id.iv_facilities, 3);
        sViewsWithIds.put(R.id.ll_device, 4);
        sViewsWithIds.put(R.id.ll_facilities, 5);
        sViewsWithIds.put(R.id.tv_batch_qrcode, 6);
        sViewsWithIds.put(R.id.tv_project_name, 7);
        sViewsWithIds.put(R.id.tv_select, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAssociateQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAssociateQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, and it stands for the click variable.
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
    public void setClick(@Nullable com.fk.qualityhomework.activity.AssociateQRCodeActivity.ProxyClick click) {
        // The field is written before the locked flag update. A pass that later takes the same
        // lock therefore sees the new handler.
        this.mClick = click;
        synchronized(this) {
            // OR keeps any bit already pending. Since only bit 0 exists, the flag becomes 1 either
            // way.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without calling setClick, so the handler can only be set through
        // setClick.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        final com.fk.qualityhomework.activity.AssociateQRCodeActivity.ProxyClick click;
        synchronized(this) {
            // Clearing the flags and copying mClick happen in one locked step. A setClick arriving
            // after this sets bit 0 again and causes another pass.
            mDirtyFlags = 0;
            click = mClick;
        }
        // 设施、设备切换与选择
        llFacilities.setOnClickListener(click == null ? null : v -> click.changeFacilities());
        // Each lambda captures the local copy. For example, setClick(null) after a handler was set
        // leaves the old listeners in place until the next pass clears all three.
        llDevice.setOnClickListener(click == null ? null : v -> click.changeDevice());
        tvSelect.setOnClickListener(click == null ? null : v -> click.select());
    }
}
