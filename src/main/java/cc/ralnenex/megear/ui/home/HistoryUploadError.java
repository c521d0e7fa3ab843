package cc.ralnenex.megear.ui.home;

import d.Unit;
import d.d.a.Function1;
import d.d.b.Intrinsics;
import d.d.b.Lambda;

/**
 * Upload error callback. It only prints the stack trace, so the failure is not reported any
 * further.
 */
final class HistoryUploadError extends Lambda implements Function1 {
    public static final HistoryUploadError INSTANCE = new HistoryUploadError();

    HistoryUploadError() {
        super(1);
    }

    @Override
    public Object a(Object p1) {
        onError((Throwable) p1);
        return Unit.a;
    }

    public final void onError(Throwable it) {
        Intrinsics.b(it, "it");
        it.printStackTrace();
    }
}
