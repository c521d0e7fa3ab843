/*
 * Fills `MainActivity`'s `bleService` field with the object registered under the ARouter path
 * "/bleservice/service". `MainActivity.onCreate` calls this through
 * `ARouter.getInstance().inject`.
 */
package com.calbenor.myblelibrary;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmelix.mage.basic.arouter.IBleService;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    // `navigation()` returns `Object`, so the cast fails at runtime if the route resolves to
    // something that does not implement `IBleService`.
    substitute.bleService = (IBleService) ARouter.getInstance().build("/bleservice/service").navigation();
  }
}
