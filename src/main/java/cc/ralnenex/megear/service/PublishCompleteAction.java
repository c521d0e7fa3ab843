/*
 * A zero-argument Kotlin function that writes a debug log entry, under the tag DataService
 * supplies, saying that realtime publishing is complete, and then returns Unit.
 */
package cc.ralnenex.megear.service;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PublishCompleteAction extends Lambda implements Function0 {
    public static final PublishCompleteAction INSTANCE;

    @Override
    public Object invoke() {
        this.logComplete();
        return Unit.INSTANCE;
    }

    public final void logComplete() {
        Log.d(DataService.getTag(), "publish realtime is complete");
    }

    static {
        INSTANCE = new PublishCompleteAction();
    }

    PublishCompleteAction() {
        super(0);
    }
}
