/*
 * Maps "mainAppProject" to its group class, so a path beginning "/mainAppProject/" resolves to the
 * two routes loaded there.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$mainAppProject implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("mainAppProject", ARouter$$Group$$mainAppProject.class);
  }
}
