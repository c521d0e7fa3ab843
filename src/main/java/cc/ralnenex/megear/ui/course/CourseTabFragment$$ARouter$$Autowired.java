/*
 * ARouter field injector for CourseTabFragment. When CourseTabFragment.onCreate calls ARouter's
 * inject, this resolves the "/bleservice/service" route and stores the result as the fragment's
 * bleService.
 */
package cc.ralnenex.megear.ui.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.pelmelix.mage.basic.arouter.IBleService;

public class CourseTabFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
        // The cast fails with ClassCastException for any target other than CourseTabFragment.
        CourseTabFragment substitute = (CourseTabFragment)target;
        substitute.bleService = (IBleService) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bleservice/service").navigation();
    }
}
