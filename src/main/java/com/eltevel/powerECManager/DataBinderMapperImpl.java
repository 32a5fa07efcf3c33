/*
 * Resolves a layout resource id plus its inflated root view to the matching binding class for this
 * module's seven layouts. It also translates between layout tags, layout ids and variable ids. A
 * static SparseIntArray turns each R.layout id into a small local constant for getDataBinder to
 * switch on. The view's tag must then equal the expected layout/..._0 string before the binding is
 * constructed. Two nested holder classes back the reverse lookups, and collectDependencies
 * supplies the mappers of two other modules.
 */
package com.eltevel.powerECManager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltevel.powerECManager.databinding.AssociationActivityBindingImpl;
import com.eltevel.powerECManager.databinding.BigImgActivityBindingImpl;
import com.eltevel.powerECManager.databinding.DialogImgBindingImpl;
import com.eltevel.powerECManager.databinding.EnergyManageActivityBindingImpl;
import com.eltevel.powerECManager.databinding.EnergyManagerSelectBuildingHouseActivityBindingImpl;
import com.eltevel.powerECManager.databinding.EntryMeterActivityBindingImpl;
import com.eltevel.powerECManager.databinding.PecMainActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ASSOCIATIONACTIVITY = 1;

  private static final int LAYOUT_BIGIMGACTIVITY = 2;

  private static final int LAYOUT_DIALOGIMG = 3;

  private static final int LAYOUT_ENERGYMANAGEACTIVITY = 4;

  private static final int LAYOUT_ENERGYMANAGERSELECTBUILDINGHOUSEACTIVITY = 5;

  private static final int LAYOUT_ENTRYMETERACTIVITY = 6;

  private static final int LAYOUT_PECMAINACTIVITY = 7;

  /**
   * Keyed by R.layout id. Adding a layout needs an entry here, a new constant, a switch case and a
   * tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevel.powerECManager.R.layout.association_activity, LAYOUT_ASSOCIATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevel.powerECManager.R.layout.big_img_activity, LAYOUT_BIGIMGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevel.powerECManager.R.layout.dialog_img, LAYOUT_DIALOGIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevel.powerECManager.R.layout.energy_manage_activity, LAYOUT_ENERGYMANAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevel.powerECManager.R.layout.energy_manager_select_building_house_activity, LAYOUT_ENERGYMANAGERSELECTBUILDINGHOUSEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevel.powerECManager.R.layout.entry_meter_activity, LAYOUT_ENTRYMETERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.eltevel.powerECManager.R.layout.pec_main_activity, LAYOUT_PECMAINACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id gives 0, which skips the block and returns null rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag cannot be checked against the expected layout, so a null tag fails at
      // once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ASSOCIATIONACTIVITY: {
          // Only the _0 tag is accepted here. For example, a root tagged for big_img_activity
          // passed with the association_activity layout id reaches this case and throws.
          if ("layout/association_activity_0".equals(tag)) {
            return new AssociationActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for association_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BIGIMGACTIVITY: {
          if ("layout/big_img_activity_0".equals(tag)) {
            return new BigImgActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for big_img_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMG: {
          if ("layout/dialog_img_0".equals(tag)) {
            return new DialogImgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ENERGYMANAGEACTIVITY: {
          if ("layout/energy_manage_activity_0".equals(tag)) {
            return new EnergyManageActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for energy_manage_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ENERGYMANAGERSELECTBUILDINGHOUSEACTIVITY: {
          if ("layout/energy_manager_select_building_house_activity_0".equals(tag)) {
            return new EnergyManagerSelectBuildingHouseActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for energy_manager_select_building_house_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTRYMETERACTIVITY: {
          if ("layout/entry_meter_activity_0".equals(tag)) {
            return new EntryMeterActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for entry_meter_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PECMAINACTIVITY: {
          if ("layout/pec_main_activity_0".equals(tag)) {
            return new PecMainActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pec_main_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since each of the seven cases either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Multi-root form: a null or empty array has no first view to inspect, so the result is null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. No layout has a case in this form, so every call
      // that doesn't throw returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check. For example, "layout/dialog_img_0" gives R.layout.dialog_img,
    // while a null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks up a variable name by BR id, e.g. 2 gives "click"; an id with no entry gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the base adapters mapper and the com.eltevel.commlibrary mapper alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eltevel.commlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, initialized by the JVM only on first use of sKeys. Its entries must match the BR
   * constants 0 through 6.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "click");
      sKeys.put(3, "isCheck");
      sKeys.put(4, "listPresenter");
      sKeys.put(5, "showClose");
      sKeys.put(6, "showEmpty");
    }
  }

  /**
   * Holder for tag-to-layout lookups, also initialized on first use. Each key must equal the tag
   * that getDataBinder compares against for the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/association_activity_0", com.eltevel.powerECManager.R.layout.association_activity);
      sKeys.put("layout/big_img_activity_0", com.eltevel.powerECManager.R.layout.big_img_activity);
      sKeys.put("layout/dialog_img_0", com.eltevel.powerECManager.R.layout.dialog_img);
      sKeys.put("layout/energy_manage_activity_0", com.eltevel.powerECManager.R.layout.energy_manage_activity);
      sKeys.put("layout/energy_manager_select_building_house_activity_0", com.eltevel.powerECManager.R.layout.energy_manager_select_building_house_activity);
      sKeys.put("layout/entry_meter_activity_0", com.eltevel.powerECManager.R.layout.entry_meter_activity);
      sKeys.put("layout/pec_main_activity_0", com.eltevel.powerECManager.R.layout.pec_main_activity);
    }
  }
}
