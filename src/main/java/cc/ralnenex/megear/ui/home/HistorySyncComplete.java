/*
 * Zero-argument completion callback for the history sync stream; invoking it runs an empty handler
 * and returns Unit, so completion is ignored.
 */
package cc.ralnenex.megear.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HistorySyncComplete extends Lambda implements Function0 {
    public static final HistorySyncComplete INSTANCE = new HistorySyncComplete();

    HistorySyncComplete() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        onSyncComplete();
        return Unit.INSTANCE;
    }

    public final void onSyncComplete() {
    }
}
