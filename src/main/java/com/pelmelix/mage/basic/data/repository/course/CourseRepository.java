/*
 * Exposes course queries to callers by forwarding each one unchanged to CourseRemoteDataSource,
 * with no caching or extra processing. The repository holds only that source.
 */
package com.pelmelix.mage.basic.data.repository.course;

import com.pelmelix.mage.basic.module.CourseCate;
import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.module.CourseTagItems;

import rx.Observable;

import java.util.List;
import java.util.Map;

public class CourseRepository {

    private final CourseRemoteDataSource remoteSource;

    public CourseRepository(CourseRemoteDataSource remoteSource) {
        this.remoteSource = remoteSource;
    }

    public Observable<List<CourseInfo>> getCourses() {
        return remoteSource.getCourses();
    }

    public Observable<List<CourseCate>> getCategories(int gender) {
        return remoteSource.getCategories(gender);
    }

    /**
     * The first argument is forwarded as the page number of CourseRemoteDataSource.getCoursesPage,
     * which requests 10 items per page.
     */
    public Observable<List<CourseInfo>> getCoursesPage(int categoryId, Map<String, String> query) {
        return remoteSource.getCoursesPage(categoryId, query);
    }

    public Observable<CourseInfo> getCourseDetail(String courseId) {
        return remoteSource.getCourseDetail(courseId);
    }

    public Observable<List<CourseInfo>> getHistoryCourses() {
        return remoteSource.getHistoryCourses();
    }

    /**
     * The remote source returns an empty Observable here, so subscribers get completion with no
     * items.
     */
    public Observable<List<CourseTagItems>> getCourseTags(int categoryId, Map<String, String> query) {
        return remoteSource.getCourseTags(categoryId, query);
    }
}
