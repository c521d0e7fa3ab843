/*
 * Fills the provider index with one entry keyed by a fully qualified type name string. Its value
 * is the same SportService route (path "/sportservice/service", group "sportservice") that the
 * sportservice group registers by path.
 */
package com.alibaba.android.arouter.routes;

import cc.ralnenex.megear.service.arouter.SportService;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.pelmelix.mage.sport.arouter.ISportService", RouteMeta.build(RouteType.PROVIDER, SportService.class, "/sportservice/service", "sportservice", null, -1, -2147483648));
  }
}
