package cc.ralnenex.megear.ui.course;

/**
 * Completion handler with no effect, used by the course list load.
 */
final class NoOpCompleteAction extends d.d.b.g implements d.d.a.a_2 {
    public static final NoOpCompleteAction INSTANCE = new NoOpCompleteAction();

    NoOpCompleteAction() {
        super(0);
    }

    @Override
    public Object a() {
        onComplete();
        return d.d_2.a;
    }

    public final void onComplete() {
    }
}
