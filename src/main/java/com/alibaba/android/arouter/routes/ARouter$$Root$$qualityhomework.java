/*
 * Maps "qualityhomework" to its group class, so any "/qualityhomework/…" path, including the
 * elevatormanagement ones, loads those eight routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$qualityhomework implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("qualityhomework", ARouter$$Group$$qualityhomework.class);
  }
}
