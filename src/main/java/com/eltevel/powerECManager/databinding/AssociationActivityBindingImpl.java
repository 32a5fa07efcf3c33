/*
 * Concrete binding for association_activity that turns three Boolean variables into the visibility
 * of three views: isCheck sets associationPower, showClose sets ivBuildingClear and showEmpty sets
 * ivEmptyBg. Each view is VISIBLE when its variable is true and GONE when it is false or null.
 * Setters store the value, mark a dirty bit and request a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only the views whose bits are set.
 */
package com.eltevel.powerECManager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevel.powerECManager.BR;
import com.eltevel.powerECManager.R;

public class AssociationActivityBindingImpl extends AssociationActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has only an id to its slot in the bindings array, 4 through 14.
        // Slots 0 to 3 are filled from layout tags instead: the root, ivBuildingClear, ivEmptyBg
        // and associationPower.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_menu, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.search_b, 6);
        sViewsWithIds.put(R.id.search_bg, 7);
        sViewsWithIds.put(R.id.search_icon, 8);
        sViewsWithIds.put(R.id.ed_power_manager_search, 9);
        sViewsWithIds.put(R.id.se, 10);
        sViewsWithIds.put(R.id.tv_house_name, 11);
        sViewsWithIds.put(R.id.iv_building_drop, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.myrecyclerview, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AssociationActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover every index used by the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AssociationActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags on the four tagged views once they are held in fields.
        this.associationPower.setTag(null);
        this.ivBuildingClear.setTag(null);
        this.ivEmptyBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone refreshes everything, because each mask in executeBindings (0x9,
                // 0xa, 0xc) includes it.
                mDirtyFlags = 0x8L;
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
        // Values must be Boolean or null, or the cast throws ClassCastException. BR ids this
        // layout does not use, such as click or bean, return false.
        if (BR.showEmpty == variableId) {
            setShowEmpty((Boolean) variable);
        }
        else if (BR.isCheck == variableId) {
            setIsCheck((Boolean) variable);
        }
        else if (BR.showClose == variableId) {
            setShowClose((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEmpty(@Nullable Boolean ShowEmpty) {
        this.mShowEmpty = ShowEmpty;
        synchronized(this) {
            // Sets only this variable's bit, so the next pass updates only ivEmptyBg unless other
            // bits are also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showEmpty);
        super.requestRebind();
    }
    @Override
    public void setIsCheck(@Nullable Boolean IsCheck) {
        this.mIsCheck = IsCheck;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged alerts listeners on this binding under BR.isCheck. requestRebind
        // then schedules executeBindings rather than running it here.
        notifyPropertyChanged(BR.isCheck);
        super.requestRebind();
    }
    @Override
    public void setShowClose(@Nullable Boolean ShowClose) {
        this.mShowClose = ShowClose;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showClose);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so a setter running during this pass marks
        // its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showEmpty = mShowEmpty;
        java.lang.Boolean isCheck = mIsCheck;
        java.lang.Boolean showClose = mShowClose;
        boolean isCheckBoolean0 = false;
        boolean showEmptyBoolean0 = false;
        int showEmptyAndroidViewViewVISIBLEViewGONE0 = 0;
        int isCheckAndroidViewViewVISIBLEViewGONE0 = 0;
        int showCloseAndroidViewViewVISIBLEViewGONE1 = 0;
        boolean showCloseBoolean1 = false;

        // safeUnbox turns a null showEmpty into false, so an unset variable hides ivEmptyBg.
        if ((dirtyFlags & 0x9L) != 0) {



                // read showEmpty.booleanValue()
                showEmptyBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(showEmpty);
            if((dirtyFlags & 0x9L) != 0) {
                if(showEmptyBoolean0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read showEmpty.booleanValue() ? View.VISIBLE : View.GONE
                showEmptyAndroidViewViewVISIBLEViewGONE0 = ((showEmptyBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setIsCheck(true) only 0x2 is set. 0x2 & 0x9 and 0x2 & 0xc are both 0, so
        // only this block runs and associationPower becomes VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {



                // read safeUnbox(isCheck)
                isCheckBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isCheck);
            if((dirtyFlags & 0xaL) != 0) {
                if(isCheckBoolean0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read isCheck.booleanValue() ? View.VISIBLE : View.GONE
                isCheckAndroidViewViewVISIBLEViewGONE0 = ((isCheckBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showClose follows the same pattern, with null hiding ivBuildingClear.
        if ((dirtyFlags & 0xcL) != 0) {



                // read safeUnbox(showClose)
                showCloseBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(showClose);
            if((dirtyFlags & 0xcL) != 0) {
                if(showCloseBoolean1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read showClose.booleanValue() ? View.VISIBLE : View.GONE
                showCloseAndroidViewViewVISIBLEViewGONE1 = ((showCloseBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are updated only under the same masks used to compute their values, so a view
        // whose variable did not change keeps its current visibility.
        if ((dirtyFlags & 0xaL) != 0) {

            this.associationPower.setVisibility(isCheckAndroidViewViewVISIBLEViewGONE0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivBuildingClear.setVisibility(showCloseAndroidViewViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.ivEmptyBg.setVisibility(showEmptyAndroidViewViewVISIBLEViewGONE0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showEmpty
        flag 1 (0x2L): isCheck
        flag 2 (0x4L): showClose
        flag 3 (0x8L): null
        flag 4 (0x10L): showEmpty.booleanValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): showEmpty.booleanValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isCheck.booleanValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isCheck.booleanValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): safeUnbox(showClose) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): safeUnbox(showClose) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
