/*
 * Maps group name "OASAppProject" to ARouter$$Group$$OASAppProject, so ARouter can load that
 * group's routes when a path starting "/OASAppProject/" is requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("OASAppProject", ARouter$$Group$$OASAppProject.class);
  }
}
