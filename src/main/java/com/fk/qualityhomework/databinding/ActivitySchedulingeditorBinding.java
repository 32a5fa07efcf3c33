/*
 * Exposes the scheduling-editor layout's views as typed final fields and offers static factories
 * that inflate or bind that layout through the data binding library. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_schedulingeditor. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(). A subclass that has already located each view calls the
 * protected constructor, so each field is set once and never changes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fk.qualityhomework.R;

/**
 * Abstract, so instances come only from the factories, which return the concrete subclass the
 * library picks for this layout.
 */
@SuppressWarnings("unchecked")
public abstract class ActivitySchedulingeditorBinding extends
        ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnLeftText;
    @NonNull
    public final AppCompatTextView btnRightText;
    @NonNull
    public final TextView cctitle;
    @NonNull
    public final LinearLayoutCompat comonDialogViewBtn;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivEdits;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final RecyclerView loudRecycle;
    @NonNull
    public final LinearLayout rlBottom;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final TextView tvByry;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvEdtime;
    @NonNull
    public final TextView tvHitPrompt;
    @NonNull
    public final TextView tvPbtime;
    @NonNull
    public final TextView tvSsname;
    @NonNull
    public final TextView tvSstime;
    @NonNull
    public final TextView tvSzadress;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvshangwu;
    @NonNull
    public final TextView tvxiawu;
    /**
     * Takes the views in a fixed parameter order that a subclass must match exactly.
     * _localFieldCount tells the parent how many observable fields to track.
     */
    protected ActivitySchedulingeditorBinding(Object _bindingComponent,
            View _root, int _localFieldCount,
            AppCompatTextView btnLeftText, AppCompatTextView btnRightText,
            TextView cctitle,
            LinearLayoutCompat comonDialogViewBtn, ImageView ivBack,
            ImageView ivEdits, ImageView ivMore, RecyclerView loudRecycle,
            LinearLayout rlBottom, RelativeLayout rlHead, TextView tvByry,
            TextView tvCompany, TextView tvEdtime, TextView tvHitPrompt,
            TextView tvPbtime, TextView tvSsname, TextView tvSstime,
            TextView tvSzadress, TextView tvTitle, TextView tvshangwu,
            TextView tvxiawu) {
        // The parent is set up first; each field below is then assigned directly from its
        // parameter.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeftText = btnLeftText;
        this.btnRightText = btnRightText;
        this.cctitle = cctitle;
        this.comonDialogViewBtn = comonDialogViewBtn;
        this.ivBack = ivBack;
        this.ivEdits = ivEdits;
        this.ivMore = ivMore;
        this.loudRecycle = loudRecycle;
        this.rlBottom = rlBottom;
        this.rlHead = rlHead;
        this.tvByry = tvByry;
        this.tvCompany = tvCompany;
        this.tvEdtime = tvEdtime;
        this.tvHitPrompt = tvHitPrompt;
        this.tvPbtime = tvPbtime;
        this.tvSsname = tvSsname;
        this.tvSstime = tvSstime;
        this.tvSzadress = tvSzadress;
        this.tvTitle = tvTitle;
        this.tvshangwu = tvshangwu;
        this.tvxiawu = tvxiawu;
    }
    /**
     * Attaches the inflated tree to root only when attachToRoot is true. Otherwise root, if not
     * null, only supplies layout parameters.
     */
    @NonNull
    public static ActivitySchedulingeditorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySchedulingeditorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the library's result back to this type, which holds only if the library created a
        // binding for activity_schedulingeditor.
        return (ActivitySchedulingeditorBinding)ViewDataBinding.<ActivitySchedulingeditorBinding>inflateInternal(
                inflater, R.layout.activity_schedulingeditor, root,
                attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a window
     * or container itself.
     */
    @NonNull
    public static ActivitySchedulingeditorBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySchedulingeditorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySchedulingeditorBinding)ViewDataBinding.<ActivitySchedulingeditorBinding>inflateInternal(
                inflater, R.layout.activity_schedulingeditor, null, false,
                bindingComponent);
    }
    /**
     * Binds a view already inflated from activity_schedulingeditor, such as an activity's content
     * view, using the default component.
     */
    @NonNull
    public static ActivitySchedulingeditorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySchedulingeditorBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Delegates to the inherited ViewDataBinding.bind with the layout id, which returns the
        // binding for view.
        return (ActivitySchedulingeditorBinding)bind(bindingComponent, view, R.layout.activity_schedulingeditor);
    }
}
