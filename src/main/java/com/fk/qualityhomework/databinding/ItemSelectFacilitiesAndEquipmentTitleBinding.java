/*
 * Wraps the item_select_facilities_and_equipment_title layout, whose root is a LinearLayout with
 * no child views referenced by id. inflate builds the tree, and bind only checks and casts the
 * root.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class ItemSelectFacilitiesAndEquipmentTitleBinding implements ViewBinding {

    private final LinearLayout rootView;

    private ItemSelectFacilitiesAndEquipmentTitleBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }


    public LinearLayout getRoot() {
        return this.rootView;
    }


    public static ItemSelectFacilitiesAndEquipmentTitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }


    public static ItemSelectFacilitiesAndEquipmentTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_select_facilities_and_equipment_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }


    public static ItemSelectFacilitiesAndEquipmentTitleBinding bind(View view) {
        // With no children to look up, a null view is the only failure checked, reported as a
        // NullPointerException with the message rootView. A root that is not a LinearLayout fails
        // the cast instead.
        if (view != null) {
            return new ItemSelectFacilitiesAndEquipmentTitleBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
