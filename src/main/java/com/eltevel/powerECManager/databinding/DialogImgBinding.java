/*
 * Declares the binding for the dialog_img layout, exposing its zoomable image view and back button
 * as public final fields filled in by a subclass. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.dialog_img, and bind wraps a view that is already
 * inflated; the overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.eltevel.powerECManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eltevel.powerECManager.R;
import com.eltevel.powerECManager.utils.ZoomImageView;

public abstract class DialogImgBinding extends ViewDataBinding {


    /** The following fields are bound from the android:id attributes in the dialog's layout file*/

    public final ZoomImageView bigimg;

    public final ImageView ivBack;

    /**
     * Only stores views that the subclass has already found and cast; it does no lookup itself.
     */
    protected DialogImgBinding(Object bindingComponent, View root, int localFieldCount, ZoomImageView bigimg, ImageView ivBack) {
        super(bindingComponent, root, localFieldCount);
        this.bigimg = bigimg;
        this.ivBack = ivBack;
    }

    public static DialogImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (DialogImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_img, root, attachToRoot, bindingComponent);
    }

    public static DialogImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogImgBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and attachToRoot false, so the caller must add the returned root to a view
        // hierarchy itself.
        return (DialogImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_img, null, false, bindingComponent);
    }

    public static DialogImgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogImgBinding bind(View view, Object bindingComponent) {
        // Passing the dialog_img layout id lets the library pick the matching binding class for
        // the view.
        return (DialogImgBinding) bind(bindingComponent, view, R.layout.dialog_img);
    }
}
