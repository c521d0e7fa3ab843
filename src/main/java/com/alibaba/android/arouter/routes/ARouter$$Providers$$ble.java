/*
 * Adds one provider index entry keyed by a fully qualified type name and pointing at
 * ConnectService. It uses the same path and group as the bleservice group file, so both must
 * change together.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.calbenor.myblelibrary.service.ConnectService;

import java.util.Map;

public class ARouter$$Providers$$ble implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.pelmelix.mage.basic.arouter.IBleService", RouteMeta.build(RouteType.PROVIDER, ConnectService.class, "/bleservice/service", "bleservice", null, -1, -2147483648));
  }
}
