/*
 * Gives typed access to the dialog_view layout's RelativeLayout root and its five exit_view_*
 * children. It has the same five-view shape as DialogTipViewBinding, but it is bound to a
 * different layout and different ids, so neither class can bind the other's layout. Callers either
 * inflate the layout here or call bind on a tree that is already built. bind fails fast with a
 * NullPointerException naming the first id it cannot find.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class DialogViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayoutCompat exitViewBtn;

    @NonNull
    public final AppCompatTextView exitViewBtnCancel;

    @NonNull
    public final AppCompatTextView exitViewBtnOk;

    @NonNull
    public final View exitViewLine;

    @NonNull
    public final AppCompatTextView exitViewTitle;

    /**
     * Only bind calls this, after every view has been found, so no argument is null.
     */
    private DialogViewBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayoutCompat exitViewBtn,
            @NonNull AppCompatTextView exitViewBtnCancel,
            @NonNull AppCompatTextView exitViewBtnOk, @NonNull View exitViewLine,
            @NonNull AppCompatTextView exitViewTitle) {
        this.rootView = rootView;
        this.exitViewBtn = exitViewBtn;
        this.exitViewBtnCancel = exitViewBtnCancel;
        this.exitViewBtnOk = exitViewBtnOk;
        this.exitViewLine = exitViewLine;
        this.exitViewTitle = exitViewTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the new root detached and without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is fixed at false so the inflater returns the layout's own root, which is what
        // bind must cast. Attaching, when asked for, happens on the next lines.
        View root = inflater.inflate(R.layout.dialog_view, parent, false);
        // When attachToParent is true, parent must be non-null; otherwise this call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogViewBinding bind(@NonNull View rootView) {
        int id;
        // The break target lets a single error path handle all five lookups. id always holds the
        // id of the lookup that just failed.
        missingId: {
            id = R.id.exit_view_btn;
            // Searches rootView and its whole subtree. A view with this id anywhere below the root
            // satisfies the check.
            LinearLayoutCompat exitViewBtn = rootView.findViewById(id);
            if (exitViewBtn == null) {
                break missingId;
            }

            id = R.id.exit_view_btn_cancel;
            AppCompatTextView exitViewBtnCancel = rootView.findViewById(id);
            if (exitViewBtnCancel == null) {
                break missingId;
            }

            id = R.id.exit_view_btn_ok;
            AppCompatTextView exitViewBtnOk = rootView.findViewById(id);
            if (exitViewBtnOk == null) {
                break missingId;
            }

            id = R.id.exit_view_line;
            View exitViewLine = rootView.findViewById(id);
            if (exitViewLine == null) {
                break missingId;
            }

            id = R.id.exit_view_title;
            AppCompatTextView exitViewTitle = rootView.findViewById(id);
            if (exitViewTitle == null) {
                break missingId;
            }

            // The RelativeLayout cast is unchecked until this point. A layout whose top element is
            // another type fails here with a ClassCastException.
            return new DialogViewBinding((RelativeLayout) rootView, exitViewBtn, exitViewBtnCancel,
                    exitViewBtnOk, exitViewLine, exitViewTitle);
        }
        // getResourceName turns the int id into a readable name such as
        // com.fk.qualityhomework:id/exit_view_ok.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
