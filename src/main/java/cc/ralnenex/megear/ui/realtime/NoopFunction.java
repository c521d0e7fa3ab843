package cc.ralnenex.megear.ui.realtime;

import kotlin.jvm.internal.Lambda;

/**
 * Shared callback with no arguments that does nothing and returns kotlin.Unit.INSTANCE.
 */
final class NoopFunction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final cc.ralnenex.megear.ui.realtime.NoopFunction INSTANCE = new cc.ralnenex.megear.ui.realtime.NoopFunction();

    public final void noop() {
    }

    @Override
    public Object invoke() {
        this.noop();
        return kotlin.Unit.INSTANCE;
    }

    NoopFunction() {
        super(0);
    }
}
