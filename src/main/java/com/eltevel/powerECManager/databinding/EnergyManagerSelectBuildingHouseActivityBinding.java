/*
 * Declares the binding for the energy_manager_select_building_house_activity layout: ten views
 * held as public final fields, stored by the protected constructor from a subclass that finds and
 * casts them. Static inflate overloads call ViewDataBinding.inflateInternal with that layout, bind
 * wraps an already inflated view, and the forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.eltevel.powerECManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevel.commlibrary.view.OASToolBar;
import com.eltevel.powerECManager.R;

public abstract class EnergyManagerSelectBuildingHouseActivityBinding extends ViewDataBinding {


    /** The following fields are compiled from the android:id attribute in the activity's layout file*/

    public final AppCompatTextView emsbhBtnOk;

    public final RelativeLayout emsbhBtnOkLayout;

    public final AppCompatTextView emsbhEmptyText;

    /**
     * Typed as a plain View, so no subclass methods are available on it without a cast.
     */
    public final View emsbhEmsbhSelectTipTitleLine;

    public final RecyclerView emsbhRecycview;

    public final LinearLayoutCompat emsbhSearchLayout;

    /**
     * AppCompatEditText, so its text can be read and changed through the usual EditText methods.
     */
    public final AppCompatEditText emsbhSearchLayoutEdittext;

    public final LinearLayoutCompat emsbhSelectItemLayout;

    public final AppCompatTextView emsbhSelectTipTitle;

    /**
     * Its type comes from the commlibrary view package rather than the platform or AndroidX.
     */
    public final OASToolBar oasToobar;

    /**
     * Stores the ten views in parameter order; emsbhBtnOk, emsbhEmptyText and emsbhSelectTipTitle
     * share a type, so swapped arguments would still compile.
     */
    protected EnergyManagerSelectBuildingHouseActivityBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView emsbhBtnOk, RelativeLayout emsbhBtnOkLayout, AppCompatTextView emsbhEmptyText, View emsbhEmsbhSelectTipTitleLine, RecyclerView emsbhRecycview, LinearLayoutCompat emsbhSearchLayout, AppCompatEditText emsbhSearchLayoutEdittext, LinearLayoutCompat emsbhSelectItemLayout, AppCompatTextView emsbhSelectTipTitle, OASToolBar oasToobar) {
        super(bindingComponent, root, localFieldCount);
        this.emsbhBtnOk = emsbhBtnOk;
        this.emsbhBtnOkLayout = emsbhBtnOkLayout;
        this.emsbhEmptyText = emsbhEmptyText;
        this.emsbhEmsbhSelectTipTitleLine = emsbhEmsbhSelectTipTitleLine;
        this.emsbhRecycview = emsbhRecycview;
        this.emsbhSearchLayout = emsbhSearchLayout;
        this.emsbhSearchLayoutEdittext = emsbhSearchLayoutEdittext;
        this.emsbhSelectItemLayout = emsbhSelectItemLayout;
        this.emsbhSelectTipTitle = emsbhSelectTipTitle;
        this.oasToobar = oasToobar;
    }

    /**
     * Short form: adds the default component and delegates to the four-argument overload.
     */
    public static EnergyManagerSelectBuildingHouseActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnergyManagerSelectBuildingHouseActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return (EnergyManagerSelectBuildingHouseActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.energy_manager_select_building_house_activity, root, attachToRoot, bindingComponent);
    }

    public static EnergyManagerSelectBuildingHouseActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnergyManagerSelectBuildingHouseActivityBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and not attached; the caller must place the returned root itself.
        return (EnergyManagerSelectBuildingHouseActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.energy_manager_select_building_house_activity, null, false, bindingComponent);
    }

    public static EnergyManagerSelectBuildingHouseActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnergyManagerSelectBuildingHouseActivityBinding bind(View view, Object bindingComponent) {
        // The layout id lets the library build the binding class registered for it; view must come
        // from this layout.
        return (EnergyManagerSelectBuildingHouseActivityBinding) bind(bindingComponent, view, R.layout.energy_manager_select_building_house_activity);
    }
}
