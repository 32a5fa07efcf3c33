/*
 * Holds typed references to the five named child views of the item_collaborative layout, so
 * callers look each one up only once. inflate builds the view tree and passes its root to bind,
 * and bind can also be called on a tree built elsewhere. bind either returns a binding with every
 * field set or throws, so no field of a returned instance is null.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class ItemCollaborativeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView collAccount;

    @NonNull
    public final TextView collName;

    @NonNull
    public final ImageView ivCounterHook;

    @NonNull
    public final LinearLayout layoutColler;

    @NonNull
    public final TextView xuhao;

    private ItemCollaborativeBinding(@NonNull LinearLayout rootView, @NonNull TextView collAccount,
            @NonNull TextView collName, @NonNull ImageView ivCounterHook,
            @NonNull LinearLayout layoutColler, @NonNull TextView xuhao) {
        this.rootView = rootView;
        this.collAccount = collAccount;
        this.collName = collName;
        this.ivCounterHook = ivCounterHook;
        this.layoutColler = layoutColler;
        this.xuhao = xuhao;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollaborativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollaborativeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root layout params from the parent
        // without adding it. It is added below only when asked, and in that case parent must not
        // be null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_collaborative, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollaborativeBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id still in "id".
        int id;
        missingId: {
            // Lookups stop at the first miss. If coll_account and coll_name are found but
            // iv_counter_hook is not, id still holds R.id.iv_counter_hook, and only that id is
            // reported even if xuhao is also missing.
            id = R.id.coll_account;
            TextView collAccount = rootView.findViewById(id);
            if (collAccount == null) {
                break missingId;
            }

            id = R.id.coll_name;
            TextView collName = rootView.findViewById(id);
            if (collName == null) {
                break missingId;
            }

            id = R.id.iv_counter_hook;
            ImageView ivCounterHook = rootView.findViewById(id);
            if (ivCounterHook == null) {
                break missingId;
            }

            id = R.id.layout_coller;
            LinearLayout layoutColler = rootView.findViewById(id);
            if (layoutColler == null) {
                break missingId;
            }

            id = R.id.xuhao;
            TextView xuhao = rootView.findViewById(id);
            if (xuhao == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new ItemCollaborativeBinding((LinearLayout) rootView, collAccount, collName,
                    ivCounterHook, layoutColler, xuhao);
        }
        // Reached only through a break; getResourceName turns the int id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
