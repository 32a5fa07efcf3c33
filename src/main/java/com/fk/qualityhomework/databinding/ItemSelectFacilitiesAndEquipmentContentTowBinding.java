/*
 * Binds the item_select_facilities_and_equipment_content_tow layout: an ImageView, an inner
 * LinearLayout and five TextViews, all under a LinearLayout root. The two inflate overloads share
 * one path that builds the tree and calls bind, and bind is the only place that creates instances.
 * bind checks the seven children in a fixed order and either returns a complete binding or throws,
 * naming the first id not found. Holders of a binding can therefore use every field without null
 * checks.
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

public final class ItemSelectFacilitiesAndEquipmentContentTowBinding implements ViewBinding {

    private final LinearLayout rootView;


    public final ImageView ivSelected;


    public final LinearLayout llContentBg;


    public final TextView tvAddress;


    public final TextView tvBrandName;


    public final TextView tvDeviceCode;


    public final TextView tvName;


    public final TextView tvType;

    /**
     * Arguments follow the order in which bind resolves them, with the five TextViews in
     * alphabetical order of their ids. Swapping two TextView arguments would still compile but
     * would bind the wrong text fields.
     */
    private ItemSelectFacilitiesAndEquipmentContentTowBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = linearLayout;
        this.ivSelected = imageView;
        this.llContentBg = linearLayout2;
        this.tvAddress = textView;
        this.tvBrandName = textView2;
        this.tvDeviceCode = textView3;
        this.tvName = textView4;
        this.tvType = textView5;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }


    public static ItemSelectFacilitiesAndEquipmentContentTowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }


    /**
     * The view is inflated against viewGroup but not attached by the inflater, and is added only
     * if attachToParent is true. viewGroup may be null only when attachToParent is false.
     */
    public static ItemSelectFacilitiesAndEquipmentContentTowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_select_facilities_and_equipment_content_tow, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }


    public static ItemSelectFacilitiesAndEquipmentContentTowBinding bind(View view) {
        // The id variable follows the lookups, so the exception reports the id of the first null
        // result. For example, with tv_brand_name missing, iv_selected, ll_content_bg and
        // tv_address pass, and the message names tv_brand_name.
        int id = R.id.iv_selected;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = R.id.ll_content_bg;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
            if (linearLayout != null) {
                id = R.id.tv_address;
                TextView textView = (TextView) view.findViewById(id);
                if (textView != null) {
                    id = R.id.tv_brand_name;
                    TextView textView2 = (TextView) view.findViewById(id);
                    if (textView2 != null) {
                        id = R.id.tv_device_code;
                        TextView textView3 = (TextView) view.findViewById(id);
                        if (textView3 != null) {
                            id = R.id.tv_name;
                            TextView textView4 = (TextView) view.findViewById(id);
                            if (textView4 != null) {
                                id = R.id.tv_type;
                                TextView textView5 = (TextView) view.findViewById(id);
                                if (textView5 != null) {
                                    return new ItemSelectFacilitiesAndEquipmentContentTowBinding((LinearLayout) view, imageView, linearLayout, textView, textView2, textView3, textView4, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
