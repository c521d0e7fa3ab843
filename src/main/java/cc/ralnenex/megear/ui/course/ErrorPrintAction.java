/*
 * Error handler that prints the stack trace of each Throwable it receives. onError first throws if
 * the argument is null, and invoke returns Unit.
 */
package cc.ralnenex.megear.ui.course;

final class ErrorPrintAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ErrorPrintAction INSTANCE = new ErrorPrintAction();

    ErrorPrintAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        onError((Throwable) p1);
        return kotlin.Unit.INSTANCE;
    }

    public final void onError(Throwable it) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
        it.printStackTrace();
    }
}
