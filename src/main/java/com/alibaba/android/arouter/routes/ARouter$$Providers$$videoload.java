/*
 * Adds one provider index entry whose key is the type name string of the video load service. The
 * entry points at LoadService with path "/loadvideo/service", the same route the loadvideo group
 * registers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.eltezo.videoload.LoadService;

import java.util.Map;

public class ARouter$$Providers$$videoload implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.eltezo.videoload.ILoadService", RouteMeta.build(RouteType.PROVIDER, LoadService.class, "/loadvideo/service", "loadvideo", null, -1, -2147483648));
  }
}
