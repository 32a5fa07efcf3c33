/*
 * Builds a typed holder for the views of the item_xuncha_details_head layout, so callers get each
 * child view as a field instead of looking it up by id themselves. The two inflate methods create
 * the view tree and pass its root to bind. bind looks up 29 child ids in a fixed order and throws
 * at the first one it cannot find. Only when every lookup succeeds does it call the private
 * constructor, which stores the root and each found view in final fields. Every instance therefore
 * holds a non-null reference for every field.
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fk.qualityhomework.R;

public final class ItemXunchaDetailsHeadBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers reach the root only through the ViewBinding
   * interface. It is the same object that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headIvRadio;

  @NonNull
  public final ImageView headIvRadio2;

  @NonNull
  public final TextView headTvTitle;

  @NonNull
  public final TextView headTvTitle2;

  @NonNull
  public final ImageView ivEdits;

  @NonNull
  public final LinearLayout layJg;

  @NonNull
  public final LinearLayout layZf;

  @NonNull
  public final LinearLayout llWangong;

  @NonNull
  public final LinearLayout llYc;

  @NonNull
  public final LinearLayout llZc;

  @NonNull
  public final TextView tvHitPrompt;

  @NonNull
  public final TextView tvHitPrompt9;

  @NonNull
  public final TextView tvJieguo;

  @NonNull
  public final TextView tvNeirong;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSsbh;

  @NonNull
  public final TextView tvSsflname;

  @NonNull
  public final TextView tvSsms;

  @NonNull
  public final TextView tvSsname;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleFacilitiesAddress;

  @NonNull
  public final TextView tvZfyy;

  @NonNull
  public final TextView tvssmsNum;

  @NonNull
  public final TextView tvssmsTimes;

  @NonNull
  public final TextView tvssmsTitle;

  /**
   * Declared as a plain View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final View xianxx;

  @NonNull
  public final TextView xuachaContent;

  @NonNull
  public final TextView yanshoushuoming;

  @NonNull
  public final TextView zxStype;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned non-null. Each argument is stored unchanged in the field of the same name.
   */
  private ItemXunchaDetailsHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView headIvRadio,
      @NonNull ImageView headIvRadio2, @NonNull TextView headTvTitle, @NonNull TextView headTvTitle2,
      @NonNull ImageView ivEdits, @NonNull LinearLayout layJg, @NonNull LinearLayout layZf,
      @NonNull LinearLayout llWangong, @NonNull LinearLayout llYc, @NonNull LinearLayout llZc,
      @NonNull TextView tvHitPrompt, @NonNull TextView tvHitPrompt9, @NonNull TextView tvJieguo,
      @NonNull TextView tvNeirong, @NonNull TextView tvNumber, @NonNull TextView tvSsbh,
      @NonNull TextView tvSsflname, @NonNull TextView tvSsms, @NonNull TextView tvSsname,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleFacilitiesAddress, @NonNull TextView tvZfyy,
      @NonNull TextView tvssmsNum, @NonNull TextView tvssmsTimes, @NonNull TextView tvssmsTitle,
      @NonNull View xianxx, @NonNull TextView xuachaContent, @NonNull TextView yanshoushuoming,
      @NonNull TextView zxStype) {
    this.rootView = rootView;
    this.headIvRadio = headIvRadio;
    this.headIvRadio2 = headIvRadio2;
    this.headTvTitle = headTvTitle;
    this.headTvTitle2 = headTvTitle2;
    this.ivEdits = ivEdits;
    this.layJg = layJg;
    this.layZf = layZf;
    this.llWangong = llWangong;
    this.llYc = llYc;
    this.llZc = llZc;
    this.tvHitPrompt = tvHitPrompt;
    this.tvHitPrompt9 = tvHitPrompt9;
    this.tvJieguo = tvJieguo;
    this.tvNeirong = tvNeirong;
    this.tvNumber = tvNumber;
    this.tvSsbh = tvSsbh;
    this.tvSsflname = tvSsflname;
    this.tvSsms = tvSsms;
    this.tvSsname = tvSsname;
    this.tvTitle = tvTitle;
    this.tvTitleFacilitiesAddress = tvTitleFacilitiesAddress;
    this.tvZfyy = tvZfyy;
    this.tvssmsNum = tvssmsNum;
    this.tvssmsTimes = tvssmsTimes;
    this.tvssmsTitle = tvssmsTitle;
    this.xianxx = xianxx;
    this.xuachaContent = xuachaContent;
    this.yanshoushuoming = yanshoushuoming;
    this.zxStype = zxStype;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to LinearLayout, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXunchaDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXunchaDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params, and attachment is always false
    // here. With attachment set, LayoutInflater would return the parent instead of the inflated
    // root, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.item_xuncha_details_head, parent, false);
    // If attachToParent is true, parent must be non-null, because the next line calls addView on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added to the parent, so a missing id throws while the root
    // is already attached.
    return bind(root);
  }

  @NonNull
  public static ItemXunchaDetailsHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The only normal exit from this block is the return at its end. Leaving it through any break
    // means the lookup that was running failed, and id still holds that lookup's resource id.
    missingId: {
      // The order of these checks decides which id is reported when several are missing. For
      // example, if head_iv_radio and tv_title are both absent, only head_iv_radio appears in the
      // exception.
      id = R.id.head_iv_radio;
      // findViewById is generic and the assignment inserts a cast. A view that has this id but is
      // not an ImageView throws ClassCastException here instead of taking the missing-view path.
      ImageView headIvRadio = rootView.findViewById(id);
      if (headIvRadio == null) {
        break missingId;
      }

      id = R.id.head_iv_radio2;
      ImageView headIvRadio2 = rootView.findViewById(id);
      if (headIvRadio2 == null) {
        break missingId;
      }

      id = R.id.head_tv_title;
      TextView headTvTitle = rootView.findViewById(id);
      if (headTvTitle == null) {
        break missingId;
      }

      id = R.id.head_tv_title2;
      TextView headTvTitle2 = rootView.findViewById(id);
      if (headTvTitle2 == null) {
        break missingId;
      }

      id = R.id.iv_edits;
      ImageView ivEdits = rootView.findViewById(id);
      if (ivEdits == null) {
        break missingId;
      }

      id = R.id.lay_jg;
      LinearLayout layJg = rootView.findViewById(id);
      if (layJg == null) {
        break missingId;
      }

      id = R.id.lay_zf;
      LinearLayout layZf = rootView.findViewById(id);
      if (layZf == null) {
        break missingId;
      }

      id = R.id.ll_wangong;
      LinearLayout llWangong = rootView.findViewById(id);
      if (llWangong == null) {
        break missingId;
      }

      id = R.id.ll_yc;
      LinearLayout llYc = rootView.findViewById(id);
      if (llYc == null) {
        break missingId;
      }

      id = R.id.ll_zc;
      LinearLayout llZc = rootView.findViewById(id);
      if (llZc == null) {
        break missingId;
      }

      id = R.id.tv_hit_prompt;
      TextView tvHitPrompt = rootView.findViewById(id);
      if (tvHitPrompt == null) {
        break missingId;
      }

      id = R.id.tv_hit_prompt9;
      TextView tvHitPrompt9 = rootView.findViewById(id);
      if (tvHitPrompt9 == null) {
        break missingId;
      }

      id = R.id.tv_jieguo;
      TextView tvJieguo = rootView.findViewById(id);
      if (tvJieguo == null) {
        break missingId;
      }

      id = R.id.tv_neirong;
      TextView tvNeirong = rootView.findViewById(id);
      if (tvNeirong == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_ssbh;
      TextView tvSsbh = rootView.findViewById(id);
      if (tvSsbh == null) {
        break missingId;
      }

      id = R.id.tv_ssflname;
      TextView tvSsflname = rootView.findViewById(id);
      if (tvSsflname == null) {
        break missingId;
      }

      id = R.id.tv_ssms;
      TextView tvSsms = rootView.findViewById(id);
      if (tvSsms == null) {
        break missingId;
      }

      id = R.id.tv_ssname;
      TextView tvSsname = rootView.findViewById(id);
      if (tvSsname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_facilities_address;
      TextView tvTitleFacilitiesAddress = rootView.findViewById(id);
      if (tvTitleFacilitiesAddress == null) {
        break missingId;
      }

      id = R.id.tv_zfyy;
      TextView tvZfyy = rootView.findViewById(id);
      if (tvZfyy == null) {
        break missingId;
      }

      id = R.id.tvssms_num;
      TextView tvssmsNum = rootView.findViewById(id);
      if (tvssmsNum == null) {
        break missingId;
      }

      id = R.id.tvssms_times;
      TextView tvssmsTimes = rootView.findViewById(id);
      if (tvssmsTimes == null) {
        break missingId;
      }

      id = R.id.tvssms_title;
      TextView tvssmsTitle = rootView.findViewById(id);
      if (tvssmsTitle == null) {
        break missingId;
      }

      id = R.id.xianxx;
      // Because the lookup is typed as View, any view class with this id is accepted and no cast
      // can fail.
      View xianxx = rootView.findViewById(id);
      if (xianxx == null) {
        break missingId;
      }

      id = R.id.xuacha_content;
      TextView xuachaContent = rootView.findViewById(id);
      if (xuachaContent == null) {
        break missingId;
      }

      id = R.id.yanshoushuoming;
      TextView yanshoushuoming = rootView.findViewById(id);
      if (yanshoushuoming == null) {
        break missingId;
      }

      id = R.id.zx_stype;
      TextView zxStype = rootView.findViewById(id);
      if (zxStype == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException only after all 29 lookups have succeeded.
      return new ItemXunchaDetailsHeadBinding((LinearLayout) rootView, headIvRadio, headIvRadio2,
          headTvTitle, headTvTitle2, ivEdits, layJg, layZf, llWangong, llYc, llZc, tvHitPrompt,
          tvHitPrompt9, tvJieguo, tvNeirong, tvNumber, tvSsbh, tvSsflname, tvSsms, tvSsname,
          tvTitle, tvTitleFacilitiesAddress, tvZfyy, tvssmsNum, tvssmsTimes, tvssmsTitle, xianxx,
          xuachaContent, yanshoushuoming, zxStype);
    }
    // getResourceName returns the id in package:type/entry form, for example ending in
    // id/tv_title, which makes the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a checked exception, so callers
    // are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
