/*
 * Maps the group name "pad" to the class that registers the "/pad/main" route. The key must equal
 * the group argument used in that route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$pad implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("pad", ARouter$$Group$$pad.class);
  }
}
