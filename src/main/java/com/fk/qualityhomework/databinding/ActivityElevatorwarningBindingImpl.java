/*
 * Concrete binding for activity_elevatorwarning: it maps view ids to array slots and collects the
 * inflated views with ViewDataBinding.mapBindings into a 61-slot array. Slot 0 is the root
 * LinearLayout and slots 1 to 60 are the views with ids. It casts each slot to the type the
 * abstract parent expects and passes them on. It declares no variables or observed fields, so its
 * dirty flag only tracks whether a rebind is pending: invalidateAll sets it and schedules a pass,
 * and executeBindings clears it.
 */
package com.fk.qualityhomework.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fk.qualityhomework.R;

public class ActivityElevatorwarningBindingImpl extends ActivityElevatorwarningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts carry bindings of their own, so there is nothing extra for
        // mapBindings to resolve.
        sIncludes = null;
        // Keys are view ids and values are slot indexes. For example, R.id.lay_wwj is 37, so
        // bindings[37] is passed as layWwj, and R.id.etww is 39, which becomes etww. Values must
        // be unique and below 61.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.cv_screen_one, 5);
        sViewsWithIds.put(R.id.laysmewm, 6);
        sViewsWithIds.put(R.id.sebeibm, 7);
        sViewsWithIds.put(R.id.xixx, 8);
        sViewsWithIds.put(R.id.lay_xz1, 9);
        sViewsWithIds.put(R.id.dig_image1, 10);
        sViewsWithIds.put(R.id.lay_xz2, 11);
        sViewsWithIds.put(R.id.dig_image2, 12);
        sViewsWithIds.put(R.id.laycf, 13);
        sViewsWithIds.put(R.id.xixx2, 14);
        sViewsWithIds.put(R.id.lay_xz3, 15);
        sViewsWithIds.put(R.id.dig_image3, 16);
        sViewsWithIds.put(R.id.lay_xz4, 17);
        sViewsWithIds.put(R.id.dig_image4, 18);
        sViewsWithIds.put(R.id.layiswx, 19);
        sViewsWithIds.put(R.id.xixx10, 20);
        sViewsWithIds.put(R.id.lay_xz11, 21);
        sViewsWithIds.put(R.id.dig_image11, 22);
        sViewsWithIds.put(R.id.lay_xz12, 23);
        sViewsWithIds.put(R.id.dig_image12, 24);
        sViewsWithIds.put(R.id.layisrw, 25);
        sViewsWithIds.put(R.id.xixx3, 26);
        sViewsWithIds.put(R.id.lay_xz5, 27);
        sViewsWithIds.put(R.id.dig_image5, 28);
        sViewsWithIds.put(R.id.lay_xz6, 29);
        sViewsWithIds.put(R.id.dig_image6, 30);
        sViewsWithIds.put(R.id.layiskr, 31);
        sViewsWithIds.put(R.id.xixx4, 32);
        sViewsWithIds.put(R.id.lay_xz7, 33);
        sViewsWithIds.put(R.id.dig_image7, 34);
        sViewsWithIds.put(R.id.lay_xz8, 35);
        sViewsWithIds.put(R.id.dig_image8, 36);
        sViewsWithIds.put(R.id.lay_wwj, 37);
        sViewsWithIds.put(R.id.xixx7, 38);
        sViewsWithIds.put(R.id.etww, 39);
        sViewsWithIds.put(R.id.lay_wxj, 40);
        sViewsWithIds.put(R.id.xixx8, 41);
        sViewsWithIds.put(R.id.etwx, 42);
        sViewsWithIds.put(R.id.layglgd, 43);
        sViewsWithIds.put(R.id.xixx9, 44);
        sViewsWithIds.put(R.id.tvgdbh, 45);
        sViewsWithIds.put(R.id.xixx5, 46);
        sViewsWithIds.put(R.id.dig_ettext, 47);
        sViewsWithIds.put(R.id.laykjhh, 48);
        sViewsWithIds.put(R.id.lij, 49);
        sViewsWithIds.put(R.id.kujj, 50);
        sViewsWithIds.put(R.id.editnumber, 51);
        sViewsWithIds.put(R.id.xixx6, 52);
        sViewsWithIds.put(R.id.linshi, 53);
        sViewsWithIds.put(R.id.ele_photo, 54);
        sViewsWithIds.put(R.id.rl_pic, 55);
        sViewsWithIds.put(R.id.image, 56);
        sViewsWithIds.put(R.id.rl_bottom, 57);
        sViewsWithIds.put(R.id.comon_dialog_view_btn, 58);
        sViewsWithIds.put(R.id.btn_left_text, 59);
        sViewsWithIds.put(R.id.btn_right_text, 60);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityElevatorwarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 covers slot 0 for the root and the 60 indexes mapped above, so a new id needs both a
        // new index and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private ActivityElevatorwarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots jump about.
        // btnLeftText comes first and takes slot 59, and the eighth argument, digImage12, takes
        // slot 24. A view whose type differs from its cast throws ClassCastException here, during
        // construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[58]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[47]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[42]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[50]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[53]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            );
        // Slot 0 is the layout's root LinearLayout. It has no id entry and is kept only in this
        // private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag mapBindings relied on to find the root, freeing the view's
        // ordinary tag.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass. Until that pass runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used since there are no variables. The all-ones starting value
                // already reads as pending before this first runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings to a later frame and does not queue a second pass
        // while one is already scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that guards every write to mDirtyFlags, so a flag set on another
            // thread is visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: with no variables, any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, matching the 0 local field count, so this never reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to evaluate, so the pass only clears the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
