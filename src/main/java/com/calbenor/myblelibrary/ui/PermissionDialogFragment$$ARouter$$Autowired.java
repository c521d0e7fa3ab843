/*
 * Fills PermissionDialogFragment's bleService by resolving the "/bleservice/service" route through
 * ARouter and casting the result to IBleService. ARouter's inject call on the fragment reaches
 * this class, and the target must be a PermissionDialogFragment or the cast fails.
 */
package com.calbenor.myblelibrary.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.pelmelix.mage.basic.arouter.IBleService;

public class PermissionDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    PermissionDialogFragment substitute = (PermissionDialogFragment)target;
    substitute.bleService = (IBleService) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/bleservice/service").navigation();
  }
}
