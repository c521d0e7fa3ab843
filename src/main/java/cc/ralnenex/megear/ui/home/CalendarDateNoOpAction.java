package cc.ralnenex.megear.ui.home;

import c.b.a.a_2;

/**
 * Empty callback that does nothing and returns the unit value.
 */
final class CalendarDateNoOpAction extends c.b.b.g implements a_2 {
    public static final CalendarDateNoOpAction INSTANCE = new CalendarDateNoOpAction();

    @Override
    public Object a() {
        this.run();
        return c.d_2.a;
    }

    public final void run() {
    }

    CalendarDateNoOpAction() {
        super(0);
    }
}
