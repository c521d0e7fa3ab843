/*
 * Fetches courses over HTTP through a Retrofit-generated CourseApi, passes each response
 * Observable through ResponseHandler.handleResponse and maps the resulting DTO to its data
 * payload. The full list is just page 1 with no filters, and course tags are not fetched at all.
 */
package cc.ralnenex.megear.repository.course.remote;

import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.module.CourseTagItems;
import cc.ralnenex.megear.model.dto.CourseDto;
import cc.ralnenex.megear.model.dto.CourseListDto;
import cc.ralnenex.megear.repository.api.CourseApi;
import cc.ralnenex.megear.repository.ResponseHandler;
import cc.ralnenex.megear.repository.course.CourseRepository;

import rx.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

public class RemoteCourseRepository implements CourseRepository {

    final Retrofit retrofit;

    public RemoteCourseRepository(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Observable<List<CourseInfo>> listCourses() {
        // Requests page 1 with an empty filter map, so at most the first page of 10 courses comes
        // back, not every course.
        return listCoursesPage(1, new HashMap<>());
    }

    @Override
    public Observable<List<CourseInfo>> listCoursesPage(int page, Map<String, String> params) {
        // retrofit.create builds a new API proxy on each call; the page size is fixed at 10 and
        // params go to CourseApi.list as given.
        return ResponseHandler.handleResponse(retrofit.create(CourseApi.class).list(page, 10, params))
                .map(CourseListDto::getData);
    }

    @Override
    public Observable<CourseInfo> introduceCourse(String code) {
        return ResponseHandler.handleResponse(retrofit.create(CourseApi.class).introduce(code)).map(CourseDto::getData);
    }

    @Override
    public Observable<List<CourseTagItems>> listCourseTags(int page, Map<String, String> params) {
        // Completes right away without emitting a list, so subscribers receive only onCompleted.
        return Observable.empty();
    }
}
