package cc.ralnenex.megear.ui.home;

import c.b.a.a_2;

/**
 * Completion handler for the history stage stream. Completion needs no action.
 */
final class HistoryEmptyAction extends c.b.b.g implements a_2 {
    public static final HistoryEmptyAction INSTANCE = new HistoryEmptyAction();

    @Override
    public Object a() {
        this.onComplete();
        return c.d_2.a;
    }

    public final void onComplete() {
    }

    HistoryEmptyAction() {
        super(0);
    }
}
