/*
 * Maps two group names, "bleservice" and "device", to their loader classes. One module root thus
 * covers both the connection service route and the scan screen route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$ble implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("bleservice", ARouter$$Group$$bleservice.class);
    routes.put("device", ARouter$$Group$$device.class);
  }
}
