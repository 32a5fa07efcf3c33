/*
 * Puts five activity routes of the pwerECManager group into the map it is given.
 * ARouter$$Root$$powerECManager lists this class under "pwerECManager", the same text as each
 * path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltevel.powerECManager.activity.AssociationActivity;
import com.eltevel.powerECManager.activity.BigImageActivity;
import com.eltevel.powerECManager.activity.EnergyManageActivity;
import com.eltevel.powerECManager.activity.EntryMeterActivity;
import com.eltevel.powerECManager.activity.MainActivity;

import java.util.Map;

public class ARouter$$Group$$pwerECManager implements IRouteGroup {
  /**
   * The "pwerECManager" spelling in every key must match the root entry. For example,
   * "/pwerECManager/activity/MainActivity" yields group "pwerECManager", which the root maps here.
   * The stored group string is the lowercase "pwerecmanager".
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pwerECManager/activity/AssociationActivity", RouteMeta.build(RouteType.ACTIVITY, AssociationActivity.class, "/pwerecmanager/activity/associationactivity", "pwerecmanager", null, -1, -2147483648));
    atlas.put("/pwerECManager/activity/BigImageActivity", RouteMeta.build(RouteType.ACTIVITY, BigImageActivity.class, "/pwerecmanager/activity/bigimageactivity", "pwerecmanager", null, -1, -2147483648));
    atlas.put("/pwerECManager/activity/EnergyManageActivity", RouteMeta.build(RouteType.ACTIVITY, EnergyManageActivity.class, "/pwerecmanager/activity/energymanageactivity", "pwerecmanager", null, -1, -2147483648));
    atlas.put("/pwerECManager/activity/EntryMeterActivity", RouteMeta.build(RouteType.ACTIVITY, EntryMeterActivity.class, "/pwerecmanager/activity/entrymeteractivity", "pwerecmanager", null, -1, -2147483648));
    // The key differs from the other two MainActivity routes, so put adds a new entry instead of
    // replacing one.
    atlas.put("/pwerECManager/activity/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/pwerecmanager/activity/mainactivity", "pwerecmanager", null, -1, -2147483648));
  }
}
