/*
 * Builds course history items ridden at 8:30 and 20:30 on one day and at 8:30 on the next, then
 * checks that the two same-day items share a header id and header text while the next day's item
 * gets a different id.
 */
package cc.ralnenex.megear.ui.course.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.pelmelix.mage.basic.module.CourseHistory;
import com.pelmelix.mage.basic.module.CourseInfo;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

/**
 * The course history list groups its rows under one sticky header per day ridden.
 */
public class CourseHistoryItemTest {

    /**
     * The date is built in the default time zone on the given March day at hour:30; the course id
     * joins day and hour, so each call makes a distinct course.
     */
    private static CourseHistoryItem ridden(int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2021, Calendar.MARCH, day, hour, 30, 0);
        Date date = calendar.getTime();
        CourseInfo course = new CourseInfo("c" + day + hour);
        course.setDate(date);
        CourseHistoryItem item = new CourseHistoryItem();
        item.courseHistory = new CourseHistory(course, course.getDate());
        return item;
    }

    @Test
    public void ridesOfOneDayShareAHeaderAndOtherDaysGetTheirOwn() {
        CourseHistoryItem morning = ridden(5, 8);
        CourseHistoryItem evening = ridden(5, 20);
        CourseHistoryItem nextDay = ridden(6, 8);
        // 8:30 and 20:30 on the 5th must map to one header, and 8:30 on the 6th to another, so the
        // header depends on the day, not on the time.
        assertEquals(morning.getHeaderId(), evening.getHeaderId());
        assertEquals(morning.getHeaderText(), evening.getHeaderText());
        assertNotEquals(morning.getHeaderId(), nextDay.getHeaderId());
    }
}
