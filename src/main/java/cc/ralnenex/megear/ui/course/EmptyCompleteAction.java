package cc.ralnenex.megear.ui.course;

import c.b.b.g;

/**
 * Completion action for each ranking poll, which does nothing.
 */
final class EmptyCompleteAction extends g implements c.b.a.a_2 {

	EmptyCompleteAction() {
		super(0);
	}

	public final void noOp() {
	}

	@Override
	public Object a() {
		this.noOp();
		return c.d_2.a;
	}
	public static final EmptyCompleteAction INSTANCE = new EmptyCompleteAction();
}
