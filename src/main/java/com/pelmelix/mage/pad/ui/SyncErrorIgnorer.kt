/*
 * Error callback for history sync that discards every Throwable it receives.
 */
package com.pelmelix.mage.pad.ui

internal object SyncErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        ignoreError(p1)
    }

    private fun ignoreError(it: Throwable) {
    }
}
