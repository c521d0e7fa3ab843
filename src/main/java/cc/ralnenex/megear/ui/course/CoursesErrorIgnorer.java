package cc.ralnenex.megear.ui.course;

/**
 * Error handler for the course list load. It takes the Throwable and does nothing else with it.
 */
final class CoursesErrorIgnorer extends d.d.b.g implements d.d.a.b_2 {
    public static final CoursesErrorIgnorer INSTANCE = new CoursesErrorIgnorer();

    CoursesErrorIgnorer() {
        super(1);
    }

    @Override
    public Object a(Object p1) {
        onError((Throwable) p1);
        return d.d_2.a;
    }

    public final void onError(Throwable it) {
        d.d.b.f_2.b(it, "it");
    }
}
