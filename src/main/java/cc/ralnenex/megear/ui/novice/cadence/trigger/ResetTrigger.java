/*
 * Adds nothing to TimedCountdown; only its type sets this trigger apart.
 */
package cc.ralnenex.megear.ui.novice.cadence.trigger;

import cc.ralnenex.countdown.TimedCountdown;

public final class ResetTrigger extends TimedCountdown {

}
