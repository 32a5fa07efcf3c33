/*
 * Declares the binding for the energy_manage_activity layout: forty-three views found by id, held
 * as public final fields so code can reach them without findViewById. A subclass locates and casts
 * the views and passes them through the protected constructor, which just stores them. The static
 * inflate and bind overloads are the entry points; the short forms supply
 * DataBindingUtil.getDefaultComponent() and delegate to the long forms, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.energy_manage_activity. Among the fields
 * are an EditText, four llTab rows with their number and name labels, a refresh container and a
 * RecyclerView.
 */
package com.eltevel.powerECManager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.eltevel.powerECManager.R;

public abstract class EnergyManageActivityBinding extends ViewDataBinding {


    /** The following fields are compiled from the android:id attribute in the activity's layout file*/

    public final TextView buildName;

    /**
     * The one editable view in this binding.
     */
    public final EditText edPowerManagerSearch;

    public final ImageView ivAllSelected;

    public final ImageView ivBack;

    public final ImageView ivBuildingClear;

    public final ImageView ivBuildingClear2;

    public final ImageView ivBuildingDrop;

    public final ImageView ivBuildingDrop2;

    public final ImageView ivDropImg;

    /**
     * Typed as LinearLayoutCompat, not an image view, so only layout and general view methods
     * apply to it.
     */
    public final LinearLayoutCompat ivEmptyBg;

    public final ImageView ivNocopySelected;

    public final ImageView ivNouploadSelected;

    public final ImageView ivRedPointAll;

    public final ImageView ivRedPointNocopy;

    public final ImageView ivRedPointNoupload;

    public final ImageView ivRedPointUploaded;

    /**
     * The one field typed AppCompatImageView; the remaining image fields use plain ImageView.
     */
    public final AppCompatImageView ivScan;

    public final ImageView ivUploadedSelected;

    public final ImageView ivVoiceIcon;

    public final LinearLayout llBuildingHouse;

    public final LinearLayout llBuildingHouse2;

    public final LinearLayout llBuildingHouseChoose;

    /**
     * llTabAll, llTabNocopy, llTabNoupload and llTabUploaded each pair with a tv...Number,
     * tv...Name, ivRedPoint... and iv...Selected field carrying the same suffix.
     */
    public final LinearLayout llTabAll;

    public final LinearLayout llTabNocopy;

    public final LinearLayout llTabNoupload;

    public final LinearLayout llTabUploaded;

    public final TextView meterNames;

    /**
     * This binding sets no adapter or layout manager on the list; the caller has to supply both.
     */
    public final RecyclerView myrecyclerview;

    /**
     * SmartRefreshLayout comes from the com.scwang smart refresh library, not from the platform.
     */
    public final SmartRefreshLayout refreshLayout;

    public final RelativeLayout rlHead;

    public final LinearLayoutCompat rlSyncView;

    public final RelativeLayout sp;

    public final TextView tvAllName;

    public final TextView tvAllNumber;

    public final TextView tvDataSync;

    public final TextView tvHouseName;

    public final TextView tvMonthValue;

    public final TextView tvNocopyName;

    public final TextView tvNocopyNumber;

    public final TextView tvNouploadName;

    public final TextView tvNouploadNumber;

    public final TextView tvUploadedName;

    public final TextView tvUploadedNumber;

