/*
 * Gives typed, final access to the views of the work-order details layout and supplies static
 * factories that inflate or bind that layout. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_work_order_details. Where no component is passed, they add
 * DataBindingUtil.getDefaultComponent(). A subclass locates the 25 views and passes them to the
 * protected constructor, which stores each one in its field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fk.qualityhomework.R;

/**
 * Abstract, so callers get instances only through inflate or bind, never with new.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityWorkOrderDetailsBinding extends
        ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivJobSteps;
    @NonNull
    public final ImageView ivJobTasks;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivShowAllSchedule;
    @NonNull
    public final LinearLayout llZybz;
    @NonNull
    public final LinearLayout llZyrw;
    /**
     * One of three RecyclerView fields on this screen, alongside rvJobTasks and rvSchedule.
     */
    @NonNull
    public final RecyclerView rcJobSteps;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final RecyclerView rvJobTasks;
    @NonNull
    public final RecyclerView rvSchedule;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvFacilitiesAddress;
    @NonNull
    public final TextView tvFacilitiesName;
    @NonNull
    public final TextView tvHitPrompt;
    @NonNull
    public final TextView tvProjectName;
    @NonNull
    public final TextView tvSubmitTo;
    @NonNull
    public final TextView tvTemplateName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleFacilitiesAddress;
    @NonNull
    public final TextView tvTitleFacilitiesName;
    @NonNull
    public final TextView tvTitleWorkOrderTime;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvWorkOrderTime;
    /**
     * Parameter order is the contract with the subclass. Swapping two views of the same type, such
     * as two TextViews, compiles but wires the wrong view to a field.
     */
    protected ActivityWorkOrderDetailsBinding(Object _bindingComponent,
            View _root, int _localFieldCount, ImageView ivBack,
            ImageView ivJobSteps, ImageView ivJobTasks, ImageView ivMore,
            ImageView ivShowAllSchedule, LinearLayout llZybz,
            LinearLayout llZyrw, RecyclerView rcJobSteps,
            RelativeLayout rlBottom, RelativeLayout rlHead,
            RecyclerView rvJobTasks, RecyclerView rvSchedule, TextView tvCreateTime,
            TextView tvFacilitiesAddress, TextView tvFacilitiesName,
            TextView tvHitPrompt, TextView tvProjectName, TextView tvSubmitTo,
            TextView tvTemplateName, TextView tvTitle,
            TextView tvTitleFacilitiesAddress, TextView tvTitleFacilitiesName,
            TextView tvTitleWorkOrderTime, TextView tvUserName,
            TextView tvWorkOrderTime) {
        // Initialises the parent with the component, root and observable-field count before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivJobSteps = ivJobSteps;
        this.ivJobTasks = ivJobTasks;
        this.ivMore = ivMore;
        this.ivShowAllSchedule = ivShowAllSchedule;
        this.llZybz = llZybz;
        this.llZyrw = llZyrw;
        this.rcJobSteps = rcJobSteps;
        this.rlBottom = rlBottom;
        this.rlHead = rlHead;
        this.rvJobTasks = rvJobTasks;
        this.rvSchedule = rvSchedule;
        this.tvCreateTime = tvCreateTime;
        this.tvFacilitiesAddress = tvFacilitiesAddress;
        this.tvFacilitiesName = tvFacilitiesName;
        this.tvHitPrompt = tvHitPrompt;
        this.tvProjectName = tvProjectName;
        this.tvSubmitTo = tvSubmitTo;
        this.tvTemplateName = tvTemplateName;
        this.tvTitle = tvTitle;
        this.tvTitleFacilitiesAddress = tvTitleFacilitiesAddress;
        this.tvTitleFacilitiesName = tvTitleFacilitiesName;
        this.tvTitleWorkOrderTime = tvTitleWorkOrderTime;
        this.tvUserName = tvUserName;
        this.tvWorkOrderTime = tvWorkOrderTime;
    }
    /**
     * Attaches the inflated tree to root only when attachToRoot is true. Otherwise root, if not
     * null, only supplies layout parameters.
     */
    @NonNull
    public static ActivityWorkOrderDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkOrderDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on the library producing a binding for activity_work_order_details.
        return (ActivityWorkOrderDetailsBinding)ViewDataBinding.<ActivityWorkOrderDetailsBinding>inflateInternal(
                inflater, R.layout.activity_work_order_details, root,
                attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached and with no parent, so the caller must add getRoot() to its container or
     * pass it to setContentView.
     */
    @NonNull
    public static ActivityWorkOrderDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkOrderDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned tree is not attached anywhere.
        return (ActivityWorkOrderDetailsBinding)ViewDataBinding.<ActivityWorkOrderDetailsBinding>inflateInternal(
                inflater, R.layout.activity_work_order_details, null, false,
                bindingComponent);
    }
    /**
     * The view must be the root of a tree already inflated from activity_work_order_details.
     */
    @NonNull
    public static ActivityWorkOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWorkOrderDetailsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Calls the inherited ViewDataBinding.bind, which uses the layout id to return the
        // matching binding for view.
        return (ActivityWorkOrderDetailsBinding)bind(bindingComponent, view, R.layout.activity_work_order_details);
    }
}
