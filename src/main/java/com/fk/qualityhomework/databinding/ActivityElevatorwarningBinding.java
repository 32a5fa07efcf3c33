/*
 * Holds typed, final references to the 60 views with ids in the activity_elevatorwarning layout,
 * plus static factories that either inflate that layout or wrap a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_elevatorwarning. Both bind overloads end in ViewDataBinding.bind. The subclass
 * ActivityElevatorwarningBindingImpl then locates the views by id and passes them to the protected
 * constructor, which stores each one once. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.fk.qualityhomework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fk.qualityhomework.R;

public abstract class ActivityElevatorwarningBinding extends ViewDataBinding {
  /**
   * Declared first but fifth among the constructor parameters. Field order and parameter order are
   * independent, and only the parameter order matters to callers.
   */
  @NonNull
  public final android.widget.EditText digEttext;

  @NonNull
  public final AppCompatTextView btnLeftText;

  @NonNull
  public final AppCompatTextView btnRightText;

  @NonNull
  public final LinearLayoutCompat comonDialogViewBtn;

  /**
   * The numbered image fields run 1 to 8 plus 11 and 12, with no 9 or 10. The parameter list sorts
   * names as text, so digImage11 and digImage12 come right after digImage1 and before digImage2.
   */
  @NonNull
  public final android.widget.ImageView digImage11;

  @NonNull
  public final android.widget.ImageView digImage12;

  @NonNull
  public final android.widget.ImageView digImage2;

  @NonNull
  public final android.widget.ImageView digImage3;

  @NonNull
  public final android.widget.ImageView digImage4;

  @NonNull
  public final android.widget.ImageView digImage5;

  @NonNull
  public final android.widget.ImageView digImage6;

  @NonNull
  public final android.widget.ImageView digImage7;

  @NonNull
  public final android.widget.ImageView digImage8;

  @NonNull
  public final android.widget.TextView editnumber;

  /**
   * A RecyclerView shows nothing until calling code gives it a LayoutManager and an adapter. This
   * binding sets neither.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView elePhoto;

  /**
   * etww, etwx, sebeibm and digEttext are typed as EditText, so the layout must put an EditText or
   * a subclass at each of those ids.
   */
  @NonNull
  public final android.widget.EditText etww;

  @NonNull
  public final android.widget.EditText etwx;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.TextView kujj;

  /**
   * layWwj and layWxj are RelativeLayouts. The Impl's id map places each just before its label and
   * edit field, for example lay_wwj at slot 37, xixx7 at 38 and etww at 39.
   */
  @NonNull
  public final android.widget.RelativeLayout layWwj;

  @NonNull
  public final android.widget.RelativeLayout layWxj;

  @NonNull
  public final android.widget.RelativeLayout laycf;

  @NonNull
  public final android.widget.RelativeLayout layglgd;

  @NonNull
  public final android.widget.RelativeLayout layiskr;

  @NonNull
  public final android.widget.RelativeLayout layisrw;

  @NonNull
  public final android.widget.RelativeLayout layiswx;

  @NonNull
  public final android.widget.RelativeLayout laykjhh;

  /**
   * A LinearLayout, unlike most lay-prefixed containers here, which are RelativeLayouts. Changing
   * its type in the layout also needs this field's type and the Impl's cast changed.
   */
  @NonNull
  public final android.widget.LinearLayout laysmewm;

  @NonNull
  public final android.widget.TextView lij;

  @NonNull
  public final android.widget.TextView linshi;

  @NonNull
  public final android.widget.LinearLayout rlBottom;

  @NonNull
  public final android.widget.RelativeLayout rlHead;

  @NonNull
  public final android.widget.RelativeLayout rlPic;

  @NonNull
  public final android.widget.EditText sebeibm;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvgdbh;

  /**
   * The only CardView here, so this class depends on the androidx cardview library.
   */
  @NonNull
  public final CardView cvScreenOne;

  @NonNull
  public final android.widget.ImageView digImage1;

  /**
   * The layXz fields share the digImage numbering (1 to 8, 11, 12). In the id map each sits right
   * before its image, for example lay_xz1 at slot 9 and dig_image1 at slot 10.
   */
  @NonNull
  public final android.widget.LinearLayout layXz1;

  @NonNull
  public final android.widget.LinearLayout layXz11;

  @NonNull
  public final android.widget.LinearLayout layXz12;

  @NonNull
  public final android.widget.LinearLayout layXz2;

  @NonNull
  public final android.widget.LinearLayout layXz3;

  @NonNull
  public final android.widget.LinearLayout layXz4;

  @NonNull
  public final android.widget.LinearLayout layXz5;

  @NonNull
  public final android.widget.LinearLayout layXz6;

  @NonNull
  public final android.widget.LinearLayout layXz7;

  @NonNull
  public final android.widget.LinearLayout layXz8;

  /**
   * The unnumbered xixx is joined by xixx2 to xixx10. In the parameter list xixx10 sorts between
   * xixx and xixx2.
   */
  @NonNull
  public final android.widget.TextView xixx;

  @NonNull
  public final android.widget.TextView xixx10;

  @NonNull
  public final android.widget.TextView xixx2;

  @NonNull
  public final android.widget.TextView xixx3;

  @NonNull
  public final android.widget.TextView xixx4;

  @NonNull
  public final android.widget.TextView xixx5;

  @NonNull
  public final android.widget.TextView xixx6;

  @NonNull
  public final android.widget.TextView xixx7;

  @NonNull
  public final android.widget.TextView xixx8;

  @NonNull
  public final android.widget.TextView xixx9;

  /**
   * Takes 60 view parameters in case-sensitive alphabetical order, so names with an uppercase
   * second word such as layWwj and layXz1 precede laycf. Runs of same-typed parameters, such as
   * the ten LinearLayouts layXz1 to layXz8, accept a wrong order silently, so callers must keep it
   * exactly.
   */
  protected ActivityElevatorwarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnLeftText, AppCompatTextView btnRightText,
      LinearLayoutCompat comonDialogViewBtn, CardView cvScreenOne, EditText digEttext,
      android.widget.ImageView digImage1, android.widget.ImageView digImage11,
      android.widget.ImageView digImage12, android.widget.ImageView digImage2,
      android.widget.ImageView digImage3, android.widget.ImageView digImage4,
      android.widget.ImageView digImage5, android.widget.ImageView digImage6,
      android.widget.ImageView digImage7, android.widget.ImageView digImage8,
      android.widget.TextView editnumber, RecyclerView elePhoto, EditText etww, EditText etwx,
      android.widget.ImageView image, android.widget.ImageView ivBack,
      android.widget.ImageView ivMore, android.widget.TextView kujj,
      android.widget.RelativeLayout layWwj, android.widget.RelativeLayout layWxj,
      android.widget.LinearLayout layXz1, android.widget.LinearLayout layXz11,
      android.widget.LinearLayout layXz12, android.widget.LinearLayout layXz2,
      android.widget.LinearLayout layXz3, android.widget.LinearLayout layXz4,
      android.widget.LinearLayout layXz5, android.widget.LinearLayout layXz6,
      android.widget.LinearLayout layXz7, android.widget.LinearLayout layXz8,
      android.widget.RelativeLayout laycf, android.widget.RelativeLayout layglgd,
      android.widget.RelativeLayout layiskr, android.widget.RelativeLayout layisrw,
      android.widget.RelativeLayout layiswx, android.widget.RelativeLayout laykjhh,
      android.widget.LinearLayout laysmewm, android.widget.TextView lij,
      android.widget.TextView linshi, android.widget.LinearLayout rlBottom,
      android.widget.RelativeLayout rlHead, android.widget.RelativeLayout rlPic,
      android.widget.EditText sebeibm, android.widget.TextView tvTitle, android.widget.TextView tvgdbh,
      android.widget.TextView xixx, android.widget.TextView xixx10, android.widget.TextView xixx2,
      android.widget.TextView xixx3, android.widget.TextView xixx4, android.widget.TextView xixx5,
      android.widget.TextView xixx6, android.widget.TextView xixx7, android.widget.TextView xixx8,
      android.widget.TextView xixx9) {
    // The local field count sizes the parent's table of observed fields, and the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeftText = btnLeftText;
    this.btnRightText = btnRightText;
    this.comonDialogViewBtn = comonDialogViewBtn;
    this.cvScreenOne = cvScreenOne;
    this.digEttext = digEttext;
    this.digImage1 = digImage1;
    this.digImage11 = digImage11;
    this.digImage12 = digImage12;
    this.digImage2 = digImage2;
    this.digImage3 = digImage3;
    this.digImage4 = digImage4;
    this.digImage5 = digImage5;
    this.digImage6 = digImage6;
    this.digImage7 = digImage7;
    this.digImage8 = digImage8;
    this.editnumber = editnumber;
    this.elePhoto = elePhoto;
    this.etww = etww;
    this.etwx = etwx;
    this.image = image;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.kujj = kujj;
    this.layWwj = layWwj;
    this.layWxj = layWxj;
    this.layXz1 = layXz1;
    this.layXz11 = layXz11;
    this.layXz12 = layXz12;
    this.layXz2 = layXz2;
    this.layXz3 = layXz3;
    this.layXz4 = layXz4;
    this.layXz5 = layXz5;
    this.layXz6 = layXz6;
    this.layXz7 = layXz7;
    this.layXz8 = layXz8;
    this.laycf = laycf;
    this.layglgd = layglgd;
    this.layiskr = layiskr;
    this.layisrw = layisrw;
    this.layiswx = layiswx;
    this.laykjhh = laykjhh;
    this.laysmewm = laysmewm;
    this.lij = lij;
    this.linshi = linshi;
    this.rlBottom = rlBottom;
    this.rlHead = rlHead;
    this.rlPic = rlPic;
    this.sebeibm = sebeibm;
    this.tvTitle = tvTitle;
    this.tvgdbh = tvgdbh;
    this.xixx = xixx;
    this.xixx10 = xixx10;
    this.xixx2 = xixx2;
    this.xixx3 = xixx3;
    this.xixx4 = xixx4;
    this.xixx5 = xixx5;
    this.xixx6 = xixx6;
    this.xixx7 = xixx7;
    this.xixx8 = xixx8;
    this.xixx9 = xixx9;
  }

  /**
   * When attachToRoot is true the inflated hierarchy is added to root. A non-null root also gives
   * the new root view its layout params.
   */
  @NonNull
  public static ActivityElevatorwarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElevatorwarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_elevatorwarning via DataBindingUtil and returns
    // the binding for it. The type argument only fixes the return type.
    return ViewDataBinding.<ActivityElevatorwarningBinding>inflateInternal(inflater, R.layout.activity_elevatorwarning, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root's layout_ attributes take no effect until the view is added to
   * one.
   */
  @NonNull
  public static ActivityElevatorwarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElevatorwarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached hierarchy that the caller must add to
    // a parent, for example with setContentView.
    return ViewDataBinding.<ActivityElevatorwarningBinding>inflateInternal(inflater, R.layout.activity_elevatorwarning, null, false, component);
  }

  /**
   * For a view already inflated from activity_elevatorwarning: it builds a binding around it
   * instead of inflating again.
   */
  public static ActivityElevatorwarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElevatorwarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind is typed as ViewDataBinding, hence the cast.
    return (ActivityElevatorwarningBinding)bind(component, view, R.layout.activity_elevatorwarning);
  }
}
