package cc.ralnenex.megear.ui.realtime;

import c.b.b.g;

/**
 * Shared callback with no arguments that does nothing and returns c.d_2.a.
 */
final class NoopFunction extends g implements c.b.a.a_2 {
    public static final cc.ralnenex.megear.ui.realtime.NoopFunction INSTANCE = new cc.ralnenex.megear.ui.realtime.NoopFunction();

    public final void noop() {
    }

    @Override
    public Object a() {
        this.noop();
        return c.d_2.a;
    }

    NoopFunction() {
        super(0);
    }
}
