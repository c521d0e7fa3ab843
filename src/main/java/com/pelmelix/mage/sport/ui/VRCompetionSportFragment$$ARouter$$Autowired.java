/*
 * ARouter's inject call on a VRCompetionSportFragment, made in its onCreate, lands here and sets
 * its sportService field by looking up the route /sportservice/service.
 */
package com.pelmelix.mage.sport.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmelix.mage.sport.arouter.ISportService;

public class VRCompetionSportFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a VRCompetionSportFragment or this cast throws.
    VRCompetionSportFragment substitute = (VRCompetionSportFragment)target;
    substitute.sportService = (ISportService) ARouter.getInstance().build("/sportservice/service").navigation();
  }
}
