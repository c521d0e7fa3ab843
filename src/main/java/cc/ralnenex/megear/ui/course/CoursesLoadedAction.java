/*
 * Success handler for the course list load. invoke casts its argument to a List, hands it to
 * onCoursesLoaded, whose body is empty, and returns Unit.
 */
package cc.ralnenex.megear.ui.course;

import cc.ralnenex.megear.ui.course.adapter.CourseItem;

import java.util.List;

final class CoursesLoadedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CoursesLoadedAction INSTANCE = new CoursesLoadedAction();

    CoursesLoadedAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        onCoursesLoaded((List) p1);
        return kotlin.Unit.INSTANCE;
    }

    public final void onCoursesLoaded(List<CourseItem> loadedCourseItems) {
    }
}
