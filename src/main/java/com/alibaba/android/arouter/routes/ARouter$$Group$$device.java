/*
 * Adds one ACTIVITY route that maps "/device/scan/activity" to DeviceScanActivity in group
 * "device". The ble root registers this group name, so one module root covers it alongside the
 * bleservice group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calbenor.myblelibrary.ui.DeviceScanActivity;

import java.util.Map;

public class ARouter$$Group$$device implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/device/scan/activity", RouteMeta.build(RouteType.ACTIVITY, DeviceScanActivity.class, "/device/scan/activity", "device", null, -1, -2147483648));
  }
}
