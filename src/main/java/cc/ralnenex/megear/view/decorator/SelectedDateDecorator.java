/*
 * Colours the text of one selected calendar day, starting with today, and lets the caller move the
 * selection to another date.
 */
package cc.ralnenex.megear.view.decorator;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Date;

/**
 * 说明：选中某一天时展示的样式
 *
 */
public class SelectedDateDecorator implements DayViewDecorator {

    private CalendarDay selectedDay = CalendarDay.today();

    public SelectedDateDecorator() {
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Only one day matches at a time. The check uses CalendarDay equality and matches nothing
        // while the selection is null.
        return selectedDay != null && day.equals(this.selectedDay);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new ForegroundColorSpan(Color.parseColor("#FF8707")));
    }

    public void setSelectedDate(Date selectedDate){
        selectedDay =CalendarDay.from(selectedDate);
    }
}
