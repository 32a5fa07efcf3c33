/*
 * Holds typed references to the seven child views of the item_radio2 layout, whose root must be a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks each
 * child up by id and returns a binding only when all are present; otherwise it throws, naming the
 * first missing id. Once bind succeeds the fields are fixed, so callers read them instead of
 * repeating findViewById.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class ItemRadio2Binding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText etTextDx;

    public final TextView jbi;

    public final LinearLayout laysm;

    public final RecyclerView rvRadio;

    public final TextView tvNumber;

    public final TextView tvSmwa;

    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which ensures that every argument is non-null.
     */
    private ItemRadio2Binding(LinearLayout linearLayout, EditText editText, TextView textView,
            LinearLayout linearLayout2, RecyclerView recyclerView, TextView textView2, TextView textView3,
            TextView textView4) {
        this.rootView = linearLayout;
        this.etTextDx = editText;
        this.jbi = textView;
        this.laysm = linearLayout2;
        this.rvRadio = recyclerView;
        this.tvNumber = textView2;
        this.tvSmwa = textView3;
        this.tvTitle = textView4;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemRadio2Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The parent is passed to LayoutInflater with attach set to false, so the root's layout
     * parameters are resolved for that parent. The view is then added by hand only when
     * attachToParent is true, and in that case viewGroup must not be null.
     */
    public static ItemRadio2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_radio2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemRadio2Binding bind(View view) {
        // id is reassigned before each lookup, so when a check fails it still holds the id that
        // was not found. For example, if tv_smwa is absent, the nested checks stop there and the
        // message carries the resource name of tv_smwa.
        int id = R.id.et_text_dx;
        EditText editText = (EditText) view.findViewById(id);
        if (editText != null) {
            id = R.id.jbi;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                id = R.id.laysm;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(id);
                if (linearLayout != null) {
                    id = R.id.rv_radio;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
                    if (recyclerView != null) {
                        id = R.id.tv_number;
                        TextView textView2 = (TextView) view.findViewById(id);
                        if (textView2 != null) {
                            id = R.id.tv_smwa;
                            TextView textView3 = (TextView) view.findViewById(id);
                            if (textView3 != null) {
                                id = R.id.tv_title;
                                TextView textView4 = (TextView) view.findViewById(id);
                                if (textView4 != null) {
                                    // The cast requires the passed view to be a LinearLayout; any
                                    // other root type throws ClassCastException here.
                                    return new ItemRadio2Binding((LinearLayout) view, editText, textView, linearLayout, recyclerView, textView2, textView3, textView4);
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
