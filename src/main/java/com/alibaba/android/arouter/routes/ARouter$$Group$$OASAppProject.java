/*
 * Registers five activity routes of the OASAppProject group into the path-keyed map it is given.
 * ARouter fills that map after a root entry names this class for the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltevel.oas.AppLuncherActivity;
import com.eltevel.oas.LoginActivity;
import com.eltevel.oas.MainActivity;
import com.eltevel.oas.SplashActivity;
import com.eltevel.oas.SplashLoginAgreementDialogActivity;

import java.util.Map;

public class ARouter$$Group$$OASAppProject implements IRouteGroup {
  /**
   * Each put stores a RouteMeta under the mixed-case path. The RouteMeta holds type ACTIVITY, the
   * lowercased path, group "oasappproject", no parameter types, priority -1 and extra
   * Integer.MIN_VALUE. put replaces any entry already held under the same key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookups must use this exact key. The lowercased copy inside the RouteMeta is not a key of
    // this map.
    atlas.put("/OASAppProject/AppLuncherActivity", RouteMeta.build(RouteType.ACTIVITY, AppLuncherActivity.class, "/oasappproject/appluncheractivity", "oasappproject", null, -1, -2147483648));
    atlas.put("/OASAppProject/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/oasappproject/loginactivity", "oasappproject", null, -1, -2147483648));
    atlas.put("/OASAppProject/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/oasappproject/mainactivity", "oasappproject", null, -1, -2147483648));
    atlas.put("/OASAppProject/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/oasappproject/splashactivity", "oasappproject", null, -1, -2147483648));
    atlas.put("/OASAppProject/SplashLoginAgreementDialogActivity", RouteMeta.build(RouteType.ACTIVITY, SplashLoginAgreementDialogActivity.class, "/oasappproject/splashloginagreementdialogactivity", "oasappproject", null, -1, -2147483648));
  }
}
