/*
 * Shared Rx error callback that takes a Throwable and discards it, so a failed stream ends
 * silently.
 */
package cc.ralnenex.megear.ui.splash;

import rx.functions.Action1;

final class IgnoreErrorAction<T> implements Action1 {
	public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

	// Failures while refreshing the user are ignored.
	public final void
	ignoreError(Throwable throwable) {
	}

	@Override
	public void call(Object o) {
		// The raw Action1 receives an Object, which is cast to Throwable before being dropped.
		this.ignoreError((Throwable) o);
	}
}
