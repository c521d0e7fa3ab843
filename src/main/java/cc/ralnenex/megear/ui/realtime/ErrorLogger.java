/*
 * Shared Rx error callback that casts its argument to Throwable and prints the stack trace.
 */
package cc.ralnenex.megear.ui.realtime;

final class ErrorLogger<T> implements rx.functions.Action1 {
    public static final cc.ralnenex.megear.ui.realtime.ErrorLogger INSTANCE = new cc.ralnenex.megear.ui.realtime.ErrorLogger();

    public final void printError(Throwable it) {
        it.printStackTrace();
    }

    @Override
    public void call(Object o) {
        printError((Throwable) o);
    }

    ErrorLogger() {
    }
}
