/*
 * Adds one ACTIVITY route that maps "/qrscan/activity" to CodeScanActivity in group "qrscan". The
 * barcode root registers this group under the name "qrscan", not under "barcode".
 */
package com.alibaba.android.arouter.routes;

import cc.ralnenex.barcode.CodeScanActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$qrscan implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/qrscan/activity", RouteMeta.build(RouteType.ACTIVITY, CodeScanActivity.class, "/qrscan/activity", "qrscan", null, -1, -2147483648));
  }
}
