/*
 * Adds a dot of fixed radius and colour under every calendar day in a given set of days; the int
 * passed as sportType is used as the dot colour.
 */
package cc.ralnenex.megear.view.decorator;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;

/**
 * 说明：某些日期绘制时的样式
 *
 */
public class DatesDecorator implements DayViewDecorator {

    private int color;
    private HashSet<CalendarDay> dates;
    private float radius;

    public DatesDecorator(int sportType, float radius,Collection<CalendarDay> dates) {
        this.color = sportType;
        // The days are copied into a hash set, so lookups use CalendarDay equality and later
        // changes to the caller's collection are not seen.
        this.dates = new HashSet<>(dates);
        this.radius = radius;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(radius, this.color));
    }
}
