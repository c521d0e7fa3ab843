/*
 * Timed countdown that adds nothing to what TimedCountdown provides.
 */
package cc.ralnenex.megear.ui.novice.cadence.trigger;

import cc.ralnenex.countdown.TimedCountdown;

public final class ManualTrigger extends TimedCountdown {
}
