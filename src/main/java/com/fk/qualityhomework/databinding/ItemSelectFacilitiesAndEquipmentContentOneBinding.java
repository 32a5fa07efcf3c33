/*
 * Binds the item_select_facilities_and_equipment_content_one layout, resolving an ImageView and a
 * TextView under a LinearLayout root. inflate creates the view tree from that layout and passes it
 * to bind, which returns a binding only when both children are found.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class ItemSelectFacilitiesAndEquipmentContentOneBinding implements ViewBinding {

    private final LinearLayout rootView;


    public final ImageView ivSelected;


    public final TextView tvTitle;

    private ItemSelectFacilitiesAndEquipmentContentOneBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.ivSelected = imageView;
        this.tvTitle = textView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }


    public static ItemSelectFacilitiesAndEquipmentContentOneBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }


    /**
     * When attachToParent is true, the new view is added with addView after inflation, and
     * viewGroup must then be non-null. When it is false, the view is left unattached.
     */
    public static ItemSelectFacilitiesAndEquipmentContentOneBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_select_facilities_and_equipment_content_one, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }


    public static ItemSelectFacilitiesAndEquipmentContentOneBinding bind(View view) {
        // iv_selected is checked first, then tv_title. id is kept current, so a failure reports
        // whichever view was missing; if both are absent, only iv_selected is named.
        int id = R.id.iv_selected;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = R.id.tv_title;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                return new ItemSelectFacilitiesAndEquipmentContentOneBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
