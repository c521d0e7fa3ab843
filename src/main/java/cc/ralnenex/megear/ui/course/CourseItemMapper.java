/*
 * Turns one CourseInfo into a CourseItem row, for use as an rx map step. call casts its argument
 * to CourseInfo and passes it straight on.
 */
package cc.ralnenex.megear.ui.course;

import com.pelmelix.mage.basic.module.CourseInfo;

import cc.ralnenex.megear.ui.course.adapter.CourseItem;

final class CourseItemMapper<T, R> implements rx.functions.Func1<T, R> {
    public static final CourseItemMapper INSTANCE = new CourseItemMapper();

    public final CourseItem toItem(CourseInfo courseInfo) {
        return new CourseItem(courseInfo);
    }

    @Override
    public Object call(Object obj) {
        return toItem((CourseInfo) obj);
    }
}
