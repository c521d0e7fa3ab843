/*
 * Boxed constants; TIMEOUT_MS is 60 * 1000 ms, which is one minute.
 */
package cc.ralnenex.megear.prefs;

public class AppConstants {
	public static final Integer TIMEOUT_MS = 60 * 1000;
	public static final Integer DEFAULT_INDEX = 0;
	public static final Float DEFAULT_LIMIT = 50.f;

	public static final Integer HOURS_PER_DAY = 24;

}
