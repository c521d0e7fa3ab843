/*
 * Registers two ACTIVITY routes of the "user" group, one for PassportActivity and one for
 * ProfileActivity, each keyed by its path with "user" as its first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelmelix.mage.moduleuser.ui.passport.PassportActivity;
import com.pelmelix.mage.moduleuser.ui.profile.ProfileActivity;

import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/passport", RouteMeta.build(RouteType.ACTIVITY, PassportActivity.class, "/user/passport", "user", null, -1, -2147483648));
    // Each put uses the path as its key, so a later put with an equal path would replace the
    // earlier entry instead of adding a second one.
    atlas.put("/user/profile", RouteMeta.build(RouteType.ACTIVITY, ProfileActivity.class, "/user/profile", "user", null, -1, -2147483648));
  }
}
