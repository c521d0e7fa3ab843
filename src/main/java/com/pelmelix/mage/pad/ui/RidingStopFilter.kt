/*
 * Rx predicate that passes only the ridingStop riding event, compared by equality; PadMainFragment
 * uses it to reload stats after a ride ends.
 */
package com.pelmelix.mage.pad.ui

import com.pelmelix.mage.sport.model.SportEventBus
import rx.functions.Func1

internal object RidingStopFilter : Func1<SportEventBus.RidingEvent, Boolean> {
    override fun call(ridingEvent: SportEventBus.RidingEvent): Boolean {
        return isRidingStop(ridingEvent)
    }
    private fun isRidingStop(it: SportEventBus.RidingEvent): Boolean {
        return it == SportEventBus.RidingEvent.ridingStop
    }
}
