/*
 * Declares typed view fields for the drawpic_details layout on top of the data binding library's
 * ViewDataBinding, leaving the binding work to a subclass. Every static factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and a binding
 * component. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent().
 * DrawpicDetailsBindingImpl fills the twenty-five final fields through the protected constructor
 * and implements the rebind cycle.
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
 * Abstract, so the factories can return this type while the object actually created is a subclass
 * that implements the ViewDataBinding callbacks.
 */
public abstract class DrawpicDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivEdits;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final LinearLayout layGlsb;

    @NonNull
    public final LinearLayout layShentumokuai;

    @NonNull
    public final LinearLayout llCengt;

    @NonNull
    public final RecyclerView myRecondcly;

    @NonNull
    public final RecyclerView myRecycle;

    @NonNull
    public final LinearLayout rlBottom;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final TextView tvHitPrompt;

    @NonNull
    public final TextView tvHitPrompt9;

    @NonNull
    public final TextView tvSsadress;

    @NonNull
    public final TextView tvSsbh;

    @NonNull
    public final TextView tvSsflname;

    @NonNull
    public final TextView tvSsms;

    @NonNull
    public final TextView tvSsname;

    @NonNull
    public final TextView tvStResult;

    @NonNull
    public final TextView tvSubmitTo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleFacilitiesAddress;

    @NonNull
    public final TextView tvTitleWorkOrderTime;

    @NonNull
    public final TextView tvssmsTitle;

    @NonNull
    public final LinearLayout wtgNO;

    @NonNull
    public final LinearLayout wutuo;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track;
     * DrawpicDetailsBindingImpl passes 0. The view parameters are ordered by field name, not by
     * position in the layout, so a subclass must hand each parameter the matching view.
     */
    protected DrawpicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivEdits, ImageView ivMore, LinearLayout layGlsb,
            LinearLayout layShentumokuai, LinearLayout llCengt, RecyclerView myRecondcly,
            RecyclerView myRecycle, LinearLayout rlBottom, RelativeLayout rlHead, TextView tvHitPrompt,
            TextView tvHitPrompt9, TextView tvSsadress, TextView tvSsbh, TextView tvSsflname,
            TextView tvSsms, TextView tvSsname, TextView tvStResult, TextView tvSubmitTo,
            TextView tvTitle, TextView tvTitleFacilitiesAddress, TextView tvTitleWorkOrderTime,
            TextView tvssmsTitle, LinearLayout wtgNO, LinearLayout wutuo) {
        // The superclass must be initialised with the component and root before the view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivEdits = ivEdits;
        this.ivMore = ivMore;
        this.layGlsb = layGlsb;
        this.layShentumokuai = layShentumokuai;
        this.llCengt = llCengt;
        this.myRecondcly = myRecondcly;
        this.myRecycle = myRecycle;
        this.rlBottom = rlBottom;
        this.rlHead = rlHead;
        this.tvHitPrompt = tvHitPrompt;
        this.tvHitPrompt9 = tvHitPrompt9;
        this.tvSsadress = tvSsadress;
        this.tvSsbh = tvSsbh;
        this.tvSsflname = tvSsflname;
        this.tvSsms = tvSsms;
        this.tvSsname = tvSsname;
        this.tvStResult = tvStResult;
        this.tvSubmitTo = tvSubmitTo;
        this.tvTitle = tvTitle;
        this.tvTitleFacilitiesAddress = tvTitleFacilitiesAddress;
        this.tvTitleWorkOrderTime = tvTitleWorkOrderTime;
        this.tvssmsTitle = tvssmsTitle;
        this.wtgNO = wtgNO;
        this.wutuo = wutuo;
    }

    @NonNull
    public static DrawpicDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which stays null unless the app sets one
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrawpicDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot is passed on unchanged. With true, the library adds the inflated layout to
        // root; with false, root only provides layout params.
        return ViewDataBinding.<DrawpicDetailsBinding>inflateInternal(inflater, R.layout.drawpic_details, root, attachToRoot, component);
    }

    @NonNull
    public static DrawpicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves the default component, then inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrawpicDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attach false, so the result has no container layout
        // params.
        return ViewDataBinding.<DrawpicDetailsBinding>inflateInternal(inflater, R.layout.drawpic_details, null, false, component);
    }

    public static DrawpicDetailsBinding bind(@NonNull View view) {
        // view must be the root of a tree already inflated from drawpic_details. The default
        // component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DrawpicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind is declared to return a general ViewDataBinding, so the
        // result is cast back to this type.
        return (DrawpicDetailsBinding)bind(component, view, R.layout.drawpic_details);
    }
}
