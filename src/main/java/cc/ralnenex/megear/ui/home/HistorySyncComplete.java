package cc.ralnenex.megear.ui.home;

import d.Unit;
import d.d.a.Function0;
import d.d.b.Lambda;

/**
 * Sync completion callback. It takes no argument, matching super(0), and does nothing.
 */
final class HistorySyncComplete extends Lambda implements Function0 {
    public static final HistorySyncComplete INSTANCE = new HistorySyncComplete();

    HistorySyncComplete() {
        super(0);
    }

    @Override
    public Object a() {
        onSyncComplete();
        return Unit.a;
    }

    public final void onSyncComplete() {
    }
}
