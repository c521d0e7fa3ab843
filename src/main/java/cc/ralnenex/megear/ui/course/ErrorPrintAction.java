package cc.ralnenex.megear.ui.course;

/**
 * Error handler for the toast subscription. It only prints the stack trace.
 */
final class ErrorPrintAction extends d.d.b.g implements d.d.a.b_2 {
    public static final ErrorPrintAction INSTANCE = new ErrorPrintAction();

    ErrorPrintAction() {
        super(1);
    }

    @Override
    public Object a(Object p1) {
        onError((Throwable) p1);
        return d.d_2.a;
    }

    public final void onError(Throwable it) {
        d.d.b.f_2.b(it, "it");
        it.printStackTrace();
    }
}
