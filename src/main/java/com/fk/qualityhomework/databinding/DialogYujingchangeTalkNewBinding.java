/*
 * Binds the dialog_yujingchange_talk_new layout: a LinearLayoutCompat root with a title TextView,
 * a RecyclerView and a LinearLayout named layClose. inflate creates the tree and hands the root to
 * bind. bind finds each of the three ids in turn and throws a NullPointerException naming the
 * first absent one, so a built instance always has every field set.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class DialogYujingchangeTalkNewBinding implements ViewBinding {
    /**
     * Typed as LinearLayoutCompat, unlike the RelativeLayout roots of the other dialog bindings.
     * The cast in bind depends on the layout's top element matching this type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView dialogTitles;

    @NonNull
    public final RecyclerView dilogRecyclerview;

    @NonNull
    public final LinearLayout layClose;

    /**
     * Private; the three views come from bind in the same order they were looked up.
     */
    private DialogYujingchangeTalkNewBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView dialogTitles, @NonNull RecyclerView dilogRecyclerview,
            @NonNull LinearLayout layClose) {
        this.rootView = rootView;
        this.dialogTitles = dialogTitles;
        this.dilogRecyclerview = dilogRecyclerview;
        this.layClose = layClose;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogYujingchangeTalkNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout params until the caller
        // attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYujingchangeTalkNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false keeps the return value as this layout's root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_yujingchange_talk_new, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogYujingchangeTalkNewBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, break leaves id at that view's id for the message below. With
        // dialog_titles present and dilog_recyclerview missing, the message names
        // dilog_recyclerview.
        missingId: {
            id = R.id.dialog_titles;
            TextView dialogTitles = rootView.findViewById(id);
            if (dialogTitles == null) {
                break missingId;
            }

            id = R.id.dilog_recyclerview;
            RecyclerView dilogRecyclerview = rootView.findViewById(id);
            if (dilogRecyclerview == null) {
                break missingId;
            }

            id = R.id.lay_close;
            LinearLayout layClose = rootView.findViewById(id);
            if (layClose == null) {
                break missingId;
            }

            // Casting to LinearLayoutCompat throws a ClassCastException if the layout's top
            // element is another type.
            return new DialogYujingchangeTalkNewBinding((LinearLayoutCompat) rootView, dialogTitles,
                    dilogRecyclerview, layClose);
        }
        // Converts the failing id to its resource name so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