    /**
     * Parameters follow the same alphabetical order as the fields, not layout order; many share a
     * type, so a subclass that passes two TextViews in swapped order still compiles but wires the
     * wrong views.
     */
    protected EnergyManageActivityBinding(Object bindingComponent, View root, int localFieldCount, TextView buildName, EditText edPowerManagerSearch, ImageView ivAllSelected, ImageView ivBack, ImageView ivBuildingClear, ImageView ivBuildingClear2, ImageView ivBuildingDrop, ImageView ivBuildingDrop2, ImageView ivDropImg, LinearLayoutCompat ivEmptyBg, ImageView ivNocopySelected, ImageView ivNouploadSelected, ImageView ivRedPointAll, ImageView ivRedPointNocopy, ImageView ivRedPointNoupload, ImageView ivRedPointUploaded, AppCompatImageView ivScan, ImageView ivUploadedSelected, ImageView ivVoiceIcon, LinearLayout llBuildingHouse, LinearLayout llBuildingHouse2, LinearLayout llBuildingHouseChoose, LinearLayout llTabAll, LinearLayout llTabNocopy, LinearLayout llTabNoupload, LinearLayout llTabUploaded, TextView meterNames, RecyclerView myrecyclerview, SmartRefreshLayout refreshLayout, RelativeLayout rlHead, LinearLayoutCompat rlSyncView, RelativeLayout sp, TextView tvAllName, TextView tvAllNumber, TextView tvDataSync, TextView tvHouseName, TextView tvMonthValue, TextView tvNocopyName, TextView tvNocopyNumber, TextView tvNouploadName, TextView tvNouploadNumber, TextView tvUploadedName, TextView tvUploadedNumber) {
        super(bindingComponent, root, localFieldCount);
        this.buildName = buildName;
        this.edPowerManagerSearch = edPowerManagerSearch;
        this.ivAllSelected = ivAllSelected;
        this.ivBack = ivBack;
        this.ivBuildingClear = ivBuildingClear;
        this.ivBuildingClear2 = ivBuildingClear2;
        this.ivBuildingDrop = ivBuildingDrop;
        this.ivBuildingDrop2 = ivBuildingDrop2;
        this.ivDropImg = ivDropImg;
        this.ivEmptyBg = ivEmptyBg;
        this.ivNocopySelected = ivNocopySelected;
        this.ivNouploadSelected = ivNouploadSelected;
        this.ivRedPointAll = ivRedPointAll;
        this.ivRedPointNocopy = ivRedPointNocopy;
        this.ivRedPointNoupload = ivRedPointNoupload;
        this.ivRedPointUploaded = ivRedPointUploaded;
        this.ivScan = ivScan;
        this.ivUploadedSelected = ivUploadedSelected;
        this.ivVoiceIcon = ivVoiceIcon;
        this.llBuildingHouse = llBuildingHouse;
        this.llBuildingHouse2 = llBuildingHouse2;
        this.llBuildingHouseChoose = llBuildingHouseChoose;
        this.llTabAll = llTabAll;
        this.llTabNocopy = llTabNocopy;
        this.llTabNoupload = llTabNoupload;
        this.llTabUploaded = llTabUploaded;
        this.meterNames = meterNames;
        this.myrecyclerview = myrecyclerview;
        this.refreshLayout = refreshLayout;
        this.rlHead = rlHead;
        this.rlSyncView = rlSyncView;
        this.sp = sp;
        this.tvAllName = tvAllName;
        this.tvAllNumber = tvAllNumber;
        this.tvDataSync = tvDataSync;
        this.tvHouseName = tvHouseName;
        this.tvMonthValue = tvMonthValue;
        this.tvNocopyName = tvNocopyName;
        this.tvNocopyNumber = tvNocopyNumber;
        this.tvNouploadName = tvNouploadName;
        this.tvNouploadNumber = tvNouploadNumber;
        this.tvUploadedName = tvUploadedName;
        this.tvUploadedNumber = tvUploadedNumber;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated root is added to root
     * or only takes its layout parameters from it.
     */
    public static EnergyManageActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnergyManageActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Every inflate path ends here or in the parentless form; the cast holds because the
        // library builds the binding class registered for this layout.
        return (EnergyManageActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.energy_manage_activity, root, attachToRoot, bindingComponent);
    }

    public static EnergyManageActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnergyManageActivityBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent the root's layout_ attributes are ignored and nothing is attached, so
        // the caller must place the returned root.
        return (EnergyManageActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.energy_manage_activity, null, false, bindingComponent);
    }

    /**
     * For a view inflated elsewhere; the view must come from energy_manage_activity.
     */
    public static EnergyManageActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EnergyManageActivityBinding bind(View view, Object bindingComponent) {
        return (EnergyManageActivityBinding) bind(bindingComponent, view, R.layout.energy_manage_activity);
    }
}
