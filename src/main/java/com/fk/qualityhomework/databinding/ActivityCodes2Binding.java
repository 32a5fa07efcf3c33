/*
 * Exposes the views of the activity_codes2 layout as public final fields and offers the static
 * ways to obtain them. The inflate overloads create the view tree from the layout resource, while
 * bind wraps a tree that already exists. Each route ends in the ViewDataBinding base, which
 * collects the views and calls the protected constructor. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated variants that take an
 * explicit component.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fk.qualityhomework.R;

/**
 * Only stores references: a subclass passes each view once through the constructor, and the fields
 * are not reassigned afterward.
 */
public abstract class ActivityCodes2Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnLeftText;
    @NonNull
    public final AppCompatTextView btnRightText;
    @NonNull
    public final LinearLayoutCompat comonDialogViewBtn;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivJobTasks;
    @NonNull
    public final ImageView ivJobTasks2;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivUpimage;
    @NonNull
    public final LinearLayout llProcessedBy;
    @NonNull
    public final LinearLayout llProcessedBy3;
    @NonNull
    public final LinearLayout llProcessedBy4;
    @NonNull
    public final LinearLayout rlBottom;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final TextView tvAdress;
    @NonNull
    public final TextView tvEwmname;
    @NonNull
    public final TextView tvGzzt;
    @NonNull
    public final TextView tvHitPrompt;
    @NonNull
    public final TextView tvHitPrompt2;
    @NonNull
    public final TextView tvSbbh;
    @NonNull
    public final TextView tvSbname;
    @NonNull
    public final TextView tvSbzt;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleFacilitiesAddress;
    @NonNull
    public final TextView tvTitleQrName;
    @NonNull
    public final TextView tvTitleWorkOrderTime;
    @NonNull
    public final TextView tvWzms;

    /**
     * Views arrive in the alphabetical order of the field names, from btnLeftText to tvWzms,
     * rather than in layout order. Many parameters share the TextView type, so a misordered call
     * still compiles but would bind, say, tvSbbh to the widget meant for tvSbname.
     */
    protected ActivityCodes2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView btnLeftText, AppCompatTextView btnRightText,
            LinearLayoutCompat comonDialogViewBtn, ImageView ivBack, ImageView ivJobTasks,
            ImageView ivJobTasks2, ImageView ivMore, ImageView ivUpimage, LinearLayout llProcessedBy,
            LinearLayout llProcessedBy3, LinearLayout llProcessedBy4, LinearLayout rlBottom,
            RelativeLayout rlHead, TextView tvAdress, TextView tvEwmname, TextView tvGzzt,
            TextView tvHitPrompt, TextView tvHitPrompt2, TextView tvSbbh, TextView tvSbname,
            TextView tvSbzt, TextView tvTitle, TextView tvTitleFacilitiesAddress,
            TextView tvTitleQrName, TextView tvTitleWorkOrderTime, TextView tvWzms) {
        // The base receives the component, the root and the local field count before any view
        // reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeftText = btnLeftText;
        this.btnRightText = btnRightText;
        this.comonDialogViewBtn = comonDialogViewBtn;
        this.ivBack = ivBack;
        this.ivJobTasks = ivJobTasks;
        this.ivJobTasks2 = ivJobTasks2;
        this.ivMore = ivMore;
        this.ivUpimage = ivUpimage;
        this.llProcessedBy = llProcessedBy;
        this.llProcessedBy3 = llProcessedBy3;
        this.llProcessedBy4 = llProcessedBy4;
        this.rlBottom = rlBottom;
        this.rlHead = rlHead;
        this.tvAdress = tvAdress;
        this.tvEwmname = tvEwmname;
        this.tvGzzt = tvGzzt;
        this.tvHitPrompt = tvHitPrompt;
        this.tvHitPrompt2 = tvHitPrompt2;
        this.tvSbbh = tvSbbh;
        this.tvSbname = tvSbname;
        this.tvSbzt = tvSbzt;
        this.tvTitle = tvTitle;
        this.tvTitleFacilitiesAddress = tvTitleFacilitiesAddress;
        this.tvTitleQrName = tvTitleQrName;
        this.tvTitleWorkOrderTime = tvTitleWorkOrderTime;
        this.tvWzms = tvWzms;
    }

    /**
     * root is optional; the inflated tree joins it only when attachToRoot is true.
     */
    @NonNull
    public static ActivityCodes2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCodes2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every instance comes from R.layout.activity_codes2, the one resource tied to this class.
        return ViewDataBinding.<ActivityCodes2Binding>inflateInternal(inflater, R.layout.activity_codes2, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attaching; the caller decides where the root view goes.
     */
    @NonNull
    public static ActivityCodes2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCodes2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false leaves the inflated root without layout parameters from any
        // parent.
        return ViewDataBinding.<ActivityCodes2Binding>inflateInternal(inflater, R.layout.activity_codes2, null, false, component);
    }

    /**
     * Suited to a view tree that already exists from activity_codes2, since that layout id is what
     * the base call is given.
     */
    public static ActivityCodes2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCodes2Binding bind(@NonNull View view, @Nullable Object component) {
        // The base result is a general ViewDataBinding, cast here to this class.
        return (ActivityCodes2Binding)bind(component, view, R.layout.activity_codes2);
    }
}
