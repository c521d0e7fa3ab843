/*
 * ARouter injector for DeviceHistoryFragment. inject looks up the SerializationService and the
 * service registered at "/bleservice/service", and stores the latter in the fragment's bleService
 * field.
 */
package cc.ralnenex.megear.ui.device;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.pelmelix.mage.basic.arouter.IBleService;

 public class DeviceHistoryFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a DeviceHistoryFragment; any other object throws ClassCastException here.
    DeviceHistoryFragment substitute = (DeviceHistoryFragment)target;
    substitute.bleService = (IBleService) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bleservice/service").navigation();
  }
}
