/*
 * A Kotlin function of one argument for throwables: invoke casts its argument to Throwable, has
 * printError print its stack trace to standard error, and returns Unit.
 */
package cc.ralnenex.megear.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PrintErrorAction extends Lambda implements Function1 {
    public static final PrintErrorAction INSTANCE;

    @Override
    public Object invoke(Object value) {
        this.printError((Throwable)value);
        return Unit.INSTANCE;
    }

    public final void printError(Throwable it) {
        it.printStackTrace();
    }

    static {
        INSTANCE = new PrintErrorAction();
    }

    PrintErrorAction() {
        super(1);
    }
}
