/*
 * Declares the twelve views of entry_meter_activity as public final fields and offers inflate and
 * bind entry points that all use that one layout. A concrete subclass passes the found views to
 * the protected constructor, which only stores them. The overloads without a component argument
 * forward to the deprecated ones, passing DataBindingUtil's default component.
 */
package com.eltevel.powerECManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevel.powerECManager.R;

public abstract class EntryMeterActivityBinding extends ViewDataBinding {

    public final EditText etMeterReading;

    public final ImageView ivBack;

    public final ImageView ivPhoto;

    public final ImageView ivTakePhoto;

    public final RecyclerView rvHistory;

    public final RecyclerView tabMenu;

    public final TextView tvChaobi;

    public final TextView tvMeterInfo;

    public final TextView tvMeterNo;

    public final TextView tvPreviousReading;

    public final TextView tvQrCode;

    public final TextView tvSave;

    /**
     * View parameters are in alphabetical field order, and the subclass has to pass its slots in
     * exactly this order. The compiler cannot catch a swap between parameters of the same type,
     * such as two TextViews.
     */
    protected EntryMeterActivityBinding(Object bindingComponent, View root, int localFieldCount, EditText etMeterReading, ImageView ivBack, ImageView ivPhoto, ImageView ivTakePhoto, RecyclerView rvHistory, RecyclerView tabMenu, TextView tvChaobi, TextView tvMeterInfo, TextView tvMeterNo, TextView tvPreviousReading, TextView tvQrCode, TextView tvSave) {
        super(bindingComponent, root, localFieldCount);
        this.etMeterReading = etMeterReading;
        this.ivBack = ivBack;
        this.ivPhoto = ivPhoto;
        this.ivTakePhoto = ivTakePhoto;
        this.rvHistory = rvHistory;
        this.tabMenu = tabMenu;
        this.tvChaobi = tvChaobi;
        this.tvMeterInfo = tvMeterInfo;
        this.tvMeterNo = tvMeterNo;
        this.tvPreviousReading = tvPreviousReading;
        this.tvQrCode = tvQrCode;
        this.tvSave = tvSave;
    }

    /**
     * With attachToRoot true the inflated layout is added to root, and the result is cast to this
     * type.
     */
    public static EntryMeterActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EntryMeterActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (EntryMeterActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.entry_meter_activity, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static EntryMeterActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EntryMeterActivityBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (EntryMeterActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.entry_meter_activity, null, false, bindingComponent);
    }

    /**
     * Builds the binding for a view that was already inflated from the entry_meter_activity
     * layout.
     */
    public static EntryMeterActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EntryMeterActivityBinding bind(View view, Object bindingComponent) {
        return (EntryMeterActivityBinding) bind(bindingComponent, view, R.layout.entry_meter_activity);
    }
}
