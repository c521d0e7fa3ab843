/*
 * Registers a single group, "qrscan", pointing at the class that loads the code-scan route. The
 * key is the group name, not the module name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$barcode implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("qrscan", ARouter$$Group$$qrscan.class);
  }
}
