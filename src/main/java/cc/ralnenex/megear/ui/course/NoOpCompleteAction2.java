package cc.ralnenex.megear.ui.course;

/**
 * Completion handler with no effect, used by the toast subscription.
 */
final class NoOpCompleteAction2 extends d.d.b.g implements d.d.a.a_2 {
    public static final NoOpCompleteAction2 INSTANCE = new NoOpCompleteAction2();

    NoOpCompleteAction2() {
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
