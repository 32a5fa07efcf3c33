/*
 * Maps the R.layout ids of this module's five layouts to their binding classes, and checks the
 * root view's tag before it builds one. getDataBinder first turns a layout id into a small case
 * number through INTERNAL_LAYOUT_ID_LOOKUP and then switches on that number. InnerLayoutIdLookup
 * goes the other way, from a tag string to an R.layout id, for getLayoutId. InnerBrLookup names
 * variable ids and holds only id 0. collectDependencies returns the base adapters mapper, so
 * lookups this class cannot answer can be tried there.
 */
package com.eltevel.oas;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevel.oas.databinding.AppLuncherActivityBindingImpl;
import com.eltevel.oas.databinding.DialogssActivityBindingImpl;
import com.eltevel.oas.databinding.LoginActivityBindingImpl;
import com.eltevel.oas.databinding.MainActivityBindingImpl;
import com.eltevel.oas.databinding.SplashActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves bindings for this module's layouts, in the style of the other modules' mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout is not one of these five.
   */
  private static final int LAYOUT_APPLUNCHERACTIVITY = 1;

  private static final int LAYOUT_DIALOGSSACTIVITY = 2;

  private static final int LAYOUT_LOGINACTIVITY = 3;

  private static final int LAYOUT_SPLASHACTIVITY = 4;

  private static final int LAYOUT_MAINACTIVITY = 5;

  /**
   * Capacity 5 matches the five puts below, and each R.layout id maps to exactly one case number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_luncher_activity, LAYOUT_APPLUNCHERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogss_activity, LAYOUT_DIALOGSSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.login_activity yields 3, so the switch takes the LAYOUT_LOGINACTIVITY
    // case. Any layout not put above yields 0, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag there is no way to confirm that the view matches the layout id, so a known
      // layout with an untagged view throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPLUNCHERACTIVITY: {
          // The tag must equal the string stored for this layout in InnerLayoutIdLookup. A view
          // from another layout that is passed with this id throws instead of getting the wrong
          // binding class.
          if ("layout/app_luncher_activity_0".equals(tag)) {
            return new AppLuncherActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_luncher_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSSACTIVITY: {
          if ("layout/dialogss_activity_0".equals(tag)) {
            return new DialogssActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogss_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a missing tag throws, and in
      // every other case the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check in getDataBinder: "layout/main_activity_0" gives
    // R.layout.main_activity. An unknown tag gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapped to "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The JVM initialises a nested holder on first access, so each lookup table is built only when
   * getLayoutId or convertBrIdToString first reaches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, and the values are
     * R.layout ids, the inverse of INTERNAL_LAYOUT_ID_LOOKUP's keys.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/app_luncher_activity_0", R.layout.app_luncher_activity);
      sKeys.put("layout/dialogss_activity_0", R.layout.dialogss_activity);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
    }
  }
}
