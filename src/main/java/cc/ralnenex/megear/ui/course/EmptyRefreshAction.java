/*
 * Zero-argument Kotlin function whose invoke does nothing and returns Unit, shared through the
 * single INSTANCE.
 */
package cc.ralnenex.megear.ui.course;

import kotlin.jvm.internal.Lambda;

final class EmptyRefreshAction extends Lambda implements kotlin.jvm.functions.Function0 {

	EmptyRefreshAction() {
		// Arity 0 marks this as a function of no arguments for the Kotlin Lambda base.
		super(0);
	}

	public final void noOp() {
	}

	@Override
	public Object invoke() {
		this.noOp();
		return kotlin.Unit.INSTANCE;
	}
	public static final EmptyRefreshAction INSTANCE = new EmptyRefreshAction();
}
