/*
 * Resolves this module's data-binding layouts to their generated binding classes. Each R.layout id
 * is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * is then matched against the expected tag string before the matching BindingImpl is built.
 * getLayoutId runs the reverse path from tag to R.layout id, and convertBrIdToString turns BR ids
 * back into names. collectDependencies lists two further mappers.
 */
package com.eltevel.mainAppProject;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevel.mainAppProject.databinding.ActivityPermissionApplicationBindingImpl;
import com.eltevel.mainAppProject.databinding.MainAppMainActivityBindingImpl;
import com.eltevel.mainAppProject.databinding.MainAppMainFragmentBindingImpl;
import com.eltevel.mainAppProject.databinding.MainAppMineFragmentBindingImpl;
import com.eltevel.mainAppProject.databinding.MainAppNewMainFragmentBindingImpl;
import com.eltevel.mainAppProject.databinding.MainAppNewmineFragmentBindingImpl;
import com.eltevel.mainAppProject.databinding.WorkbenchesFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYPERMISSIONAPPLICATION = 1;

  private static final int LAYOUT_MAINAPPMAINACTIVITY = 2;

  private static final int LAYOUT_MAINAPPMAINFRAGMENT = 3;

  private static final int LAYOUT_MAINAPPMINEFRAGMENT = 4;

  private static final int LAYOUT_MAINAPPNEWMAINFRAGMENT = 5;

  private static final int LAYOUT_MAINAPPNEWMINEFRAGMENT = 6;

  private static final int LAYOUT_WORKBENCHESFRAGMENT = 7;

  /**
   * Keyed by R.layout id, with the local numbers above as values; it is filled once in the static
   * block below and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_application, LAYOUT_ACTIVITYPERMISSIONAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_app_main_activity, LAYOUT_MAINAPPMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_app_main_fragment, LAYOUT_MAINAPPMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_app_mine_fragment, LAYOUT_MAINAPPMINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_app_new_main_fragment, LAYOUT_MAINAPPNEWMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_app_newmine_fragment, LAYOUT_MAINAPPNEWMINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workbenches_fragment, LAYOUT_WORKBENCHESFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero result means the layout id is not listed here, so the method falls through to return
    // null instead of throwing.
    if(localizedLayoutId > 0) {
      // A tagged root view is required for any registered layout; a missing tag fails with a
      // RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPERMISSIONAPPLICATION: {
          // Only the exact tag with suffix _0 is accepted. For example,
          // R.layout.main_app_mine_fragment maps to 4, and its view must carry
          // "layout/main_app_mine_fragment_0", or an IllegalArgumentException reports the tag
          // received.
          if ("layout/activity_permission_application_0".equals(tag)) {
            return new ActivityPermissionApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_application is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINAPPMAINACTIVITY: {
          if ("layout/main_app_main_activity_0".equals(tag)) {
            return new MainAppMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_app_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINAPPMAINFRAGMENT: {
          if ("layout/main_app_main_fragment_0".equals(tag)) {
            return new MainAppMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_app_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINAPPMINEFRAGMENT: {
          if ("layout/main_app_mine_fragment_0".equals(tag)) {
            return new MainAppMineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_app_mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINAPPNEWMAINFRAGMENT: {
          if ("layout/main_app_new_main_fragment_0".equals(tag)) {
            return new MainAppNewMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_app_new_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINAPPNEWMINEFRAGMENT: {
          if ("layout/main_app_newmine_fragment_0".equals(tag)) {
            return new MainAppNewmineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_app_newmine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKBENCHESFRAGMENT: {
          if ("layout/workbenches_fragment_0".equals(tag)) {
            return new WorkbenchesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workbenches_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup; every registered id either returns a
    // binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In the multi-root variant, a null or empty array yields null before any lookup, and only the
    // first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a registered layout with a tagged first view still ends in null
      // here; only a null tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of getDataBinder's tag check: the tag string maps straight to the
    // R.layout id, and both a null tag and an unknown tag give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the BR field name for an id, or null for ids not put in InnerBrLookup, which here
    // include 2, 3, 5 and 6.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, with the base adapters mapper first and the commlibrary
    // mapper second.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eltevel.commlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table is built only when the class is first used, which happens
   * when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(4, "listPresenter");
    }
  }

  /**
   * Uses the same holder pattern for the tag table read by getLayoutId; its keys are the exact
   * tags getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_permission_application_0", com.eltevel.mainAppProject.R.layout.activity_permission_application);
      sKeys.put("layout/main_app_main_activity_0", com.eltevel.mainAppProject.R.layout.main_app_main_activity);
      sKeys.put("layout/main_app_main_fragment_0", com.eltevel.mainAppProject.R.layout.main_app_main_fragment);
      sKeys.put("layout/main_app_mine_fragment_0", com.eltevel.mainAppProject.R.layout.main_app_mine_fragment);
      sKeys.put("layout/main_app_new_main_fragment_0", com.eltevel.mainAppProject.R.layout.main_app_new_main_fragment);
      sKeys.put("layout/main_app_newmine_fragment_0", com.eltevel.mainAppProject.R.layout.main_app_newmine_fragment);
      sKeys.put("layout/workbenches_fragment_0", com.eltevel.mainAppProject.R.layout.workbenches_fragment);
    }
  }
}
