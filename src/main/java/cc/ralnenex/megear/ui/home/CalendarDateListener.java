/*
 * One shared MaterialCalendarView date-selection listener, reached through INSTANCE. Its callback
 * reads the CalendarDateNoOpAction singleton and returns, leaving state unchanged for any date or
 * selected flag.
 */
package cc.ralnenex.megear.ui.home;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

final class CalendarDateListener implements OnDateSelectedListener {
    public static final CalendarDateListener INSTANCE = new CalendarDateListener();

    @Override
    public final void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        CalendarDateNoOpAction action = CalendarDateNoOpAction.INSTANCE;
    }

    CalendarDateListener() {
    }
}
