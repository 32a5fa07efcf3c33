/*
 * Binds the item_select_facilities_and_equipment_facilities layout, exposing an ImageView, two
 * inner LinearLayouts and eight TextViews beside its LinearLayout root. Creation runs inflate,
 * then bind, which resolves the eleven children one after another by id. The binding is
 * constructed only when every lookup succeeds. A failed lookup ends the chain at once and throws a
 * NullPointerException whose message gives that view's resource name. A layout edit that drops or
 * renames one of these ids therefore fails the first time the item is bound, not later as a null
 * field.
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

public final class ItemSelectFacilitiesAndEquipmentFacilitiesBinding implements ViewBinding {

    private final LinearLayout rootView;


    public final ImageView ivSelected;


    public final LinearLayout llContentBg;


    public final LinearLayout llQr;


    public final TextView tvAddress;


    public final TextView tvAssociation;


    public final TextView tvBrandName;


    public final TextView tvDeviceCode;


    public final TextView tvName;


    public final TextView tvQr;


    public final TextView tvQrName;


    public final TextView tvType;

    /**
     * Called only from bind, always with non-null views. The parameters are ordered root,
     * ImageView, ll_content_bg, ll_qr, then the TextViews in the same order as the field
     * declarations, and each argument is stored in its matching field.
     */
    private ItemSelectFacilitiesAndEquipmentFacilitiesBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        this.rootView = linearLayout;
        this.ivSelected = imageView;
        this.llContentBg = linearLayout2;
        this.llQr = linearLayout3;
        this.tvAddress = textView;
        this.tvAssociation = textView2;
        this.tvBrandName = textView3;
        this.tvDeviceCode = textView4;
        this.tvName = textView5;
        this.tvQr = textView6;
        this.tvQrName = textView7;
        this.tvType = textView8;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }


    /**
     * Builds the view without a parent, so layout attributes set on the root are not resolved
     * against any container.
     */
    public static ItemSelectFacilitiesAndEquipmentFacilitiesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }


    /**
     * Passing viewGroup lets the inflater size the root for that container, while attachment is
     * left to the addView below. That call runs only when attachToParent is true and requires a
     * non-null viewGroup.
     */
    public static ItemSelectFacilitiesAndEquipmentFacilitiesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_select_facilities_and_equipment_facilities, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }


    public static ItemSelectFacilitiesAndEquipmentFacilitiesBinding bind(View view) {
        // The eleven lookups run in a fixed order, starting with iv_selected and ending with
        // tv_type. id is updated before each one, so the throw names the first missing view. For
        // example, if tv_qr is absent, the eight lookups before it pass and the message holds
        // tv_qr's resource name.
        int id = R.id.iv_selected;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = R.id.ll_content_bg;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
            if (linearLayout != null) {
                id = R.id.ll_qr;
                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(id);
                if (linearLayout2 != null) {
                    id = R.id.tv_address;
                    TextView textView = (TextView) view.findViewById(id);
                    if (textView != null) {
                        id = R.id.tv_association;
                        TextView textView2 = (TextView) view.findViewById(id);
                        if (textView2 != null) {
                            id = R.id.tv_brand_name;
                            TextView textView3 = (TextView) view.findViewById(id);
                            if (textView3 != null) {
                                id = R.id.tv_device_code;
                                TextView textView4 = (TextView) view.findViewById(id);
                                if (textView4 != null) {
                                    id = R.id.tv_name;
                                    TextView textView5 = (TextView) view.findViewById(id);
                                    if (textView5 != null) {
                                        id = R.id.tv_qr;
                                        TextView textView6 = (TextView) view.findViewById(id);
                                        if (textView6 != null) {
                                            id = R.id.tv_qr_name;
                                            TextView textView7 = (TextView) view.findViewById(id);
                                            if (textView7 != null) {
                                                id = R.id.tv_type;
                                                TextView textView8 = (TextView) view.findViewById(id);
                                                if (textView8 != null) {
                                                    // The root is cast to LinearLayout here, so a view
                                                    // of another class throws ClassCastException even
                                                    // when all eleven children were found.
                                                    return new ItemSelectFacilitiesAndEquipmentFacilitiesBinding((LinearLayout) view, imageView, linearLayout, linearLayout2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                }
                                            }
                                        }
                                    }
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
