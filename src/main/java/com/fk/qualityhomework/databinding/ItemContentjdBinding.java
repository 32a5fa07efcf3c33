/*
 * Gives callers typed access to the five named child views of the item_contentjd layout, including
 * a MyListView from the app's util.view package, so each is found once. inflate builds the tree
 * and passes its root to bind. bind returns only when every view is found; otherwise it throws,
 * naming the first missing id.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;
import com.fk.qualityhomework.util.view.MyListView;

public final class ItemContentjdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final MyListView recyPhoto;

    @NonNull
    public final RelativeLayout rlPic;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private ItemContentjdBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
            @NonNull MyListView recyPhoto, @NonNull RelativeLayout rlPic,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.image = image;
        this.recyPhoto = recyPhoto;
        this.rlPic = rlPic;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContentjdBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root that has no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContentjdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater take layout params from
        // it, while adding is left to the check below. attachToParent set to true with a null
        // parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_contentjd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContentjdBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id still in "id".
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.recy_photo;
            // findViewById is generic, so its result is typed as MyListView here. A view with this
            // id of an unrelated type would throw ClassCastException at this assignment.
            MyListView recyPhoto = rootView.findViewById(id);
            if (recyPhoto == null) {
                break missingId;
            }

            id = R.id.rl_pic;
            RelativeLayout rlPic = rootView.findViewById(id);
            if (rlPic == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout.
            return new ItemContentjdBinding((LinearLayout) rootView, image, recyPhoto, rlPic,
                    tvContent, tvTitle);
        }
        // Reached only by a break. If image exists but recy_photo does not, id is R.id.recy_photo
        // and its package:type/entry name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
