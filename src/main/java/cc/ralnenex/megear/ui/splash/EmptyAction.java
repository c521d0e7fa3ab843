/*
 * Shared no-op callback for an Rx stream whose completion needs no handling.
 */
package cc.ralnenex.megear.ui.splash;

import rx.functions.Action0;

final class EmptyAction implements Action0 {
	public static final EmptyAction INSTANCE = new EmptyAction();

	@Override
	public final void call() {
	}
}
