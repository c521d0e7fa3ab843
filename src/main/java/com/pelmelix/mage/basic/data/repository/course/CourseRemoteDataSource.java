/*
 * Serves course data over HTTP. Each public method builds a CourseApi from the shared Retrofit
 * instance, passes the call through ErrorHandler.mapErrors and unwraps the response object's data.
 * getCourseDetail chains a second request: when the course has a track URL, that file is
 * downloaded and parsed as a JSON list of GeoPoint into the course's route points before the
 * course is emitted. The only state kept is the Retrofit instance.
 */
package com.pelmelix.mage.basic.data.repository.course;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelmelix.mage.basic.data.repository.ErrorHandler;
import com.pelmelix.mage.basic.data.repository.api.CourseApi;
import com.pelmelix.mage.basic.module.CourseCate;
import com.pelmelix.mage.basic.module.CourseInfo;
import com.pelmelix.mage.basic.module.CourseTagItems;
import com.pelmelix.mage.basic.module.GeoPoint;

import rx.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class CourseRemoteDataSource {

    final Retrofit retrofit;

    public CourseRemoteDataSource(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Reads the whole body as text and parses it as a JSON array of GeoPoint. Any read or parse
     * failure is printed and swallowed, so info is still returned and the stream goes on without
     * those route points.
     */
    private CourseInfo parseRoutePoints(CourseInfo info, ResponseBody body) {
        try {
            String json = body.string();
            List<GeoPoint> points = new Gson().fromJson(
                    json, new TypeToken<List<GeoPoint>>() {
                    }.getType()
            );
            info.setRoutePoints(points);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    private Observable<CourseInfo> downloadRoutePoints(CourseInfo info) {
        return retrofit.create(CourseApi.class)
                .getFile(info.getTrackUrl())
                .map(body -> parseRoutePoints(info, body));
    }

    /**
     * A null track URL emits the course unchanged, so getCourseDetail yields one CourseInfo
     * whether or not a download happens.
     */
    private Observable loadRoutePoints(CourseInfo info) {
        if (info.getTrackUrl() == null) {
            return Observable.just(info);
        } else {
            return downloadRoutePoints(info);
        }
    }

    public Observable<List<CourseInfo>> getCourses() {
        // Requests the first page with an empty filter map.
        return getCoursesPage(1, new HashMap<>());
    }

    public Observable<List<CourseCate>> getCategories(int gender) {
        return ErrorHandler.mapErrors(retrofit.create(CourseApi.class).categorys(gender))
                .map(courseCateListDto -> courseCateListDto.getData());
    }

    public Observable<List<CourseInfo>> getCoursesPage(int page, Map<String, String> query) {
        return ErrorHandler.mapErrors(
                retrofit.create(CourseApi.class).list(page, 10, query)
        ).map(dto -> dto.getData());
    }

    public Observable<CourseInfo> getCourseDetail(String courseId) {
        return ErrorHandler.mapErrors(retrofit.create(CourseApi.class).introduce(courseId))
                .map(courseDto -> courseDto.getData())
                .flatMap(info -> {
                    return loadRoutePoints(info);
                });
    }

    public Observable<List<CourseInfo>> getHistoryCourses() {
        return ErrorHandler.mapErrors(retrofit.create(CourseApi.class).histories())
                .map(coursehistoriesDto -> coursehistoriesDto.getData());
    }

    public Observable<List<CourseTagItems>> getCourseTags(int category, Map<String, String> tags) {
        return Observable.empty();
    }
}
