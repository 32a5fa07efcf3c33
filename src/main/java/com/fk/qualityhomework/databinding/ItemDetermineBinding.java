/*
 * Keeps typed references to a RecyclerView and two TextViews inside the item_determine layout, so
 * callers look them up once. inflate builds the tree and passes its root to bind. bind returns a
 * binding only when all three views are found and otherwise throws with the name of the first
 * missing id.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class ItemDetermineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvDetermine;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTitle;

    private ItemDetermineBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDetermine,
            @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvDetermine = rvDetermine;
        this.tvNumber = tvNumber;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetermineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetermineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach set to false with a real parent gives the root its layout params, and adding
        // happens below. attachToParent set to true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_determine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetermineBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id still in "id".
        int id;
        missingId: {
            // The views are checked in order. If rv_determine is absent, the block exits at once
            // with that id, and tv_number and tv_title are never looked up.
            id = R.id.rv_determine;
            RecyclerView rvDetermine = rootView.findViewById(id);
            if (rvDetermine == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new ItemDetermineBinding((LinearLayout) rootView, rvDetermine, tvNumber, tvTitle);
        }
        // Turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
