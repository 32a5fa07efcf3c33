/*
 * Maps layout resource ids and root-view tags to the binding classes of twelve layouts.
 * getDataBinder turns a resource id into a local number from 1 to 12 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag is the expected "layout/<name>_0"
 * string before it builds the matching binding. getLayoutId goes the other way, from a tag to a
 * resource id, through InnerLayoutIdLookup. The two tables and the switch must be kept in step: a
 * layout added to only one of them resolves in one direction only.
 */
package com.eltevel.commlibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevel.commlibrary.databinding.ComonTake2PhotoActivityBindingImpl;
import com.eltevel.commlibrary.databinding.ComonTake3PhotoActivityBindingImpl;
import com.eltevel.commlibrary.databinding.ComonTake7PhotoActivityBindingImpl;
import com.eltevel.commlibrary.databinding.ComonTakePhotoActivityBindingImpl;
import com.eltevel.commlibrary.databinding.DialogsActivityBindingImpl;
import com.eltevel.commlibrary.databinding.PicturebrowActivityBindingImpl;
import com.eltevel.commlibrary.databinding.QrCodePhotoActivityBindingImpl;
import com.eltevel.commlibrary.databinding.SecondPhotoactivityBindingImpl;
import com.eltevel.commlibrary.databinding.SelechangeLayoutBindingImpl;
import com.eltevel.commlibrary.databinding.SplashLoginAgreenDialogActivityBindingImpl;
import com.eltevel.commlibrary.databinding.WebviewLayoutBindingImpl;
import com.eltevel.commlibrary.databinding.WebviewNomalLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean that the layout is not one of these twelve.
   */
  private static final int LAYOUT_COMONTAKE2PHOTOACTIVITY = 1;

  private static final int LAYOUT_COMONTAKE3PHOTOACTIVITY = 2;

  private static final int LAYOUT_COMONTAKE7PHOTOACTIVITY = 3;

  private static final int LAYOUT_COMONTAKEPHOTOACTIVITY = 4;

  private static final int LAYOUT_DIALOGSACTIVITY = 5;

  private static final int LAYOUT_PICTUREBROWACTIVITY = 6;

  private static final int LAYOUT_QRCODEPHOTOACTIVITY = 7;

  private static final int LAYOUT_SECONDPHOTOACTIVITY = 8;

  private static final int LAYOUT_SELECHANGELAYOUT = 9;

  private static final int LAYOUT_SPLASHLOGINAGREENDIALOGACTIVITY = 10;

  private static final int LAYOUT_WEBVIEWLAYOUT = 11;

  private static final int LAYOUT_WEBVIEWNOMALLAYOUT = 12;

  /**
   * Keyed by R.layout resource id with the local number as value; the initial capacity of 12
   * matches the twelve entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comon_take_2_photo_activity, LAYOUT_COMONTAKE2PHOTOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comon_take_3_photo_activity, LAYOUT_COMONTAKE3PHOTOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comon_take_7_photo_activity, LAYOUT_COMONTAKE7PHOTOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comon_take_photo_activity, LAYOUT_COMONTAKEPHOTOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogs_activity, LAYOUT_DIALOGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picturebrow_activity, LAYOUT_PICTUREBROWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_code_photo_activity, LAYOUT_QRCODEPHOTOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.second_photoactivity, LAYOUT_SECONDPHOTOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selechange_layout, LAYOUT_SELECHANGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_login_agreen_dialog_activity, LAYOUT_SPLASHLOGINAGREENDIALOGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_layout, LAYOUT_WEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_nomal_layout, LAYOUT_WEBVIEWNOMALLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, so the whole block is skipped and the method returns null; a
    // layout owned by a dependency's mapper takes that path.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout known here, a missing tag throws rather than returning null, because the view
      // cannot be matched to a binding without it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's "_0" tag. Any other tag throws
      // IllegalArgumentException naming the layout and the received tag; for example,
      // "layout/dialogs_activity_1" on dialogs_activity is rejected.
      switch(localizedLayoutId) {
        case  LAYOUT_COMONTAKE2PHOTOACTIVITY: {
          if ("layout/comon_take_2_photo_activity_0".equals(tag)) {
            return new ComonTake2PhotoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comon_take_2_photo_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMONTAKE3PHOTOACTIVITY: {
          if ("layout/comon_take_3_photo_activity_0".equals(tag)) {
            return new ComonTake3PhotoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comon_take_3_photo_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMONTAKE7PHOTOACTIVITY: {
          if ("layout/comon_take_7_photo_activity_0".equals(tag)) {
            return new ComonTake7PhotoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comon_take_7_photo_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMONTAKEPHOTOACTIVITY: {
          if ("layout/comon_take_photo_activity_0".equals(tag)) {
            return new ComonTakePhotoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comon_take_photo_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSACTIVITY: {
          if ("layout/dialogs_activity_0".equals(tag)) {
            return new DialogsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogs_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PICTUREBROWACTIVITY: {
          if ("layout/picturebrow_activity_0".equals(tag)) {
            return new PicturebrowActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picturebrow_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_QRCODEPHOTOACTIVITY: {
          if ("layout/qr_code_photo_activity_0".equals(tag)) {
            return new QrCodePhotoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_code_photo_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SECONDPHOTOACTIVITY: {
          if ("layout/second_photoactivity_0".equals(tag)) {
            return new SecondPhotoactivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for second_photoactivity is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECHANGELAYOUT: {
          if ("layout/selechange_layout_0".equals(tag)) {
            return new SelechangeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selechange_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHLOGINAGREENDIALOGACTIVITY: {
          if ("layout/splash_login_agreen_dialog_activity_0".equals(tag)) {
            return new SplashLoginAgreenDialogActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_login_agreen_dialog_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWLAYOUT: {
          if ("layout/webview_layout_0".equals(tag)) {
            return new WebviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWNOMALLAYOUT: {
          if ("layout/webview_nomal_layout_0".equals(tag)) {
            return new WebviewNomalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_nomal_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, the first view must still carry a tag or a RuntimeException is thrown.
    // No layout here has a case for several root views, so a tagged view also ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same result as an unrecognised tag.
    if (tag == null) {
      return 0;
    }
    // Exact string match on the full tag: "layout/webview_layout_0" gives R.layout.webview_layout,
    // while anything else, such as "webview_layout", gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so convertBrIdToString(0) returns "_all" and every other id,
    // including BR.bean (1), gets null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // One dependency, so the capacity is 1; the base-adapters mapper handles layouts this one does
    // not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is filled when sKeys is first used rather than when
   * DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the same tag strings that getDataBinder compares against, each mapped back to its
   * R.layout id, so getLayoutId reverses that check.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/comon_take_2_photo_activity_0", R.layout.comon_take_2_photo_activity);
      sKeys.put("layout/comon_take_3_photo_activity_0", R.layout.comon_take_3_photo_activity);
      sKeys.put("layout/comon_take_7_photo_activity_0", R.layout.comon_take_7_photo_activity);
      sKeys.put("layout/comon_take_photo_activity_0", R.layout.comon_take_photo_activity);
      sKeys.put("layout/dialogs_activity_0", R.layout.dialogs_activity);
      sKeys.put("layout/picturebrow_activity_0", R.layout.picturebrow_activity);
      sKeys.put("layout/qr_code_photo_activity_0", R.layout.qr_code_photo_activity);
      sKeys.put("layout/second_photoactivity_0", R.layout.second_photoactivity);
      sKeys.put("layout/selechange_layout_0", R.layout.selechange_layout);
      sKeys.put("layout/splash_login_agreen_dialog_activity_0", R.layout.splash_login_agreen_dialog_activity);
      sKeys.put("layout/webview_layout_0", R.layout.webview_layout);
      sKeys.put("layout/webview_nomal_layout_0", R.layout.webview_nomal_layout);
    }
  }
}
