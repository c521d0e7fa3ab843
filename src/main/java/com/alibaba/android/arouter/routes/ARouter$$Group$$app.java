/*
 * Registers two ACTIVITY routes of the "app" group in the map passed to loadInto, each keyed by
 * its own path and pointing at its screen class. The app root maps the "app" key to this class.
 */
package com.alibaba.android.arouter.routes;

import cc.ralnenex.megear.ui.grade.GradeChooseActivity;
import cc.ralnenex.megear.ui.home.MainActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key, the path argument and the group argument "app" line up: the group is the path's
    // first segment.
    atlas.put("/app/gradechoose", RouteMeta.build(RouteType.ACTIVITY, GradeChooseActivity.class, "/app/gradechoose", "app", null, -1, -2147483648));
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, -2147483648));
  }
}
