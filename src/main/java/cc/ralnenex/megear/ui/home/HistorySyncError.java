package cc.ralnenex.megear.ui.home;

import d.Unit;
import d.d.a.Function1;
import d.d.b.Intrinsics;
import d.d.b.Lambda;

/**
 * Sync error callback. It only prints the stack trace, and nothing here retries or reports the
 * failed sync.
 */
final class HistorySyncError extends Lambda implements Function1 {
    public static final HistorySyncError INSTANCE = new HistorySyncError();

    HistorySyncError() {
        super(1);
    }

    @Override
    public Object a(Object p1) {
        onSyncError((Throwable) p1);
        return Unit.a;
    }

    public final void onSyncError(Throwable it) {
        Intrinsics.b(it, "it");
        it.printStackTrace();
    }
}
