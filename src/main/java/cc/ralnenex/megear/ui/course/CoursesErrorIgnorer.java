/*
 * Error handler that accepts a Throwable and drops it: onError only checks that the argument is
 * not null, and invoke then returns Unit.
 */
package cc.ralnenex.megear.ui.course;

final class CoursesErrorIgnorer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CoursesErrorIgnorer INSTANCE = new CoursesErrorIgnorer();

    CoursesErrorIgnorer() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        onError((Throwable) p1);
        return kotlin.Unit.INSTANCE;
    }

    public final void onError(Throwable it) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
    }
}
