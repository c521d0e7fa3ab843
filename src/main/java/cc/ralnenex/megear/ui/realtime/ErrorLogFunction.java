package cc.ralnenex.megear.ui.realtime;

import c.b.b.f;
import c.b.b.g;

/**
 * Shared error callback with one argument that prints the stack trace and returns c.d_2.a.
 */
final class ErrorLogFunction extends g implements c.b.a.b_2 {
    public static final cc.ralnenex.megear.ui.realtime.ErrorLogFunction INSTANCE = new cc.ralnenex.megear.ui.realtime.ErrorLogFunction();

    public final void logError(Throwable it) {
        // f.b is called with the throwable before the trace is printed.
        f.b(it, "it");
        it.printStackTrace();
    }

    @Override
    public Object a(Object o) {
        this.logError((Throwable) o);
        return c.d_2.a;
    }

    ErrorLogFunction() {
        super(1);
    }
}
