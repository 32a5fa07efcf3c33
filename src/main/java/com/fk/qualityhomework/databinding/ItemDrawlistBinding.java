/*
 * Keeps typed references to the views of the item_drawlist_ layout, whose root is a
 * RelativeLayout: seven TextViews found by id, plus llBg, which is the root itself. inflate builds
 * the tree and passes its root to bind. bind returns a binding only when all seven lookups succeed
 * and otherwise throws, naming the first missing id. llBg and rootView are one object, so either
 * can be used for the root.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class ItemDrawlistBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView; bind assigns both from the root.
     */
    @NonNull
    public final RelativeLayout llBg;

    @NonNull
    public final TextView tvStateRighht;

    @NonNull
    public final TextView tvStname;

    @NonNull
    public final TextView tvStstate;

    @NonNull
    public final TextView tvSttime;

    @NonNull
    public final TextView tvSttimes;

    @NonNull
    public final TextView tvTitleFacilitiesAddress;

    @NonNull
    public final TextView tvssmsTitle;

    private ItemDrawlistBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llBg,
            @NonNull TextView tvStateRighht, @NonNull TextView tvStname,
            @NonNull TextView tvStstate, @NonNull TextView tvSttime, @NonNull TextView tvSttimes,
            @NonNull TextView tvTitleFacilitiesAddress, @NonNull TextView tvssmsTitle) {
        this.rootView = rootView;
        this.llBg = llBg;
        this.tvStateRighht = tvStateRighht;
        this.tvStname = tvStname;
        this.tvStstate = tvStstate;
        this.tvSttime = tvSttime;
        this.tvSttimes = tvSttimes;
        this.tvTitleFacilitiesAddress = tvTitleFacilitiesAddress;
        this.tvssmsTitle = tvssmsTitle;
    }

    /**
     * Returns RelativeLayout rather than View, narrowing the return type declared by ViewBinding.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDrawlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDrawlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach set to false with the parent only gives the root layout params from it. Adding is
        // left to the check below, where a null parent with attachToParent set to true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_drawlist_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDrawlistBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id still in "id".
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException before a missing id can be reported.
            RelativeLayout llBg = (RelativeLayout) rootView;

            // Lookups stop at the first miss. With tv_state_righht and tv_stname found but
            // tv_ststate absent, id stays R.id.tv_ststate and the last four lookups never run.
            id = R.id.tv_state_righht;
            TextView tvStateRighht = rootView.findViewById(id);
            if (tvStateRighht == null) {
                break missingId;
            }

            id = R.id.tv_stname;
            TextView tvStname = rootView.findViewById(id);
            if (tvStname == null) {
                break missingId;
            }

            id = R.id.tv_ststate;
            TextView tvStstate = rootView.findViewById(id);
            if (tvStstate == null) {
                break missingId;
            }

            id = R.id.tv_sttime;
            TextView tvSttime = rootView.findViewById(id);
            if (tvSttime == null) {
                break missingId;
            }

            id = R.id.tv_sttimes;
            TextView tvSttimes = rootView.findViewById(id);
            if (tvSttimes == null) {
                break missingId;
            }

            id = R.id.tv_title_facilities_address;
            TextView tvTitleFacilitiesAddress = rootView.findViewById(id);
            if (tvTitleFacilitiesAddress == null) {
                break missingId;
            }

            id = R.id.tvssms_title;
            TextView tvssmsTitle = rootView.findViewById(id);
            if (tvssmsTitle == null) {
                break missingId;
            }

            return new ItemDrawlistBinding((RelativeLayout) rootView, llBg, tvStateRighht, tvStname,
                    tvStstate, tvSttime, tvSttimes, tvTitleFacilitiesAddress, tvssmsTitle);
        }
        // Only a break reaches this; getResourceName maps id to its package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
