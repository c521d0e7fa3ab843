/*
 * Wraps two CourseRepository instances and forwards each of the four operations to the primary
 * one, passing arguments through unchanged and returning its Observable as is.
 */
package cc.ralnenex.megear.repository.course;

import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.module.CourseTagItems;

import rx.Observable;

import java.util.List;
import java.util.Map;

public class CourseRepositoryProxy implements CourseRepository {
    
    /**
     * Target of every call, so errors or empty results from its Observables reach callers
     * unchanged.
     */
    private final CourseRepository primary;
    private final CourseRepository secondary;

    /**
     * Package-private, so outside code gets instances through CourseRepositoryProxyFactory;
     * neither argument is checked for null here.
     */
    CourseRepositoryProxy(CourseRepository primaryRepository, CourseRepository secondaryRepository) {
        primary = primaryRepository;
        secondary = secondaryRepository;
    }

    @Override
    public Observable<List<CourseInfo>> listCourses() {
        return primary.listCourses();
    }

    @Override
    public Observable<List<CourseInfo>> listCoursesPage(int page, Map<String, String> params) {
        return primary.listCoursesPage(page, params);
    }

    @Override
    public Observable<CourseInfo> introduceCourse(String code) {
        return primary.introduceCourse(code);
    }

    @Override
    public Observable<List<CourseTagItems>> listCourseTags(int page, Map<String, String> params) {
        return primary.listCourseTags(page, params);
    }
}
