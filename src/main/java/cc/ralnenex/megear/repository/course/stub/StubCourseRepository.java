package cc.ralnenex.megear.repository.course.stub;

import cc.ralnenex.megear.model.CourseInfo;
import cc.ralnenex.megear.model.CourseTagItems;
import cc.ralnenex.megear.repository.course.CourseRepository;

import e.e_2;

import java.util.List;
import java.util.Map;

/**
 * Placeholder repository. listCourses throws, and the other queries return e_2.f().
 */
public class StubCourseRepository implements CourseRepository {

    private static final String label = "a";

    @Override
    public e_2<List<CourseInfo>> listCourses() {
        // This throws synchronously when called, not through the returned stream.
        throw new UnsupportedOperationException( "Operation is not available!!!" );
    }

    @Override
    public e_2<List<CourseInfo>> listCoursesPage(int page, Map<String, String> params) {
        return e_2.f();
    }

    @Override
    public e_2<CourseInfo> introduceCourse(String code) {
        return e_2.f();
    }

    @Override
    public e_2<List<CourseTagItems>> listCourseTags(int page, Map<String, String> params) {
        return e_2.f();
    }

}
