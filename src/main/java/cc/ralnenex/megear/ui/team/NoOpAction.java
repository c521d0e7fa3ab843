package cc.ralnenex.megear.ui.team;

import c.b.a.a_2;
import c.b.b.g;
import c.d_2;

/**
 * Shared stateless action that does nothing and returns d_2.a.
 */
final class NoOpAction extends g implements a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        // The 0 passed to the parent matches a() taking no arguments.
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object a() {
        this.doNothing();
        return d_2.a;
    }
}
