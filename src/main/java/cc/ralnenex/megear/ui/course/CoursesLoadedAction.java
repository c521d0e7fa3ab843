package cc.ralnenex.megear.ui.course;

import cc.ralnenex.megear.ui.course.adapter.CourseItem;

import java.util.List;

/**
 * Success handler for the course list load. It does nothing with the loaded items.
 */
final class CoursesLoadedAction extends d.d.b.g implements d.d.a.b_2 {
    public static final CoursesLoadedAction INSTANCE = new CoursesLoadedAction();

    CoursesLoadedAction() {
        super(1);
    }

    @Override
    public Object a(Object p1) {
        onCoursesLoaded((List) p1);
        return d.d_2.a;
    }

    /**
     * Intentionally empty.
     */
    public final void onCoursesLoaded(List<CourseItem> loadedCourseItems) {
    }
}
