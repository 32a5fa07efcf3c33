/*
 * Concrete binding for login_activity. The static table gives each of eighteen views with ids a
 * slot from 1 to 18, mapBindings walks the root into a nineteen-slot array, and the constructor
 * casts each slot to its view class for the base-class fields. Slot 0 holds the root
 * LinearLayoutCompat. No variables or observables exist, so mDirtyFlags alone tracks state:
 * invalidateAll sets it to 1, executeBindings sets it to 0, and hasPendingBindings reads it.
 */
package com.eltevel.oas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltevel.oas.R;

public class LoginActivityBindingImpl extends LoginActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered from 1 in the order the puts appear. The constructor reads each view
        // back by its number, so renumbering an entry here means changing its index there too.
        sViewsWithIds.put(R.id.app_login_wellcome_text, 1);
        sViewsWithIds.put(R.id.app_login_center_ll_phone_layout_phone_edit, 2);
        sViewsWithIds.put(R.id.app_login_center_ll_phone_layout_phone_edit_clear, 3);
        sViewsWithIds.put(R.id.app_login_center_ll_code_layout, 4);
        sViewsWithIds.put(R.id.app_login_center_ll_code_layout_code_edit, 5);
        sViewsWithIds.put(R.id.app_login_center_ll_code_layout_code_edit_clear, 6);
        sViewsWithIds.put(R.id.app_login_center_ll_code_layout_code_edit_reload_code, 7);
        sViewsWithIds.put(R.id.app_login_center_ll_pwd_layout, 8);
        sViewsWithIds.put(R.id.app_login_center_ll_pwd_layout_pwd_edit, 9);
        sViewsWithIds.put(R.id.app_login_center_ll_pwd_layout_pwd_edit_clear, 10);
        sViewsWithIds.put(R.id.app_login_center_ll_pwd_layout_pwd_edit_eyes_open, 11);
        sViewsWithIds.put(R.id.app_login_center_ll_pwd_layout_pwd_edit_eyes_close, 12);
        sViewsWithIds.put(R.id.app_login_center_ll_login_btn, 13);
        sViewsWithIds.put(R.id.app_login_center_ll_change_pwd_code_btn, 14);
        sViewsWithIds.put(R.id.app_login_agreement_ll, 15);
        sViewsWithIds.put(R.id.app_login_agreement_ll_rl_image, 16);
        sViewsWithIds.put(R.id.app_login_agreement_ll_rl_text, 17);
        sViewsWithIds.put(R.id.app_login_floating_view, 18);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public LoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers the eighteen slots for views with ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the slot numbers jump
        // around. The first argument, appLoginAgreementLl, is slot 15, and the last,
        // appLoginWellcomeText, is slot 1. Slots 12 and 11 appear in that order because EyesClose
        // sorts before EyesOpen.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // bindings[0] is the root view that was passed in, cast to the layout's top-level class.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all view fields and the root tag are set, so the first rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces the field's starting value of -1L (all bits set).
                // hasPendingBindings treats both values alike, since it only tests for nonzero.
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
        // Accepts every variable id while storing nothing, because this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor got 0 local fields, so nothing is observed and no field change can
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, the only effect is that hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
