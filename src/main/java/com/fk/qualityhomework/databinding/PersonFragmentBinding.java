/*
 * Holds typed references to the views of the person_fragment layout, each stored once by the
 * protected constructor from views a concrete subclass has already found. The static inflate
 * overloads create the view tree from R.layout.person_fragment and return its binding. The bind
 * overloads wrap a view already inflated from that layout. Overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fk.qualityhomework.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from inflate or bind. The fields point into the live view tree and are
 * meaningful only while that tree is in use.
 */
public abstract class PersonFragmentBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvScreenOne;

    @NonNull
    public final AppCompatEditText edPowerManagerSearch;

    @NonNull
    public final TextView gotoyj;

    /**
     * Despite the iv prefix, this is a LinearLayoutCompat container, not an ImageView.
     */
    @NonNull
    public final LinearLayoutCompat ivEmptyBg;

    @NonNull
    public final ImageView ivScheduleOne;

    @NonNull
    public final ImageView ivTaskTypeOne;

    @NonNull
    public final ImageView ivTimeOne;

    @NonNull
    public final LinearLayout layGlsb;

    @NonNull
    public final LinearLayout llPersonJuese;

    @NonNull
    public final LinearLayout llScheduleOne;

    @NonNull
    public final LinearLayout llTimeOne;

    @NonNull
    public final TextView num1;

    @NonNull
    public final TextView num2;

    @NonNull
    public final TextView num3;

    @NonNull
    public final TextView num4;

    @NonNull
    public final RecyclerView personRecy;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rel1;

    @NonNull
    public final RelativeLayout rel2;

    @NonNull
    public final RelativeLayout rel3;

    @NonNull
    public final RelativeLayout rel4;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView tvScheduleOne;

    @NonNull
    public final TextView tvTaskTypeOne;

    @NonNull
    public final TextView tvTimeOne;

    /**
     * xian1 through xian4 are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View xian1;

    @NonNull
    public final View xian2;

    @NonNull
    public final View xian3;

    @NonNull
    public final View xian4;

    /**
     * Views arrive in alphabetical order of field name. num1 to num4 and text to text4 are all
     * TextViews, and rel1 to rel4 are all RelativeLayouts. Passing any two of the same type in
     * swapped order compiles but binds the wrong views. localFieldCount is forwarded to
     * ViewDataBinding to size its tracking of observed fields.
     */
    protected PersonFragmentBinding(Object bindingComponent, View view, int localFieldCount,
        CardView cvScreenOne, AppCompatEditText edPowerManagerSearch, TextView gotoyj,
        LinearLayoutCompat ivEmptyBg, ImageView ivScheduleOne, ImageView ivTaskTypeOne,
        ImageView ivTimeOne, LinearLayout layGlsb, LinearLayout llPersonJuese,
        LinearLayout llScheduleOne, LinearLayout llTimeOne, TextView num1, TextView num2,
        TextView num3, TextView num4, RecyclerView personRecy, SmartRefreshLayout refreshLayout,
        RelativeLayout rel1, RelativeLayout rel2, RelativeLayout rel3, RelativeLayout rel4,
        TextView text, TextView text2, TextView text3, TextView text4, TextView tvScheduleOne,
        TextView tvTaskTypeOne, TextView tvTimeOne, View xian1, View xian2, View xian3, View xian4) {
        // Java requires the superclass call first. After it, each final field is assigned exactly
        // once.
        super(bindingComponent, view, localFieldCount);
        this.cvScreenOne = cvScreenOne;
        this.edPowerManagerSearch = edPowerManagerSearch;
        this.gotoyj = gotoyj;
        this.ivEmptyBg = ivEmptyBg;
        this.ivScheduleOne = ivScheduleOne;
        this.ivTaskTypeOne = ivTaskTypeOne;
        this.ivTimeOne = ivTimeOne;
        this.layGlsb = layGlsb;
        this.llPersonJuese = llPersonJuese;
        this.llScheduleOne = llScheduleOne;
        this.llTimeOne = llTimeOne;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.num4 = num4;
        this.personRecy = personRecy;
        this.refreshLayout = refreshLayout;
        this.rel1 = rel1;
        this.rel2 = rel2;
        this.rel3 = rel3;
        this.rel4 = rel4;
        this.text = text;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.tvScheduleOne = tvScheduleOne;
        this.tvTaskTypeOne = tvTaskTypeOne;
        this.tvTimeOne = tvTimeOne;
        this.xian1 = xian1;
        this.xian2 = xian2;
        this.xian3 = xian3;
        this.xian4 = xian4;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot true, the layout is added to
     * root. With false, root only supplies layout parameters.
     */
    @NonNull
    public static PersonFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets inflateInternal return PersonFragmentBinding for
        // R.layout.person_fragment without a cast here.
        return ViewDataBinding.<PersonFragmentBinding>inflateInternal(inflater, R.layout.person_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent. The caller must add binding.getRoot() to a container itself.
     */
    @NonNull
    public static PersonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, the root element's layout_ attributes produce no layout parameters
        // until the view is added somewhere.
        return ViewDataBinding.<PersonFragmentBinding>inflateInternal(inflater, R.layout.person_fragment, null, false, component);
    }

    /**
     * The view must be the root of a person_fragment layout.
     */
    public static PersonFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with the person_fragment layout id, then
        // casts the general result to this class.
        return (PersonFragmentBinding)bind(component, view, R.layout.person_fragment);
    }
}
