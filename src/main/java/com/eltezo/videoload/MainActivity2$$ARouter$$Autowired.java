/*
 * Fills a MainActivity2's loadService by asking ARouter to navigate to the /loadvideo/service path
 * and casting the result to ILoadService; the target must be a MainActivity2, or the cast fails.
 */
package com.eltezo.videoload;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity2 substitute = (MainActivity2)target;
    substitute.loadService = (ILoadService) ARouter.getInstance().build("/loadvideo/service").navigation();
  }
}
