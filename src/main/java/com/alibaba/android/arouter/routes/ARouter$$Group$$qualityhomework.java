/*
 * Registers eight activity routes of the qualityhomework group into the map supplied after the
 * qualityhomework root entry points to this class: five under activity and three under
 * activity/elevatormanagement. Every entry stores type ACTIVITY, the lowercased path, group
 * "qualityhomework", no parameter types, priority -1 and Integer.MIN_VALUE as extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fk.qualityhomework.activity.DrawingReviewActivity;
import com.fk.qualityhomework.activity.DrawpicDetailsActivity;
import com.fk.qualityhomework.activity.PatroltasksDeailActivity;
import com.fk.qualityhomework.activity.QualityHomeworkPositioningActivity;
import com.fk.qualityhomework.activity.WorkOrderDetailsPositioningActivity;
import com.fk.qualityhomework.activity.elevatormanagement.ElevatorDetailsPositioningActivity;
import com.fk.qualityhomework.activity.elevatormanagement.ElevatorManagementsActivity;
import com.fk.qualityhomework.activity.elevatormanagement.ElevatorWarningActivity;

import java.util.Map;

public class ARouter$$Group$$qualityhomework implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key ends in DrawingReviveActivity while the destination is DrawingReviewActivity.
    // Navigation must use the key as written, "/qualityhomework/activity/DrawingReviveActivity".
    atlas.put("/qualityhomework/activity/DrawingReviveActivity", RouteMeta.build(RouteType.ACTIVITY, DrawingReviewActivity.class, "/qualityhomework/activity/drawingreviveactivity", "qualityhomework", null, -1, -2147483648));
    atlas.put("/qualityhomework/activity/DrawpicDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, DrawpicDetailsActivity.class, "/qualityhomework/activity/drawpicdetailsactivity", "qualityhomework", null, -1, -2147483648));
    atlas.put("/qualityhomework/activity/PatroltasksDeailActivity", RouteMeta.build(RouteType.ACTIVITY, PatroltasksDeailActivity.class, "/qualityhomework/activity/patroltasksdeailactivity", "qualityhomework", null, -1, -2147483648));
    // Here and in the next entry the key names differ from the classes. QualityHomeworkActivity
    // leads to QualityHomeworkPositioningActivity, and WorkOrderDetailsActivity leads to
    // WorkOrderDetailsPositioningActivity.
    atlas.put("/qualityhomework/activity/QualityHomeworkActivity", RouteMeta.build(RouteType.ACTIVITY, QualityHomeworkPositioningActivity.class, "/qualityhomework/activity/qualityhomeworkactivity", "qualityhomework", null, -1, -2147483648));
    atlas.put("/qualityhomework/activity/WorkOrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, WorkOrderDetailsPositioningActivity.class, "/qualityhomework/activity/workorderdetailsactivity", "qualityhomework", null, -1, -2147483648));
    // These deeper paths keep "qualityhomework" as their group, because only the first segment
    // picks the group. The elevatormanagement segment is part of the key only.
    atlas.put("/qualityhomework/activity/elevatormanagement/ElevatorDetailsPositioningActivity", RouteMeta.build(RouteType.ACTIVITY, ElevatorDetailsPositioningActivity.class, "/qualityhomework/activity/elevatormanagement/elevatordetailspositioningactivity", "qualityhomework", null, -1, -2147483648));
    atlas.put("/qualityhomework/activity/elevatormanagement/ElevatorManagementsActivity", RouteMeta.build(RouteType.ACTIVITY, ElevatorManagementsActivity.class, "/qualityhomework/activity/elevatormanagement/elevatormanagementsactivity", "qualityhomework", null, -1, -2147483648));
    // All eight keys are distinct, so the call adds eight entries. The exception is a key the map
    // already held, whose value put replaces.
    atlas.put("/qualityhomework/activity/elevatormanagement/ElevatorWarningActivity", RouteMeta.build(RouteType.ACTIVITY, ElevatorWarningActivity.class, "/qualityhomework/activity/elevatormanagement/elevatorwarningactivity", "qualityhomework", null, -1, -2147483648));
  }
}
