/*
 * Adds one ACTIVITY route that maps "/pad/main" to PadMainActivity. The group name "pad" here is
 * the key under which the pad root registers this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelmelix.mage.pad.ui.PadMainActivity;

import java.util.Map;

public class ARouter$$Group$$pad implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pad/main", RouteMeta.build(RouteType.ACTIVITY, PadMainActivity.class, "/pad/main", "pad", null, -1, -2147483648));
  }
}
