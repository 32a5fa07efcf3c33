/*
 * Holds typed references to the views of the item_drawing_meiju layout: twelve TextViews looked up
 * by id, plus houseLg, which is the root LinearLayout itself. inflate builds the tree and passes
 * its root to bind, which can also be given a tree built elsewhere. bind fills every field or
 * throws naming the first id it could not find, so a returned binding has no null fields. Because
 * houseLg and rootView are the same object, changes made through one are visible through the
 * other.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class ItemDrawingMeijuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout as rootView; bind assigns both from the root passed in.
     */
    @NonNull
    public final LinearLayout houseLg;

    @NonNull
    public final TextView mjFzr;

    @NonNull
    public final TextView mjGjtime;

    @NonNull
    public final TextView mjHouse;

    @NonNull
    public final TextView mjJbr;

    @NonNull
    public final TextView mjKh;

    @NonNull
    public final TextView mjStatus;

    @NonNull
    public final TextView mjXm;

    @NonNull
    public final TextView mjXuqiu;

    @NonNull
    public final TextView tvTitleFacilitiesAddress;

    @NonNull
    public final TextView tvssmsFzr;

    @NonNull
    public final TextView tvssmsGenjin;

    @NonNull
    public final TextView tvssmsTitle;

    private ItemDrawingMeijuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout houseLg,
            @NonNull TextView mjFzr, @NonNull TextView mjGjtime, @NonNull TextView mjHouse,
            @NonNull TextView mjJbr, @NonNull TextView mjKh, @NonNull TextView mjStatus,
            @NonNull TextView mjXm, @NonNull TextView mjXuqiu,
            @NonNull TextView tvTitleFacilitiesAddress, @NonNull TextView tvssmsFzr,
            @NonNull TextView tvssmsGenjin, @NonNull TextView tvssmsTitle) {
        this.rootView = rootView;
        this.houseLg = houseLg;
        this.mjFzr = mjFzr;
        this.mjGjtime = mjGjtime;
        this.mjHouse = mjHouse;
        this.mjJbr = mjJbr;
        this.mjKh = mjKh;
        this.mjStatus = mjStatus;
        this.mjXm = mjXm;
        this.mjXuqiu = mjXuqiu;
        this.tvTitleFacilitiesAddress = tvTitleFacilitiesAddress;
        this.tvssmsFzr = tvssmsFzr;
        this.tvssmsGenjin = tvssmsGenjin;
        this.tvssmsTitle = tvssmsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDrawingMeijuBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDrawingMeijuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater set layout params from it.
        // The view is added below only when asked, and then parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_drawing_meiju, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDrawingMeijuBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id still in "id".
        int id;
        missingId: {
            // houseLg needs no lookup because it is the root. This cast runs before any id check,
            // so a root that is not a LinearLayout throws ClassCastException here rather than
            // reporting a missing id.
            LinearLayout houseLg = (LinearLayout) rootView;

            // If mj_fzr is found but mj_gjtime is not, the block exits with id set to
            // R.id.mj_gjtime, and the ten later lookups are skipped.
            id = R.id.mj_fzr;
            TextView mjFzr = rootView.findViewById(id);
            if (mjFzr == null) {
                break missingId;
            }

            id = R.id.mj_gjtime;
            TextView mjGjtime = rootView.findViewById(id);
            if (mjGjtime == null) {
                break missingId;
            }

            id = R.id.mj_house;
            TextView mjHouse = rootView.findViewById(id);
            if (mjHouse == null) {
                break missingId;
            }

            id = R.id.mj_jbr;
            TextView mjJbr = rootView.findViewById(id);
            if (mjJbr == null) {
                break missingId;
            }

            id = R.id.mj_kh;
            TextView mjKh = rootView.findViewById(id);
            if (mjKh == null) {
                break missingId;
            }

            id = R.id.mj_status;
            TextView mjStatus = rootView.findViewById(id);
            if (mjStatus == null) {
                break missingId;
            }

            id = R.id.mj_xm;
            TextView mjXm = rootView.findViewById(id);
            if (mjXm == null) {
                break missingId;
            }

            id = R.id.mj_xuqiu;
            TextView mjXuqiu = rootView.findViewById(id);
            if (mjXuqiu == null) {
                break missingId;
            }

            id = R.id.tv_title_facilities_address;
            TextView tvTitleFacilitiesAddress = rootView.findViewById(id);
            if (tvTitleFacilitiesAddress == null) {
                break missingId;
            }

            id = R.id.tvssms_fzr;
            TextView tvssmsFzr = rootView.findViewById(id);
            if (tvssmsFzr == null) {
                break missingId;
            }

            id = R.id.tvssms_genjin;
            TextView tvssmsGenjin = rootView.findViewById(id);
            if (tvssmsGenjin == null) {
                break missingId;
            }

            id = R.id.tvssms_title;
            TextView tvssmsTitle = rootView.findViewById(id);
            if (tvssmsTitle == null) {
                break missingId;
            }

            // rootView and houseLg are the same object, so the constructor receives the root
            // twice.
            return new ItemDrawingMeijuBinding((LinearLayout) rootView, houseLg, mjFzr, mjGjtime,
                    mjHouse, mjJbr, mjKh, mjStatus, mjXm, mjXuqiu, tvTitleFacilitiesAddress,
                    tvssmsFzr, tvssmsGenjin, tvssmsTitle);
        }
        // Reached only by a break; getResourceName gives the id's package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
