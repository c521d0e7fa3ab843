/*
 * Adds one PROVIDER route that maps "/sportservice/service" to SportService. The app root
 * registers this group, and the app provider index holds an entry with the same path and group.
 */
package com.alibaba.android.arouter.routes;

import cc.ralnenex.megear.service.arouter.SportService;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$sportservice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/sportservice/service", RouteMeta.build(RouteType.PROVIDER, SportService.class, "/sportservice/service", "sportservice", null, -1, -2147483648));
  }
}
