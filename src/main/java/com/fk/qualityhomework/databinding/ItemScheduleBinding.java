/*
 * Binds the item_schedule layout, exposing an ImageView, a MyListView and four TextViews under one
 * LinearLayout root. inflate creates the tree and defers to bind. bind fetches each child by id in
 * the order of the fields and builds the binding only when none is missing. A caller can either
 * inflate a fresh view or bind a view it already holds.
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
import com.fk.qualityhomework.util.view.MyListView;

public final class ItemScheduleBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView ivLeftLine;

    public final MyListView rvContentrecycler;

    public final TextView tvContent;

    public final TextView tvCreateTime;

    public final TextView tvFollowType;

    public final TextView tvUserName;

    private ItemScheduleBinding(LinearLayout linearLayout, ImageView imageView, MyListView myListView,
                                TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.ivLeftLine = imageView;
        this.rvContentrecycler = myListView;
        this.tvContent = textView;
        this.tvCreateTime = textView2;
        this.tvFollowType = textView3;
        this.tvUserName = textView4;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }


    public static ItemScheduleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }


    /**
     * Layout parameters come from viewGroup when it is given, but attaching is left to the
     * explicit addView, so this method alone decides whether the view joins the parent.
     */
    public static ItemScheduleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_schedule, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }


    public static ItemScheduleBinding bind(View view) {
        // Each nested check depends on the one before it, so only the first missing view is
        // reported. With tv_create_time absent, id equals R.id.tv_create_time when control reaches
        // the throw, and getResourceName turns it into the name used in the message.
        int id = R.id.iv_left_line;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = R.id.rv_contentrecycler;
            MyListView myListView = (MyListView) view.findViewById(id);
            if (myListView != null) {
                id = R.id.tv_content;
                TextView textView = (TextView) view.findViewById(id);
                if (textView != null) {
                    id = R.id.tv_create_time;
                    TextView textView2 = (TextView) view.findViewById(id);
                    if (textView2 != null) {
                        id = R.id.tv_follow_type;
                        TextView textView3 = (TextView) view.findViewById(id);
                        if (textView3 != null) {
                            id = R.id.tv_user_name;
                            TextView textView4 = (TextView) view.findViewById(id);
                            if (textView4 != null) {
                                // The root is cast to LinearLayout, so bind only works on a view
                                // whose class is LinearLayout or a subclass of it.
                                return new ItemScheduleBinding((LinearLayout) view, imageView, myListView, textView, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
