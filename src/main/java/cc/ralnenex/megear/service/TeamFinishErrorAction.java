/*
 * Error callback taking one argument: it logs the throwable at error level under DataService's tag
 * with a "send finish error" message, then returns Unit.
 */
package cc.ralnenex.megear.service;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TeamFinishErrorAction extends Lambda implements Function1 {
    public static final TeamFinishErrorAction INSTANCE;

    @Override
    public Object invoke(Object value) {
        this.logTeamFinishError((Throwable)value);
        return Unit.INSTANCE;
    }

    public final void logTeamFinishError(Throwable it) {
        // Passing the throwable as the third argument makes Log.e add its stack trace to the log
        // entry.
        Log.e(DataService.getTag(), "send finish error", it);
    }

    static {
        INSTANCE = new TeamFinishErrorAction();
    }

    TeamFinishErrorAction() {
        super(1);
    }
}
