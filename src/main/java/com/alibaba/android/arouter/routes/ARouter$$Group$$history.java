/*
 * Adds one ACTIVITY route that maps "/history/activity" to HistoryPadActivity in group "history".
 * The course root registers this class under the key "history", which matches the path's first
 * segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelmelix.mage.course.ui.history.pad.HistoryPadActivity;

import java.util.Map;

public class ARouter$$Group$$history implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/history/activity", RouteMeta.build(RouteType.ACTIVITY, HistoryPadActivity.class, "/history/activity", "history", null, -1, -2147483648));
  }
}
