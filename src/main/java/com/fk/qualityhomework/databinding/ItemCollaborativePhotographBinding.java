/*
 * Keeps typed references to the twelve named child views of the item_collaborative_photograph
 * layout, among them two RecyclerViews and an EditText, so callers find each one once. inflate
 * builds the view tree from the layout and passes its root to bind, which also works on a tree
 * built elsewhere. bind looks the views up in a fixed order and returns only when all twelve are
 * found, so no field of a returned binding is null. Otherwise it throws, naming the first id it
 * could not find.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class ItemCollaborativePhotographBinding implements ViewBinding {
    /**
     * This is the same LinearLayout that the cast in bind produces. getRoot hands it out, and it
     * is the view that inflate attaches to the parent.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView collAccount;

    @NonNull
    public final TextView collCaozuo;

    @NonNull
    public final TextView collName;

    @NonNull
    public final RecyclerView collRecyle;

    @NonNull
    public final EditText etTextxtr;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout layoutColler;

    @NonNull
    public final RecyclerView rePhoto;

    @NonNull
    public final RelativeLayout rlPic;

    @NonNull
    public final TextView tjxtr;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView xuhao;

    private ItemCollaborativePhotographBinding(@NonNull LinearLayout rootView,
            @NonNull TextView collAccount, @NonNull TextView collCaozuo, @NonNull TextView collName,
            @NonNull RecyclerView collRecyle, @NonNull EditText etTextxtr,
            @NonNull ImageView image, @NonNull LinearLayout layoutColler,
            @NonNull RecyclerView rePhoto, @NonNull RelativeLayout rlPic, @NonNull TextView tjxtr,
            @NonNull TextView tvTitle, @NonNull TextView xuhao) {
        this.rootView = rootView;
        this.collAccount = collAccount;
        this.collCaozuo = collCaozuo;
        this.collName = collName;
        this.collRecyle = collRecyle;
        this.etTextxtr = etTextxtr;
        this.image = image;
        this.layoutColler = layoutColler;
        this.rePhoto = rePhoto;
        this.rlPic = rlPic;
        this.tjxtr = tjxtr;
        this.tvTitle = tvTitle;
        this.xuhao = xuhao;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollaborativePhotographBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollaborativePhotographBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the inflater uses parent only for layout params. The view
        // is added below when attachToParent is true, which needs a non-null parent or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_collaborative_photograph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollaborativePhotographBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id still in "id".
        int id;
        missingId: {
            // The order matters only for the error. If, say, coll_recyle and tv_title are both
            // absent, the block ends at coll_recyle and that is the id reported.
            id = R.id.coll_account;
            TextView collAccount = rootView.findViewById(id);
            if (collAccount == null) {
                break missingId;
            }

            id = R.id.coll_caozuo;
            TextView collCaozuo = rootView.findViewById(id);
            if (collCaozuo == null) {
                break missingId;
            }

            id = R.id.coll_name;
            TextView collName = rootView.findViewById(id);
            if (collName == null) {
                break missingId;
            }

            id = R.id.coll_recyle;
            // RecyclerView lookups here only confirm the view exists; no adapter or layout manager
            // is set.
            RecyclerView collRecyle = rootView.findViewById(id);
            if (collRecyle == null) {
                break missingId;
            }

            id = R.id.et_textxtr;
            EditText etTextxtr = rootView.findViewById(id);
            if (etTextxtr == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.layout_coller;
            LinearLayout layoutColler = rootView.findViewById(id);
            if (layoutColler == null) {
                break missingId;
            }

            id = R.id.re_photo;
            RecyclerView rePhoto = rootView.findViewById(id);
            if (rePhoto == null) {
                break missingId;
            }

            id = R.id.rl_pic;
            RelativeLayout rlPic = rootView.findViewById(id);
            if (rlPic == null) {
                break missingId;
            }

            id = R.id.tjxtr;
            TextView tjxtr = rootView.findViewById(id);
            if (tjxtr == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.xuhao;
            TextView xuhao = rootView.findViewById(id);
            if (xuhao == null) {
                break missingId;
            }

            // Every lookup passed. A root that is not a LinearLayout makes this cast throw
            // ClassCastException.
            return new ItemCollaborativePhotographBinding((LinearLayout) rootView, collAccount,
                    collCaozuo, collName, collRecyle, etTextxtr, image, layoutColler, rePhoto,
                    rlPic, tjxtr, tvTitle, xuhao);
        }
        // getResourceName maps the int id to its package:type/entry name so the exception message
        // can be read.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
