/*
 * Declares the typed view handles for the activity_batchscheduingl layout and the static entry
 * points that build them. A caller gets an instance in one of two ways: by inflating the layout
 * through an inflate overload, or by wrapping an already inflated view with bind. Both routes end
 * in the ViewDataBinding base, which finds the views and passes them to the protected constructor.
 * Every field is final and set once there, so a binding never swaps the views it exposes. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated variants that take one.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fk.qualityhomework.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds no binding logic of its own: it only stores the views a subclass supplies and routes
 * creation to the base class.
 */
public abstract class ActivityBatchscheduinglBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView batchRecy;
    @NonNull
    public final CardView cvScreenOne2;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayoutCompat ivEmptyBg;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final LinearLayout layGlsb;
    @NonNull
    public final RelativeLayout laydp;
    @NonNull
    public final RelativeLayout layqb;
    @NonNull
    public final RelativeLayout layyp;
    @NonNull
    public final RecyclerView loudRecycle;
    @NonNull
    public final TextView num1;
    @NonNull
    public final TextView num3;
    @NonNull
    public final TextView num4;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout rlBottom;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final RecyclerView tabRecycle;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView tv1c;
    @NonNull
    public final TextView tv2c;
    @NonNull
    public final TextView tv3c;
    @NonNull
    public final TextView tvGoToyj;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View xian1;
    @NonNull
    public final View xian3;
    @NonNull
    public final View xian4;
    @NonNull
    public final LinearLayout zankai;

    /**
     * Parameters follow the fields' alphabetical order, not the position of the views in the
     * layout, so a subclass must pass them in exactly this sequence; a swapped pair of same-typed
     * views, such as num1 and num3, would still compile but would point each field at the other
     * widget.
     */
    protected ActivityBatchscheduinglBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView batchRecy, CardView cvScreenOne2, ImageView ivBack, LinearLayoutCompat ivEmptyBg,
            ImageView ivMore, LinearLayout layGlsb, RelativeLayout laydp, RelativeLayout layqb,
            RelativeLayout layyp, RecyclerView loudRecycle, TextView num1, TextView num3, TextView num4,
            SmartRefreshLayout refreshLayout, LinearLayout rlBottom, RelativeLayout rlHead,
            RecyclerView tabRecycle, TextView text1, TextView text3, TextView text4, TextView tv1c,
            TextView tv2c, TextView tv3c, TextView tvGoToyj, TextView tvTitle, View xian1, View xian3,
            View xian4, LinearLayout zankai) {
        // _localFieldCount goes to the base unchanged before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.batchRecy = batchRecy;
        this.cvScreenOne2 = cvScreenOne2;
        this.ivBack = ivBack;
        this.ivEmptyBg = ivEmptyBg;
        this.ivMore = ivMore;
        this.layGlsb = layGlsb;
        this.laydp = laydp;
        this.layqb = layqb;
        this.layyp = layyp;
        this.loudRecycle = loudRecycle;
        this.num1 = num1;
        this.num3 = num3;
        this.num4 = num4;
        this.refreshLayout = refreshLayout;
        this.rlBottom = rlBottom;
        this.rlHead = rlHead;
        this.tabRecycle = tabRecycle;
        this.text1 = text1;
        this.text3 = text3;
        this.text4 = text4;
        this.tv1c = tv1c;
        this.tv2c = tv2c;
        this.tv3c = tv3c;
        this.tvGoToyj = tvGoToyj;
        this.tvTitle = tvTitle;
        this.xian1 = xian1;
        this.xian3 = xian3;
        this.xian4 = xian4;
        this.zankai = zankai;
    }

    /**
     * root may be null; when it is given, the inflated tree is added to it only if attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityBatchscheduinglBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBatchscheduinglBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // R.layout.activity_batchscheduingl is the only layout this class ever inflates, so every
        // view it exposes comes from that resource.
        return ViewDataBinding.<ActivityBatchscheduinglBinding>inflateInternal(inflater, R.layout.activity_batchscheduingl, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the root view
     * itself, for example with setContentView.
     */
    @NonNull
    public static ActivityBatchscheduinglBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBatchscheduinglBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with false means no parent layout parameters are applied to the
        // inflated root.
        return ViewDataBinding.<ActivityBatchscheduinglBinding>inflateInternal(inflater, R.layout.activity_batchscheduingl, null, false, component);
    }

    /**
     * Used when the view tree already exists; the view is expected to come from
     * activity_batchscheduingl, whose layout id is what the base call receives.
     */
    public static ActivityBatchscheduinglBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBatchscheduinglBinding bind(@NonNull View view, @Nullable Object component) {
        // The base returns a general ViewDataBinding, which is narrowed here to this class.
        return (ActivityBatchscheduinglBinding)bind(component, view, R.layout.activity_batchscheduingl);
    }
}
