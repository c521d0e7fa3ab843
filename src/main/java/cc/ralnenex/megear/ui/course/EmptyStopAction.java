package cc.ralnenex.megear.ui.course;

import c.b.b.g;

/**
 * Completion action for the tick stream, which does nothing.
 */
final class EmptyStopAction extends g implements c.b.a.a_2 {

	EmptyStopAction() {
		super(0);
	}

	public final void noOp() {
	}

	@Override
	public Object a() {
		noOp();
		return c.d_2.a;
	}
	public static final EmptyStopAction INSTANCE = new EmptyStopAction();
}
