/*
 * Zero-argument Kotlin function that does nothing and returns Unit, shared through one INSTANCE as
 * a do-nothing callback.
 */
package cc.ralnenex.megear.ui.course;

import kotlin.jvm.internal.Lambda;

final class EmptyCompleteAction extends Lambda implements kotlin.jvm.functions.Function0 {

	EmptyCompleteAction() {
		// Arity 0 tells the Kotlin Lambda base that this function takes no arguments.
		super(0);
	}

	public final void noOp() {
	}

	@Override
	public Object invoke() {
		this.noOp();
		return kotlin.Unit.INSTANCE;
	}
	public static final EmptyCompleteAction INSTANCE = new EmptyCompleteAction();
}
