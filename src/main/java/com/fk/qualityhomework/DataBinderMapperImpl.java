/*
 * Maps the app's layout resources to their view-binding classes so that data binding can build the
 * right binding object for an inflated view. A static sparse table turns each layout resource ID
 * into a small local number, and the single-view getDataBinder switches on that number. Before it
 * constructs the matching binding it checks that the root view's tag equals the expected
 * "layout/<name>_0" string. A second, lazily loaded table maps the same tag strings back to
 * resource IDs for getLayoutId. A third maps binding-variable numbers to names for
 * convertBrIdToString, and collectDependencies hands back two further mappers from other modules.
 */
package com.fk.qualityhomework;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fk.qualityhomework.databinding.ActivityAddcodes2BindingImpl;
import com.fk.qualityhomework.databinding.ActivityAddcodesBindingImpl;
import com.fk.qualityhomework.databinding.ActivityAssociateQrCodeBindingImpl;
import com.fk.qualityhomework.databinding.ActivityBatchElevatorAcceptanceBindingImpl;
import com.fk.qualityhomework.databinding.ActivityBatchOrderAcceptanceBindingImpl;
import com.fk.qualityhomework.databinding.ActivityBatchscheduinglBindingImpl;
import com.fk.qualityhomework.databinding.ActivityCodes2BindingImpl;
import com.fk.qualityhomework.databinding.ActivityCompletiondeailBindingImpl;
import com.fk.qualityhomework.databinding.ActivityCompletiontanceBindingImpl;
import com.fk.qualityhomework.databinding.ActivityDrawingReviewBindingImpl;
import com.fk.qualityhomework.databinding.ActivityDrawlistBindingImpl;
import com.fk.qualityhomework.databinding.ActivityDrawpicisfailBindingImpl;
import com.fk.qualityhomework.databinding.ActivityDrawpicsecoendBindingImpl;
import com.fk.qualityhomework.databinding.ActivityElevatormanagementBindingImpl;
import com.fk.qualityhomework.databinding.ActivityElevatorwarningBindingImpl;
import com.fk.qualityhomework.databinding.ActivityGototransferBindingImpl;
import com.fk.qualityhomework.databinding.ActivityPatroltasksdeailBindingImpl;
import com.fk.qualityhomework.databinding.ActivityQualityHomeworkBindingImpl;
import com.fk.qualityhomework.databinding.ActivitySchedulingeditorBindingImpl;
import com.fk.qualityhomework.databinding.ActivityWorkOrderDetailsBindingImpl;
import com.fk.qualityhomework.databinding.ActivityWorkOrderPositioningDetailsBindingImpl;
import com.fk.qualityhomework.databinding.ActivityWorkordertransferBindingImpl;
import com.fk.qualityhomework.databinding.AddCollaborativeBindingImpl;
import com.fk.qualityhomework.databinding.BigImgsActivityBindingImpl;
import com.fk.qualityhomework.databinding.DrawpicDetailsBindingImpl;
import com.fk.qualityhomework.databinding.EquipmentDetails2BindingImpl;
import com.fk.qualityhomework.databinding.FacilityDetailsBindingImpl;
import com.fk.qualityhomework.databinding.OneFragmentBindingImpl;
import com.fk.qualityhomework.databinding.PersonFragmentBindingImpl;
import com.fk.qualityhomework.databinding.SelectBuildingHouseActivityBindingImpl;
import com.fk.qualityhomework.databinding.TwoFragmentBindingImpl;
import com.fk.qualityhomework.databinding.ViewpagerDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps two ID spaces apart: Android resource IDs, which are large and not known until the
 * resources are built, and the local constants 1 to 32 below, which the switch statements can use
 * as case labels.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Every local ID must stay positive and distinct. SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats any value of 0 or less as "not one of ours", so a constant of 0
   * would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYADDCODES = 1;

  private static final int LAYOUT_ACTIVITYADDCODES2 = 2;

  private static final int LAYOUT_ACTIVITYASSOCIATEQRCODE = 3;

  private static final int LAYOUT_ACTIVITYBATCHELEVATORACCEPTANCE = 4;

  private static final int LAYOUT_ACTIVITYBATCHORDERACCEPTANCE = 5;

  private static final int LAYOUT_ACTIVITYBATCHSCHEDUINGL = 6;

  private static final int LAYOUT_ACTIVITYCODES2 = 7;

  private static final int LAYOUT_ACTIVITYCOMPLETIONDEAIL = 8;

  private static final int LAYOUT_ACTIVITYCOMPLETIONTANCE = 9;

  private static final int LAYOUT_ACTIVITYDRAWINGREVIEW = 10;

  private static final int LAYOUT_ACTIVITYDRAWLIST = 11;

  private static final int LAYOUT_ACTIVITYDRAWPICISFAIL = 12;

  private static final int LAYOUT_ACTIVITYDRAWPICSECOEND = 13;

  private static final int LAYOUT_ACTIVITYELEVATORMANAGEMENT = 14;

  private static final int LAYOUT_ACTIVITYELEVATORWARNING = 15;

  private static final int LAYOUT_ACTIVITYGOTOTRANSFER = 16;

  private static final int LAYOUT_ACTIVITYPATROLTASKSDEAIL = 17;

  private static final int LAYOUT_ACTIVITYQUALITYHOMEWORK = 18;

  private static final int LAYOUT_ACTIVITYSCHEDULINGEDITOR = 19;

  private static final int LAYOUT_ACTIVITYWORKORDERDETAILS = 20;

  private static final int LAYOUT_ACTIVITYWORKORDERPOSITIONINGDETAILS = 21;

  private static final int LAYOUT_ACTIVITYWORKORDERTRANSFER = 22;

  private static final int LAYOUT_ADDCOLLABORATIVE = 23;

  private static final int LAYOUT_BIGIMGSACTIVITY = 24;

  private static final int LAYOUT_DRAWPICDETAILS = 25;

  private static final int LAYOUT_EQUIPMENTDETAILS2 = 26;

  private static final int LAYOUT_FACILITYDETAILS = 27;

  private static final int LAYOUT_ONEFRAGMENT = 28;

  private static final int LAYOUT_PERSONFRAGMENT = 29;

  private static final int LAYOUT_SELECTBUILDINGHOUSEACTIVITY = 30;

  private static final int LAYOUT_TWOFRAGMENT = 31;

  private static final int LAYOUT_VIEWPAGERDETAILS = 32;

  /**
   * Maps each layout resource ID to its local constant, and holds exactly the 32 pairs set in the
   * static block. To add a layout, add a constant, a put here, a case in getDataBinder and a tag
   * entry in InnerLayoutIdLookup. If any of these is missing, the new layout silently returns null
   * or its tag is never resolved.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Runs once when the class is initialised, so the table is complete before getDataBinder can
    // read it. The R.layout values are the resource IDs that callers pass in as layoutId.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addcodes, LAYOUT_ACTIVITYADDCODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addcodes2, LAYOUT_ACTIVITYADDCODES2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_associate_qr_code, LAYOUT_ACTIVITYASSOCIATEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_elevator_acceptance, LAYOUT_ACTIVITYBATCHELEVATORACCEPTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_order_acceptance, LAYOUT_ACTIVITYBATCHORDERACCEPTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batchscheduingl, LAYOUT_ACTIVITYBATCHSCHEDUINGL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_codes2, LAYOUT_ACTIVITYCODES2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_completiondeail, LAYOUT_ACTIVITYCOMPLETIONDEAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_completiontance, LAYOUT_ACTIVITYCOMPLETIONTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawing_review, LAYOUT_ACTIVITYDRAWINGREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawlist, LAYOUT_ACTIVITYDRAWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawpicisfail, LAYOUT_ACTIVITYDRAWPICISFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawpicsecoend, LAYOUT_ACTIVITYDRAWPICSECOEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elevatormanagement, LAYOUT_ACTIVITYELEVATORMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elevatorwarning, LAYOUT_ACTIVITYELEVATORWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gototransfer, LAYOUT_ACTIVITYGOTOTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patroltasksdeail, LAYOUT_ACTIVITYPATROLTASKSDEAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quality_homework, LAYOUT_ACTIVITYQUALITYHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedulingeditor, LAYOUT_ACTIVITYSCHEDULINGEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_order_details, LAYOUT_ACTIVITYWORKORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_order_positioning_details, LAYOUT_ACTIVITYWORKORDERPOSITIONINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workordertransfer, LAYOUT_ACTIVITYWORKORDERTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_collaborative, LAYOUT_ADDCOLLABORATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_imgs_activity, LAYOUT_BIGIMGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawpic_details, LAYOUT_DRAWPICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_details2, LAYOUT_EQUIPMENTDETAILS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_details, LAYOUT_FACILITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one_fragment, LAYOUT_ONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment, LAYOUT_PERSONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_building_house_activity, LAYOUT_SELECTBUILDINGHOUSEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_fragment, LAYOUT_TWOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewpager_details, LAYOUT_VIEWPAGERDETAILS);
  }

  /**
   * Resolves layoutId to a local ID, requires the view to carry a tag, then constructs the binding
   * class for that layout only if the tag is exactly that layout's tag string. A layout outside
   * this table returns null. A known layout with a missing tag or a wrong tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource ID that was never put into the table, get falls back to 0. Such an ID skips
    // the whole block and ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A view from a foreign
      // layout is therefore never checked and never throws.
      final Object tag = view.getTag();
      // This check comes before the switch, so a known layout whose root view has no tag fails
      // with a RuntimeException rather than reaching a case and reporting the tag as invalid.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows the same pattern. For example, layoutId R.layout.activity_addcodes
        // looks up 1 and lands here. A tag of "layout/activity_addcodes_0" then yields a new
        // ActivityAddcodesBindingImpl. Any other tag, even a tag that belongs to another layout,
        // throws IllegalArgumentException naming the received tag.
        case  LAYOUT_ACTIVITYADDCODES: {
          // The literal is called on equals, so a tag that is not a String simply fails the
          // comparison rather than throwing a cast error. This string must match the key used in
          // InnerLayoutIdLookup, or getLayoutId and this check would disagree.
          if ("layout/activity_addcodes_0".equals(tag)) {
            return new ActivityAddcodesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addcodes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCODES2: {
          if ("layout/activity_addcodes2_0".equals(tag)) {
            return new ActivityAddcodes2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addcodes2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSOCIATEQRCODE: {
          if ("layout/activity_associate_qr_code_0".equals(tag)) {
            return new ActivityAssociateQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_associate_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATCHELEVATORACCEPTANCE: {
          if ("layout/activity_batch_elevator_acceptance_0".equals(tag)) {
            return new ActivityBatchElevatorAcceptanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_batch_elevator_acceptance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATCHORDERACCEPTANCE: {
          if ("layout/activity_batch_order_acceptance_0".equals(tag)) {
            return new ActivityBatchOrderAcceptanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_batch_order_acceptance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATCHSCHEDUINGL: {
          if ("layout/activity_batchscheduingl_0".equals(tag)) {
            return new ActivityBatchscheduinglBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_batchscheduingl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCODES2: {
          if ("layout/activity_codes2_0".equals(tag)) {
            return new ActivityCodes2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_codes2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETIONDEAIL: {
          if ("layout/activity_completiondeail_0".equals(tag)) {
            return new ActivityCompletiondeailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_completiondeail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETIONTANCE: {
          if ("layout/activity_completiontance_0".equals(tag)) {
            return new ActivityCompletiontanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_completiontance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWINGREVIEW: {
          if ("layout/activity_drawing_review_0".equals(tag)) {
            return new ActivityDrawingReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drawing_review is invalid. Received: " + tag);
        }
        // Local ID 11. A view inflated from activity_drawlist whose tag names a different layout,
        // such as "layout/activity_drawpicisfail_0", is rejected here instead of being bound with
        // the wrong class.
        case  LAYOUT_ACTIVITYDRAWLIST: {
          if ("layout/activity_drawlist_0".equals(tag)) {
            return new ActivityDrawlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drawlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWPICISFAIL: {
          if ("layout/activity_drawpicisfail_0".equals(tag)) {
            return new ActivityDrawpicisfailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drawpicisfail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWPICSECOEND: {
          if ("layout/activity_drawpicsecoend_0".equals(tag)) {
            return new ActivityDrawpicsecoendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drawpicsecoend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELEVATORMANAGEMENT: {
          if ("layout/activity_elevatormanagement_0".equals(tag)) {
            return new ActivityElevatormanagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_elevatormanagement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELEVATORWARNING: {
          if ("layout/activity_elevatorwarning_0".equals(tag)) {
            return new ActivityElevatorwarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_elevatorwarning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOTOTRANSFER: {
          if ("layout/activity_gototransfer_0".equals(tag)) {
            return new ActivityGototransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gototransfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATROLTASKSDEAIL: {
          if ("layout/activity_patroltasksdeail_0".equals(tag)) {
            return new ActivityPatroltasksdeailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patroltasksdeail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUALITYHOMEWORK: {
          if ("layout/activity_quality_homework_0".equals(tag)) {
            return new ActivityQualityHomeworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quality_homework is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULINGEDITOR: {
          if ("layout/activity_schedulingeditor_0".equals(tag)) {
            return new ActivitySchedulingeditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedulingeditor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKORDERDETAILS: {
          if ("layout/activity_work_order_details_0".equals(tag)) {
            return new ActivityWorkOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_order_details is invalid. Received: " + tag);
        }
        // The tag string here is the longest in the table, and it still only differs from the
        // activity_work_order_details tag in the middle. Matching is by whole-string equality, so
        // no prefix of one tag can stand in for the other.
        case  LAYOUT_ACTIVITYWORKORDERPOSITIONINGDETAILS: {
          if ("layout/activity_work_order_positioning_details_0".equals(tag)) {
            return new ActivityWorkOrderPositioningDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_order_positioning_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKORDERTRANSFER: {
          if ("layout/activity_workordertransfer_0".equals(tag)) {
            return new ActivityWorkordertransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workordertransfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDCOLLABORATIVE: {
          if ("layout/add_collaborative_0".equals(tag)) {
            return new AddCollaborativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_collaborative is invalid. Received: " + tag);
        }
        case  LAYOUT_BIGIMGSACTIVITY: {
          if ("layout/big_imgs_activity_0".equals(tag)) {
            return new BigImgsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for big_imgs_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWPICDETAILS: {
          if ("layout/drawpic_details_0".equals(tag)) {
            return new DrawpicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawpic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTDETAILS2: {
          if ("layout/equipment_details2_0".equals(tag)) {
            return new EquipmentDetails2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_details2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYDETAILS: {
          if ("layout/facility_details_0".equals(tag)) {
            return new FacilityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_details is invalid. Received: " + tag);
        }
        // Local ID 28. The three *_fragment layouts follow the same tag rule as the activity
        // layouts, and nothing in this method treats fragments differently.
        case  LAYOUT_ONEFRAGMENT: {
          if ("layout/one_fragment_0".equals(tag)) {
            return new OneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENT: {
          if ("layout/person_fragment_0".equals(tag)) {
            return new PersonFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTBUILDINGHOUSEACTIVITY: {
          if ("layout/select_building_house_activity_0".equals(tag)) {
            return new SelectBuildingHouseActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_building_house_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TWOFRAGMENT: {
          if ("layout/two_fragment_0".equals(tag)) {
            return new TwoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_fragment is invalid. Received: " + tag);
        }
        // Last case, local ID 32, which equals the table capacity. A local ID with no case here,
        // say from a constant added without a matching case, would fall out of the switch and
        // return null.
        case  LAYOUT_VIEWPAGERDETAILS: {
          if ("layout/viewpager_details_0".equals(tag)) {
            return new ViewpagerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewpager_details is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the resource ID is not in the table, or when the switch has no case for its
    // local ID. Every matched case either returns a binding or throws, so none of them ends here.
    return null;
  }

  /**
   * Overload for bindings built from several root views. It guards against an empty array,
   * resolves the layout the same way, checks only the first view's tag, and then switches over no
   * cases at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarding here, before the table lookup, keeps views[0] from throwing on a null or
    // zero-length array. Either of those returns null even for a known layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is consulted. The tags of the remaining views in the array
      // are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases in the switch, a known layout whose first view is tagged falls straight
      // through to null. A known layout whose first view is untagged still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag back into a layout resource ID, returning 0 both for a null tag and for
   * any tag not in the table. For example, "layout/one_fragment_0" gives R.layout.one_fragment.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checking for null here keeps the HashMap lookup from running on a null key. The method would
    // otherwise report 0 for it anyway, since no null key is ever stored.
    if (tag == null) {
      return 0;
    }
    // This is the first line that touches InnerLayoutIdLookup, so the holder's static block and
    // its 32 puts run on the first call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes tmpVal only after the null test, so an unknown tag yields 0 rather
    // than a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding-variable number: 0 gives "_all" and 1 gives "click".
   * Every other number gives null, because SparseArray.get with no default returns null for absent
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list with two fresh mapper instances on every call. The first is the
   * base-adapters mapper from the data binding library and the second comes from another module's
   * package. The initial capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eltevel.commlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. Because Java initialises a class only on first use,
   * its SparseArray is filled the first time convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the numbers passed to convertBrIdToString. Capacity 2 matches the two puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: it maps each tag string to the resource ID that
   * INTERNAL_LAYOUT_ID_LOOKUP also uses as a key. Both tables must list the same 32 layouts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 32 is only the initial table size. With the default load factor, 32 entries still
     * fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Worked path: getLayoutId("layout/activity_addcodes_0") returns R.layout.activity_addcodes.
      // Passing that ID to getDataBinder with a view carrying the same tag resolves local ID 1 and
      // builds ActivityAddcodesBindingImpl.
      sKeys.put("layout/activity_addcodes_0", com.fk.qualityhomework.R.layout.activity_addcodes);
      sKeys.put("layout/activity_addcodes2_0", com.fk.qualityhomework.R.layout.activity_addcodes2);
      sKeys.put("layout/activity_associate_qr_code_0", com.fk.qualityhomework.R.layout.activity_associate_qr_code);
      sKeys.put("layout/activity_batch_elevator_acceptance_0", com.fk.qualityhomework.R.layout.activity_batch_elevator_acceptance);
      sKeys.put("layout/activity_batch_order_acceptance_0", com.fk.qualityhomework.R.layout.activity_batch_order_acceptance);
      sKeys.put("layout/activity_batchscheduingl_0", com.fk.qualityhomework.R.layout.activity_batchscheduingl);
      sKeys.put("layout/activity_codes2_0", com.fk.qualityhomework.R.layout.activity_codes2);
      sKeys.put("layout/activity_completiondeail_0", com.fk.qualityhomework.R.layout.activity_completiondeail);
      sKeys.put("layout/activity_completiontance_0", com.fk.qualityhomework.R.layout.activity_completiontance);
      sKeys.put("layout/activity_drawing_review_0", com.fk.qualityhomework.R.layout.activity_drawing_review);
      sKeys.put("layout/activity_drawlist_0", com.fk.qualityhomework.R.layout.activity_drawlist);
      sKeys.put("layout/activity_drawpicisfail_0", com.fk.qualityhomework.R.layout.activity_drawpicisfail);
      sKeys.put("layout/activity_drawpicsecoend_0", com.fk.qualityhomework.R.layout.activity_drawpicsecoend);
      sKeys.put("layout/activity_elevatormanagement_0", com.fk.qualityhomework.R.layout.activity_elevatormanagement);
      sKeys.put("layout/activity_elevatorwarning_0", com.fk.qualityhomework.R.layout.activity_elevatorwarning);
      sKeys.put("layout/activity_gototransfer_0", com.fk.qualityhomework.R.layout.activity_gototransfer);
      sKeys.put("layout/activity_patroltasksdeail_0", com.fk.qualityhomework.R.layout.activity_patroltasksdeail);
      sKeys.put("layout/activity_quality_homework_0", com.fk.qualityhomework.R.layout.activity_quality_homework);
      sKeys.put("layout/activity_schedulingeditor_0", com.fk.qualityhomework.R.layout.activity_schedulingeditor);
      sKeys.put("layout/activity_work_order_details_0", com.fk.qualityhomework.R.layout.activity_work_order_details);
      sKeys.put("layout/activity_work_order_positioning_details_0", com.fk.qualityhomework.R.layout.activity_work_order_positioning_details);
      sKeys.put("layout/activity_workordertransfer_0", com.fk.qualityhomework.R.layout.activity_workordertransfer);
      sKeys.put("layout/add_collaborative_0", com.fk.qualityhomework.R.layout.add_collaborative);
      sKeys.put("layout/big_imgs_activity_0", com.fk.qualityhomework.R.layout.big_imgs_activity);
      sKeys.put("layout/drawpic_details_0", com.fk.qualityhomework.R.layout.drawpic_details);
      sKeys.put("layout/equipment_details2_0", com.fk.qualityhomework.R.layout.equipment_details2);
      sKeys.put("layout/facility_details_0", com.fk.qualityhomework.R.layout.facility_details);
      sKeys.put("layout/one_fragment_0", com.fk.qualityhomework.R.layout.one_fragment);
      sKeys.put("layout/person_fragment_0", com.fk.qualityhomework.R.layout.person_fragment);
      sKeys.put("layout/select_building_house_activity_0", com.fk.qualityhomework.R.layout.select_building_house_activity);
      sKeys.put("layout/two_fragment_0", com.fk.qualityhomework.R.layout.two_fragment);
      // Last entry. Any tag string added here without a matching case in getDataBinder resolves to
      // a layout ID that can never be bound.
      sKeys.put("layout/viewpager_details_0", com.fk.qualityhomework.R.layout.viewpager_details);
    }
  }
}
