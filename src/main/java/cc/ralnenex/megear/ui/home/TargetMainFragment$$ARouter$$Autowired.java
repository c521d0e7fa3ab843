/*
 * ARouter field injector for TargetMainFragment, run when the fragment calls ARouter.inject in
 * onCreate. It looks up the serialization service, then resolves the "/bleservice/service" route
 * and stores the result as the fragment's bleService.
 */
package cc.ralnenex.megear.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmelix.mage.basic.arouter.IBleService;

public class TargetMainFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target that is not a TargetMainFragment fails here with a ClassCastException.
    TargetMainFragment substitute = (TargetMainFragment)target;
    substitute.bleService = (IBleService) ARouter.getInstance().build("/bleservice/service").navigation();
  }
}
