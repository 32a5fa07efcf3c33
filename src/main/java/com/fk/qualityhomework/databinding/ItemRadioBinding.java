/*
 * Binds the item_radio layout. inflate builds the tree from that layout, and bind resolves the
 * RecyclerView and two TextViews by id, throwing an exception that names the first absent id. The
 * binding's root is the LinearLayout that was passed to bind.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class ItemRadioBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rvRadio;

    public final TextView tvNumber;

    public final TextView tvTitle;

    private ItemRadioBinding(LinearLayout linearLayout, RecyclerView recyclerView, TextView textView,
            TextView textView2) {
        this.rootView = linearLayout;
        this.rvRadio = recyclerView;
        this.tvNumber = textView;
        this.tvTitle = textView2;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemRadioBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflation never attaches by itself. The view is added to viewGroup only when attachToParent
     * is true, which needs a non-null viewGroup.
     */
    public static ItemRadioBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_radio, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemRadioBinding bind(View view) {
        // Lookups run in the order rv_radio, tv_number, tv_title. findViewById's return type is
        // inferred from each variable, so a view of another class under one of these ids throws
        // ClassCastException rather than giving null.
        int id = R.id.rv_radio;
        RecyclerView recyclerView = view.findViewById(id);
        if (recyclerView != null) {
            id = R.id.tv_number;
            TextView textView = view.findViewById(id);
            if (textView != null) {
                id = R.id.tv_title;
                TextView textView2 = view.findViewById(id);
                if (textView2 != null) {
                    return new ItemRadioBinding((LinearLayout) view, recyclerView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
