/*
 * Adds one PROVIDER route that maps "/loadvideo/service" to LoadService in group "loadvideo". The
 * videoload root points this group name at this class, and the videoload provider index repeats
 * the same path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.eltezo.videoload.LoadService;

import java.util.Map;

public class ARouter$$Group$$loadvideo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/loadvideo/service", RouteMeta.build(RouteType.PROVIDER, LoadService.class, "/loadvideo/service", "loadvideo", null, -1, -2147483648));
  }
}
