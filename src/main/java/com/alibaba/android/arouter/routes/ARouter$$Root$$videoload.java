/*
 * Registers the "loadvideo" group under this videoload module root. The group name differs from
 * the module name and matches the "/loadvideo/service" path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$videoload implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("loadvideo", ARouter$$Group$$loadvideo.class);
  }
}
