package cc.ralnenex.megear.ui.course;

import c.b.b.g;

/**
 * Completion action for the user load, which does nothing.
 */
final class EmptyRefreshAction extends g implements c.b.a.a_2 {

	EmptyRefreshAction() {
		super(0);
	}

	public final void noOp() {
	}

	@Override
	public Object a() {
		this.noOp();
		return c.d_2.a;
	}
	public static final EmptyRefreshAction INSTANCE = new EmptyRefreshAction();
}
