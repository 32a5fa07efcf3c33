/*
 * Exposes typed, final references to the views of the one_fragment layout, so callers can reach
 * each view without looking it up by id. A concrete subclass finds the views, and the protected
 * constructor stores each one once. The static inflate overloads build the view tree from
 * R.layout.one_fragment and return its binding. The bind overloads wrap a view that was already
 * inflated from that layout. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.fk.qualityhomework.R;
import com.fk.qualityhomework.view.NoScrollGridView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so callers get instances only through inflate or bind. No field holds data of its own:
 * each points at a live view inside the bound root and is meaningful only while that view tree is
 * in use.
 */
public abstract class OneFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView buildName;

    @NonNull
    public final CoordinatorLayout clView;

    @NonNull
    public final CardView cvScreenOne;

    @NonNull
    public final AppCompatEditText edPowerManagerSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDropImg;

    /**
     * Despite the iv prefix, this is a LinearLayoutCompat container, not an ImageView. Code that
     * treats it as an image will not compile.
     */
    @NonNull
    public final LinearLayoutCompat ivEmptyBg;

    @NonNull
    public final AppCompatImageView ivScan;

    @NonNull
    public final ImageView ivScheduleOne;

    @NonNull
    public final ImageView ivScheduleTow;

    @NonNull
    public final ImageView ivTaskTypeOne;

    @NonNull
    public final ImageView ivTaskTypeTow;

    @NonNull
    public final ImageView ivTimeOne;

    @NonNull
    public final ImageView ivTimeTow;

    @NonNull
    public final ImageView ivUp;

    @NonNull
    public final LinearLayout layyue;

    @NonNull
    public final LinearLayout llBuildingHouseChoose;

    @NonNull
    public final LinearLayout llScheduleOne;

    @NonNull
    public final LinearLayout llScheduleTow;

    @NonNull
    public final LinearLayout llScreenTow;

    @NonNull
    public final LinearLayout llSynchronous;

    @NonNull
    public final LinearLayout llTaskTypeOne;

    @NonNull
    public final LinearLayout llTaskTypeTow;

    @NonNull
    public final LinearLayout llTimeOne;

    @NonNull
    public final LinearLayout llTimeTow;

    @NonNull
    public final NumberPicker monthPicker;

    @NonNull
    public final RecyclerView myrecyclerview;

    @NonNull
    public final TextView onequeren;

    @NonNull
    public final TextView onequxiao;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A custom grid type from this app's view package. The field type must match the element class
     * in the layout, or the subclass's cast fails when the binding is built.
     */
    @NonNull
    public final NoScrollGridView recordGridView;

    @NonNull
    public final LinearLayout recordLeft;

    @NonNull
    public final LinearLayout recordRight;

    @NonNull
    public final TextView recordTitle;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView ridu;

    @NonNull
    public final LinearLayout rili;

    @NonNull
    public final RelativeLayout rlBatchOrderAcceptance;

    @NonNull
    public final RelativeLayout rlHead;

    /**
     * Despite the rl prefix, this is a LinearLayout, not a RelativeLayout.
     */
    @NonNull
    public final LinearLayout rlScreen;

    @NonNull
    public final RecyclerView rvBtn;

    /**
     * This is the androidx.legacy Space, not android.widget.Space. The layout element must be of
     * this class for the subclass cast to succeed.
     */
    @NonNull
    public final Space sp;

    @NonNull
    public final TextView tvBatchOrderAcceptance;

    @NonNull
    public final TextView tvCompleted;

    @NonNull
    public final TextView tvMonthValue;

    @NonNull
    public final TextView tvNumebr;

    @NonNull
    public final TextView tvSchedule;

    @NonNull
    public final TextView tvScheduleOne;

    @NonNull
    public final TextView tvScheduleTow;

    @NonNull
    public final TextView tvShouldBeCompleted;

    @NonNull
    public final TextView tvTaskTypeOne;

    @NonNull
    public final TextView tvTaskTypeTow;

    @NonNull
    public final TextView tvTimeOne;

    @NonNull
    public final TextView tvTimeTow;

    @NonNull
    public final TextView tvUp;

    @NonNull
    public final View vRedPoint;

    @NonNull
    public final LinearLayout xingq;

    @NonNull
    public final NumberPicker yearPicker;

    @NonNull
    public final TextView yuedu;

    /**
     * Views arrive as separate arguments in alphabetical order of field name, not in layout order.
     * Many arguments share a type, such as the long run of TextViews, so passing two of them in
     * swapped order compiles but wires the wrong views. localFieldCount is forwarded to
     * ViewDataBinding to size its tracking of observed fields; OneFragmentBindingImpl passes 0.
     */
    protected OneFragmentBinding(Object bindingComponent, View view, int localFieldCount,
        AppBarLayout appBarLayout, TextView buildName, CoordinatorLayout clView,
        CardView cvScreenOne, AppCompatEditText edPowerManagerSearch, ImageView ivBack,
        ImageView ivDropImg, LinearLayoutCompat ivEmptyBg, AppCompatImageView ivScan,
        ImageView ivScheduleOne, ImageView ivScheduleTow, ImageView ivTaskTypeOne,
        ImageView ivTaskTypeTow, ImageView ivTimeOne, ImageView ivTimeTow, ImageView ivUp,
        LinearLayout layyue, LinearLayout llBuildingHouseChoose, LinearLayout llScheduleOne,
        LinearLayout llScheduleTow, LinearLayout llScreenTow, LinearLayout llSynchronous,
        LinearLayout llTaskTypeOne, LinearLayout llTaskTypeTow, LinearLayout llTimeOne,
        LinearLayout llTimeTow, NumberPicker monthPicker, RecyclerView myrecyclerview,
        TextView onequeren, TextView onequxiao, ProgressBar progressBar,
        NoScrollGridView recordGridView, LinearLayout recordLeft, LinearLayout recordRight,
        TextView recordTitle, SmartRefreshLayout refreshLayout, TextView ridu, LinearLayout rili,
        RelativeLayout rlBatchOrderAcceptance, RelativeLayout rlHead, LinearLayout rlScreen,
        RecyclerView rvBtn, Space sp, TextView tvBatchOrderAcceptance, TextView tvCompleted,
        TextView tvMonthValue, TextView tvNumebr, TextView tvSchedule, TextView tvScheduleOne,
        TextView tvScheduleTow, TextView tvShouldBeCompleted, TextView tvTaskTypeOne,
        TextView tvTaskTypeTow, TextView tvTimeOne, TextView tvTimeTow, TextView tvUp, View vRedPoint,
        LinearLayout xingq, NumberPicker yearPicker, TextView yuedu) {
        // Java requires the superclass call first. After it, each final field is assigned exactly
        // once and cannot be reassigned later.
        super(bindingComponent, view, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.buildName = buildName;
        this.clView = clView;
        this.cvScreenOne = cvScreenOne;
        this.edPowerManagerSearch = edPowerManagerSearch;
        this.ivBack = ivBack;
        this.ivDropImg = ivDropImg;
        this.ivEmptyBg = ivEmptyBg;
        this.ivScan = ivScan;
        this.ivScheduleOne = ivScheduleOne;
        this.ivScheduleTow = ivScheduleTow;
        this.ivTaskTypeOne = ivTaskTypeOne;
        this.ivTaskTypeTow = ivTaskTypeTow;
        this.ivTimeOne = ivTimeOne;
        this.ivTimeTow = ivTimeTow;
        this.ivUp = ivUp;
        this.layyue = layyue;
        this.llBuildingHouseChoose = llBuildingHouseChoose;
        this.llScheduleOne = llScheduleOne;
        this.llScheduleTow = llScheduleTow;
        this.llScreenTow = llScreenTow;
        this.llSynchronous = llSynchronous;
        this.llTaskTypeOne = llTaskTypeOne;
        this.llTaskTypeTow = llTaskTypeTow;
        this.llTimeOne = llTimeOne;
        this.llTimeTow = llTimeTow;
        this.monthPicker = monthPicker;
        this.myrecyclerview = myrecyclerview;
        this.onequeren = onequeren;
        this.onequxiao = onequxiao;
        this.progressBar = progressBar;
        this.recordGridView = recordGridView;
        this.recordLeft = recordLeft;
        this.recordRight = recordRight;
        this.recordTitle = recordTitle;
        this.refreshLayout = refreshLayout;
        this.ridu = ridu;
        this.rili = rili;
        this.rlBatchOrderAcceptance = rlBatchOrderAcceptance;
        this.rlHead = rlHead;
        this.rlScreen = rlScreen;
        this.rvBtn = rvBtn;
        this.sp = sp;
        this.tvBatchOrderAcceptance = tvBatchOrderAcceptance;
        this.tvCompleted = tvCompleted;
        this.tvMonthValue = tvMonthValue;
        this.tvNumebr = tvNumebr;
        this.tvSchedule = tvSchedule;
        this.tvScheduleOne = tvScheduleOne;
        this.tvScheduleTow = tvScheduleTow;
        this.tvShouldBeCompleted = tvShouldBeCompleted;
        this.tvTaskTypeOne = tvTaskTypeOne;
        this.tvTaskTypeTow = tvTaskTypeTow;
        this.tvTimeOne = tvTimeOne;
        this.tvTimeTow = tvTimeTow;
        this.tvUp = tvUp;
        this.vRedPoint = vRedPoint;
        this.xingq = xingq;
        this.yearPicker = yearPicker;
        this.yuedu = yuedu;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot true, the inflated layout is
     * added to root. With false, root only supplies layout parameters for the new root view.
     */
    @NonNull
    public static OneFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OneFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument makes inflateInternal return OneFragmentBinding directly, so
        // no cast is needed at this point.
        return ViewDataBinding.<OneFragmentBinding>inflateInternal(inflater, R.layout.one_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned view is attached nowhere. The caller must add
     * binding.getRoot() to a container itself.
     */
    @NonNull
    public static OneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OneFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, the root element's layout_ attributes produce no layout parameters
        // until the view is added to some container.
        return ViewDataBinding.<OneFragmentBinding>inflateInternal(inflater, R.layout.one_fragment, null, false, component);
    }

    /**
     * The view must be the root of a one_fragment layout. As in the inflate overloads, the default
     * component is used.
     */
    public static OneFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout id, then casts the general
        // result to this class.
        return (OneFragmentBinding)bind(component, view, R.layout.one_fragment);
    }
}
