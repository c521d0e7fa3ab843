package cc.ralnenex.megear.ui.home;

import d.Unit;
import d.d.a.Function0;
import d.d.b.Lambda;

/**
 * Upload completion callback. It takes no argument, matching super(0), and does nothing.
 */
final class HistoryUploadComplete extends Lambda implements Function0 {
    public static final HistoryUploadComplete INSTANCE = new HistoryUploadComplete();

    HistoryUploadComplete() {
        super(0);
    }

    @Override
    public Object a() {
        onComplete();
        return Unit.a;
    }

    public final void onComplete() {
    }
}
