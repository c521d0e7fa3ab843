package com.app.dispatch;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A timestamp counted in whole seconds from the 1989-12-31 epoch, plus a fractional part in the
 * range 0 to 1 for non-negative offsets.
 */
public class DateTime {

	/**
	 * The minimum seconds value to be used as dates.
	 */
	public static final long MIN_SECONDS = Constants.MIN_SECONDS;

	/**
	 * Mapping from code to name for known date/time field values
	 */
	private static final Map<Long, String> NAMES = new HashMap<Long, String>();

	static {
		// Values below this are treated as not yet absolute: addSeconds only shifts a time while
		// it is below this threshold.
		NAMES.put(268435456L, "MIN");
	}

	/**
	 * The seconds since Dec 31, 1989 00:00:00 UTC
	 */
	private long seconds;

	/**
	 * The fractional seconds
	 */
	private double fraction;

	/**
	 * Create a new DateTime instance based on a number of seconds measured from
	 * Dec 31, 1989 00:00:00 UTC
	 * 
	 * @param seconds
	 *            the number of seconds
	 */
	public DateTime(long seconds) {
		this.seconds = seconds;
		fraction = 0;
	}

	/**
	 * Create a new DateTime instance based on a Java date reference
	 * 
	 * @param date
	 *            the date reference
	 */
	public DateTime(Date date) {
		// 631065600000 ms is the offset of the epoch from the Unix epoch. For example, a Date at
		// 631065601500 ms gives seconds equal to 1 and fraction equal to 0.5. Dates before the
		// epoch truncate toward zero.
		seconds = ((date.getTime() - 631065600000L) / 1000);
		fraction = (double) ((date.getTime() - 631065600000L) % 1000) / 1000.0;
	}

	/**
	 * Returns the number of seconds since Dec 31, 1989 00:00:00 UTC for this
	 * instance
	 * 
	 * @return the number of seconds
	 */
	public Long getSeconds() {
		// Returns a boxed copy, so changing the returned value has no effect on this instance.
		return new Long(seconds);
	}

	/**
	 * Adds the given number of seconds to the date/time instance, only while
	 * its value is below 268435456
	 * 
	 * @param s
	 *            the number of seconds to add
	 */
	public void addSeconds(long s) {

		// Once the value reaches the threshold it counts as an absolute time, and adding seconds
		// is silently ignored.
		if (seconds < 268435456L) {
			seconds += s;
		}
	}

	/**
	 * Returns a standard Java date reference for this date/time instance
	 * 
	 * @return the date reference
	 */
	public Date getDate() {
		// The fraction is rounded to whole milliseconds, so sub-millisecond precision is lost on
		// conversion.
		long ms = Math.round(fraction * 1000.0);
		return new Date((seconds * 1000) + ms + 631065600000L);
	}

	@Override
	public String toString() {
		// Formats the value in the JVM's default time zone.
		return getDate().toString();
	}

}
