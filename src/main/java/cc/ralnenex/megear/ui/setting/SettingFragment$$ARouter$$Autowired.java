/*
 * Fills SettingFragment's service fields by looking up ARouter route paths; ARouter's inject,
 * called from SettingFragment.onCreate, runs this.
 */
package cc.ralnenex.megear.ui.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltezo.videoload.ILoadService;
import com.pelmelix.mage.basic.arouter.IBleService;

public class SettingFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a SettingFragment or the cast throws.
    cc.ralnenex.megear.ui.setting.SettingFragment substitute = (cc.ralnenex.megear.ui.setting.SettingFragment)target;
    // The lookup can yield null when no service is registered at that path; the fragment checks
    // loadService for null before use.
    substitute.loadService = (ILoadService) ARouter.getInstance().build("/loadvideo/service").navigation();
    substitute.bleService = (IBleService) ARouter.getInstance().build("/bleservice/service").navigation();
  }
}
