/*
 * Declares the course data operations, each returning an RxJava Observable: the full course list,
 * a page of courses filtered by string params, one course looked up by code, and a page of course
 * tags.
 */
package cc.ralnenex.megear.repository.course;

import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.module.CourseTagItems;

import rx.Observable;

import java.util.List;
import java.util.Map;

public interface CourseRepository {
    Observable<List<CourseInfo>> listCourses();

    Observable<List<CourseInfo>> listCoursesPage(int page, Map<String, String> params);

    Observable<CourseInfo> introduceCourse(String code);

    Observable<List<CourseTagItems>> listCourseTags(int page, Map<String, String> params);
}
