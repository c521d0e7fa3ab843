package cc.ralnenex.megear.repository.course;

import cc.ralnenex.megear.model.CourseInfo;
import cc.ralnenex.megear.model.CourseTagItems;

import e.e_2;

import java.util.List;
import java.util.Map;

/**
 * Course data source. Every query returns an e_2 stream, so callers receive results asynchronously
 * and no method blocks.
 */
public interface CourseRepository {
    e_2<List<CourseInfo>> listCourses();

    e_2<List<CourseInfo>> listCoursesPage(int page, Map<String, String> params);

    e_2<CourseInfo> introduceCourse(String code);

    e_2<List<CourseTagItems>> listCourseTags(int page, Map<String, String> params);
}
