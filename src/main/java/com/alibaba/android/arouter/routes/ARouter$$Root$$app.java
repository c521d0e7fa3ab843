/*
 * Maps group names to the classes that load their routes: "app" to the app group and
 * "sportservice" to the sportservice group. Each key equals the first segment of that group's
 * paths.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("sportservice", ARouter$$Group$$sportservice.class);
  }
}
