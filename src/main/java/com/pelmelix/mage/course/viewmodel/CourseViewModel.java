/*
 * Thin facade over CourseRepository: each method forwards to one repository call and returns its
 * Rx Observable, with no caching or state of its own. Two methods build query maps before
 * forwarding.
 */
package com.pelmelix.mage.course.viewmodel;

import com.pelmelix.mage.basic.data.repository.course.CourseRepository;
import com.pelmelix.mage.basic.module.CourseCate;
import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.module.CourseTagItems;
import com.pelmelix.mage.basic.ui.lifecycle.LifecycleProvider;

import rx.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseViewModel extends LifecycleProvider {

    private final CourseRepository repository;

    /**
     * Package-private, so outside this package it is built through CourseViewModelFactory.
     */
    CourseViewModel(CourseRepository repository) {
        this.repository = repository;
    }

    public Observable<List<CourseInfo>> getCourses() {
        return repository.getHistoryCourses();
    }

    public Observable<List<CourseTagItems>> getCourseTags(int type) {
        // The type is passed on its own together with an empty, raw-typed map.
        Map map = new HashMap();
        return repository.getCourseTags(type, map);
    }

    public Observable<List<CourseInfo>> getFilteredCourses(int page, int type, int category) {
        Map<String, String> map = new HashMap<>();
        // Both ints are turned into strings, so type 2 and category 5 give
        // {"display_type":"2","category":"5"}.
        map.put("display_type", String.valueOf(type));
        map.put("category", String.valueOf(category));
        return repository.getCoursesPage(page, map);
    }

    /**
     * The caller's map is passed to the repository as it is.
     */
    public Observable<List<CourseInfo>> getCoursesWithParams(int pageNo, Map<String, String> params) {
        return repository.getCoursesPage(pageNo, params);
    }

    public Observable<CourseInfo> getCourse(String id) {
        return repository.getCourseDetail(id);
    }

    public Observable<List<CourseInfo>> getCourseList() {
        return repository.getCourses();
    }

    public Observable<List<CourseCate>> getCourseCategories(int type) {
        return repository.getCategories(type);
    }
}
