/*
 * Binds the dialog_tip_view layout: its RelativeLayout root plus five children, namely a
 * LinearLayoutCompat, three text views for the title, cancel and ok, and a plain View, all exposed
 * as final fields. inflate builds the tree and passes it to bind. bind resolves the five ids in a
 * fixed order and throws on the first one missing, so a returned instance never holds a null view.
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

public final class DialogTipViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayoutCompat viewBtn;

    @NonNull
    public final AppCompatTextView viewBtnCancel;

    @NonNull
    public final AppCompatTextView viewBtnOk;

    @NonNull
    public final View viewLine;

    @NonNull
    public final AppCompatTextView viewTitle;

    /**
     * Private, so the only way to get an instance is through bind and its checks.
     */
    private DialogTipViewBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayoutCompat viewBtn, @NonNull AppCompatTextView viewBtnCancel,
            @NonNull AppCompatTextView viewBtnOk, @NonNull View viewLine,
            @NonNull AppCompatTextView viewTitle) {
        this.rootView = rootView;
        this.viewBtn = viewBtn;
        this.viewBtnCancel = viewBtnCancel;
        this.viewBtnOk = viewBtnOk;
        this.viewLine = viewLine;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTipViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the value handed to bind is the new root and not
        // the parent. The parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_tip_view, parent, false);
        // Attaching by hand here means parent must be non-null when attachToParent is true, or
        // addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTipViewBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this block with id left at the id that failed. The checks
        // run view_btn, view_btn_cancel, view_btn_ok, view_line, view_title, so with two ids
        // missing, the earlier one in that order is the one reported.
        missingId: {
            id = R.id.view_btn;
            LinearLayoutCompat viewBtn = rootView.findViewById(id);
            if (viewBtn == null) {
                break missingId;
            }

            id = R.id.view_btn_cancel;
            AppCompatTextView viewBtnCancel = rootView.findViewById(id);
            if (viewBtnCancel == null) {
                break missingId;
            }

            id = R.id.view_btn_ok;
            AppCompatTextView viewBtnOk = rootView.findViewById(id);
            if (viewBtnOk == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_title;
            AppCompatTextView viewTitle = rootView.findViewById(id);
            if (viewTitle == null) {
                break missingId;
            }

            // The cast needs the layout's top element to be a RelativeLayout. Any other type
            // throws a ClassCastException even when all five ids were found.
            return new DialogTipViewBinding((RelativeLayout) rootView, viewBtn, viewBtnCancel,
                    viewBtnOk, viewLine, viewTitle);
        }
        // Looks up the resource name of the failing id to build the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
