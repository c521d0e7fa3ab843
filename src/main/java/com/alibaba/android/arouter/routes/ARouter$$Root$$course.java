/*
 * Maps the group name "history" to its loader class. That group holds the single
 * "/history/activity" route, whose group argument matches this key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$course implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("history", ARouter$$Group$$history.class);
  }
}
