/*
 * Binds a layout that has no data variables: it only locates ten id-tagged views and the root,
 * then hands them to the base class. The static table gives each view id its slot in the bindings
 * array. The private constructor casts those slots to the base constructor's parameters. The
 * dirty-flag methods keep the usual rebind handshake even though executeBindings has nothing to
 * bind.
 */
package com.eltevel.powerECManager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eltevel.powerECManager.R;

public class EnergyManagerSelectBuildingHouseActivityBindingImpl extends EnergyManagerSelectBuildingHouseActivityBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the indices in the bindings array that mapBindings fills; slot 0 is
        // kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.oas_toobar, 1);
        sViewsWithIds.put(R.id.emsbh_btn_ok_layout, 2);
        sViewsWithIds.put(R.id.emsbh_btn_ok, 3);
        sViewsWithIds.put(R.id.emsbh_search_layout, 4);
        sViewsWithIds.put(R.id.emsbh_search_layout_edittext, 5);
        sViewsWithIds.put(R.id.emsbh_select_item_layout, 6);
        sViewsWithIds.put(R.id.emsbh_select_tip_title, 7);
        sViewsWithIds.put(R.id.emsbh_emsbh_select_tip_title_line, 8);
        sViewsWithIds.put(R.id.emsbh_recycview, 9);
        sViewsWithIds.put(R.id.emsbh_empty_text, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EnergyManagerSelectBuildingHouseActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten ids registered above, so this count has to grow with any id
        // added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EnergyManagerSelectBuildingHouseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 3
        // (emsbh_btn_ok) comes first and slot 1 (oas_toobar) comes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.eltevel.commlibrary.view.OASToolBar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single dirty bit and requesting a rebind schedules executeBindings,
                // which clears the bit again.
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
            // Returns true for every variable id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here. Clearing the flags under the same lock is what makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. Java runs this initialiser right after super(...) returns, and
     * invalidateAll in the constructor then replaces the value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
