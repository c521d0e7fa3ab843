/*
 * Error callback taking one argument: it prints the throwable's stack trace to standard error and
 * returns Unit, and the static initializer creates the one instance shared through INSTANCE.
 */
package cc.ralnenex.megear.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HistoryLoadErrorAction extends Lambda implements Function1 {
    public static final HistoryLoadErrorAction INSTANCE;

    @Override
    public Object invoke(Object value) {
        this.printError((Throwable)value);
        return Unit.INSTANCE;
    }

    public final void printError(Throwable it) {
        it.printStackTrace();
    }

    static {
        INSTANCE = new HistoryLoadErrorAction();
    }

    HistoryLoadErrorAction() {
        super(1);
    }
}
