/*
 * Zero-argument completion callback for the history upload stream; invoking it runs an empty
 * handler and returns Unit, so completion is ignored.
 */
package cc.ralnenex.megear.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HistoryUploadComplete extends Lambda implements Function0 {
    public static final HistoryUploadComplete INSTANCE = new HistoryUploadComplete();

    HistoryUploadComplete() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        onComplete();
        return Unit.INSTANCE;
    }

    public final void onComplete() {
    }
}
