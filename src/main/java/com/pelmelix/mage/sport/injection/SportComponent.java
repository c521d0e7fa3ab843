/*
 * Lists the injection entry points for the three sport fragments; DaggerSportComponent implements
 * each one by running that fragment's members injector.
 */
package com.pelmelix.mage.sport.injection;

import com.pelmelix.mage.sport.ui.BaseSportFragment;
import com.pelmelix.mage.sport.ui.demo.dialplate.DiagPlateFlagment;
import com.pelmelix.mage.sport.ui.novice.NoviceSportCourseFragment;

public interface SportComponent {
  void injectBaseSportFragment(BaseSportFragment baseSportFragment);

  void injectDiagPlateFlagment(DiagPlateFlagment diagPlateFlagment);

  void injectNoviceSportCourseFragment(NoviceSportCourseFragment noviceSportCourseFragment);
}
