/*
 * Adds one PROVIDER route that maps "/bleservice/service" to ConnectService in group "bleservice".
 * The ble root registers this group, and the ble provider index reuses the same path and group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calbenor.myblelibrary.service.ConnectService;

import java.util.Map;

public class ARouter$$Group$$bleservice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/bleservice/service", RouteMeta.build(RouteType.PROVIDER, ConnectService.class, "/bleservice/service", "bleservice", null, -1, -2147483648));
  }
}
