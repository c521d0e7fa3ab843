package cc.ralnenex.megear.ui.home;

import c.b.a.a_2;

/**
 * Completion handler for the riding action stream. Completion needs no action.
 */
final class RidingEmptyAction extends c.b.b.g implements a_2 {
    public static final RidingEmptyAction INSTANCE = new RidingEmptyAction();

    @Override
    public Object a() {
        this.onComplete();
        return c.d_2.a;
    }

    public final void onComplete() {
    }

    RidingEmptyAction() {
        super(0);
    }
}
