/*
 * Binds the item_select_facilities_and_equipment_title_on layout, which exposes one TextView,
 * tv_title, under a LinearLayout root. inflate builds the tree, and bind resolves that child or
 * throws.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class ItemSelectFacilitiesAndEquipmentTitleOnBinding implements ViewBinding {

    private final LinearLayout rootView;


    public final TextView tvTitle;

    private ItemSelectFacilitiesAndEquipmentTitleOnBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.tvTitle = textView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }


    public static ItemSelectFacilitiesAndEquipmentTitleOnBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }


    /**
     * The view is added to viewGroup only when attachToParent is true, so viewGroup must be
     * non-null in that case and may be null otherwise.
     */
    public static ItemSelectFacilitiesAndEquipmentTitleOnBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_select_facilities_and_equipment_title_on, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }


    public static ItemSelectFacilitiesAndEquipmentTitleOnBinding bind(View view) {
        // A single lookup decides the result: if tv_title is not found, the exception message
        // carries its resource name. A null view fails at findViewById before any check runs.
        int id = R.id.tv_title;
        TextView textView = (TextView) view.findViewById(id);
        if (textView != null) {
            return new ItemSelectFacilitiesAndEquipmentTitleOnBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
