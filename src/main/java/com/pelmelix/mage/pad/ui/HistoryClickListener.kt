/*
 * Singleton click handler that first reports the click to VdsAgent's tracking hook, then asks
 * ARouter to build and navigate to the history activity route.
 */
package com.pelmelix.mage.pad.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.growingio.android.sdk.agent.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

internal object HistoryClickListener : View.OnClickListener {
    @Instrumented
    override fun onClick(v: View) {
        VdsAgent.onClick(this, v)
        ARouter.getInstance()
                .build("/history/activity")
                .navigation()
    }
}
