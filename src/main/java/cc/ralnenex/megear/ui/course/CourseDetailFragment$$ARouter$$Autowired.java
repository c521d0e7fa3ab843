/*
 * Fills the two service fields of a CourseDetailFragment from ARouter route lookups when inject is
 * called on it.
 */
package cc.ralnenex.megear.ui.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltezo.videoload.ILoadService;
import com.pelmelix.mage.basic.arouter.IBleService;

public class CourseDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseDetailFragment substitute = (CourseDetailFragment)target;
    // Each service is looked up by its route path and cast to its interface; a service of another
    // type at that path would throw ClassCastException.
    substitute.bleService = (IBleService)ARouter.getInstance().build("/bleservice/service").navigation();
    substitute.loadService = (ILoadService)ARouter.getInstance().build("/loadvideo/service").navigation();
  }
}
