/*
 * Gives typed access to the views of the item_drawing_review layout: dixian as a plain View, three
 * TextViews, and houseLg, which is the root LinearLayout itself. inflate builds the tree and hands
 * its root to bind. bind fills every field or throws, naming the first missing id.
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

public final class ItemDrawingReviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed only as View, so callers get no widget methods without a cast.
     */
    @NonNull
    public final View dixian;

    @NonNull
    public final LinearLayout houseLg;

    @NonNull
    public final TextView houseName;

    @NonNull
    public final TextView houseState;

    @NonNull
    public final TextView houseTime;

    private ItemDrawingReviewBinding(@NonNull LinearLayout rootView, @NonNull View dixian,
            @NonNull LinearLayout houseLg, @NonNull TextView houseName,
            @NonNull TextView houseState, @NonNull TextView houseTime) {
        this.rootView = rootView;
        this.dixian = dixian;
        this.houseLg = houseLg;
        this.houseName = houseName;
        this.houseState = houseState;
        this.houseTime = houseTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDrawingReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDrawingReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach set to false with the parent gives the root its layout params. It is added below
        // when attachToParent is true, which needs a non-null parent or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_drawing_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDrawingReviewBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id still in "id".
        int id;
        missingId: {
            id = R.id.dixian;
            View dixian = rootView.findViewById(id);
            if (dixian == null) {
                break missingId;
            }

            // houseLg is the root itself, so it is cast rather than looked up. Because dixian is
            // checked first, a missing dixian is reported before a wrong root type can throw
            // ClassCastException.
            LinearLayout houseLg = (LinearLayout) rootView;

            // If house_name is absent, the block exits with id holding R.id.house_name, and
            // house_state and house_time are skipped.
            id = R.id.house_name;
            TextView houseName = rootView.findViewById(id);
            if (houseName == null) {
                break missingId;
            }

            id = R.id.house_state;
            TextView houseState = rootView.findViewById(id);
            if (houseState == null) {
                break missingId;
            }

            id = R.id.house_time;
            TextView houseTime = rootView.findViewById(id);
            if (houseTime == null) {
                break missingId;
            }

            return new ItemDrawingReviewBinding((LinearLayout) rootView, dixian, houseLg, houseName,
                    houseState, houseTime);
        }
        // Only a break reaches here; getResourceName gives the package:type/entry name of id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
