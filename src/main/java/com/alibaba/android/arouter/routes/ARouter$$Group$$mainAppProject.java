/*
 * Adds two activity routes of the mainAppProject group to the supplied map, which is reached once
 * ARouter$$Root$$mainAppProject maps the group name to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltevel.mainAppProject.activity.MainActivity;
import com.eltevel.mainAppProject.activity.PermissionApplicationActivity;

import java.util.Map;

public class ARouter$$Group$$mainAppProject implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This MainActivity is the mainAppProject package's class. Its key differs from the other
    // MainActivity routes, so the entries never overwrite one another.
    atlas.put("/mainAppProject/activity/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/mainappproject/activity/mainactivity", "mainappproject", null, -1, -2147483648));
    atlas.put("/mainAppProject/activity/PermissionApplicationActivity", RouteMeta.build(RouteType.ACTIVITY, PermissionApplicationActivity.class, "/mainappproject/activity/permissionapplicationactivity", "mainappproject", null, -1, -2147483648));
  }
}
