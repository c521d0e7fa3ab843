/*
 * Injector that ARouter calls for PadMainFragment: it fetches the serialization service, then
 * navigates the BLE service route and assigns the result to bleService. A null result leaves the
 * field null, and a target other than PadMainFragment makes the cast throw.
 */
package com.pelmelix.mage.pad.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pelmelix.mage.basic.arouter.IBleService

// ARouter looks this class up by name when injecting PadMainFragment
class `PadMainFragment$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(`object` : Any) {
        serializationService =
                ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as PadMainFragment
        target.bleService =
                (ARouter.getInstance().build("/bleservice/service").navigation() as IBleService?)

    }


}
