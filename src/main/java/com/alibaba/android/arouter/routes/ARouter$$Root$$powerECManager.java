/*
 * The root key "pwerECManager" differs from the class suffix powerECManager. Paths beginning
 * "/pwerECManager/" resolve through this entry to ARouter$$Group$$pwerECManager.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$powerECManager implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("pwerECManager", ARouter$$Group$$pwerECManager.class);
  }
}
