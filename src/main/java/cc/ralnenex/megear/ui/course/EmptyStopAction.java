/*
 * Kotlin function of no arguments that performs no action and yields Unit; callers use the shared
 * INSTANCE.
 */
package cc.ralnenex.megear.ui.course;

import kotlin.jvm.internal.Lambda;

final class EmptyStopAction extends Lambda implements kotlin.jvm.functions.Function0 {

	EmptyStopAction() {
		// Arity 0 declares no parameters to the Kotlin Lambda base.
		super(0);
	}

	public final void noOp() {
	}

	@Override
	public Object invoke() {
		noOp();
		return kotlin.Unit.INSTANCE;
	}
	public static final EmptyStopAction INSTANCE = new EmptyStopAction();
}
