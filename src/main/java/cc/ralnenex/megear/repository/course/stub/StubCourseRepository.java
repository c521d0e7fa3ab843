/*
 * Placeholder repository that returns no course data: the paged list, single-course and tag
 * queries give Observables that complete without emitting anything.
 */
package cc.ralnenex.megear.repository.course.stub;

import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.module.CourseTagItems;
import cc.ralnenex.megear.repository.course.CourseRepository;

import rx.Observable;

import java.util.List;
import java.util.Map;

public class StubCourseRepository implements CourseRepository {

    private static final String label = "a";

    @Override
    public Observable<List<CourseInfo>> listCourses() {
        // Throws at call time rather than returning an error Observable, so any caller of
        // listCourses on this stub fails synchronously.
        throw new UnsupportedOperationException( "Operation is not available!!!" );
    }

    @Override
    public Observable<List<CourseInfo>> listCoursesPage(int page, Map<String, String> params) {
        return Observable.empty();
    }

    @Override
    public Observable<CourseInfo> introduceCourse(String code) {
        return Observable.empty();
    }

    @Override
    public Observable<List<CourseTagItems>> listCourseTags(int page, Map<String, String> params) {
        return Observable.empty();
    }

}
