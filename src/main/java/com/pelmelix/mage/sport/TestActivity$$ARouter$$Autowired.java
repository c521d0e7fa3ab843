/*
 * Fills a TestActivity's injected field through ARouter. inject first looks up a
 * SerializationService into its own field. It then casts the target to TestActivity, so any other
 * type throws ClassCastException, and sets sportService by navigating the service route.
 */
package com.pelmelix.mage.sport;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmelix.mage.sport.arouter.ISportService;

public class TestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TestActivity substitute = (TestActivity)target;
    substitute.sportService = (ISportService) ARouter.getInstance().build("/sportservice/service").navigation();
  }
}
