/*
 * Declares the Retrofit endpoints for course data, each returning an RxJava Observable of the
 * parsed DTO: course categories, paged course lists, a single course, home recommendations, a
 * paged home list and a course's sport script. The three per-course calls put the caller's cls_id
 * into the URL path.
 */
package cc.ralnenex.megear.repository.api;

import cc.ralnenex.megear.model.dto.CourseCateListDto;
import cc.ralnenex.megear.model.dto.CourseDto;
import cc.ralnenex.megear.model.dto.CourseHomeListDto;
import cc.ralnenex.megear.model.dto.CourseListDto;
import cc.ralnenex.megear.model.dto.SportScriptDto;

import rx.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CourseApi {


    /**
     * The display_type value is sent as a query parameter, and the response is parsed as a
     * category list.
     */
    @GET("api/course/categorys")
    Observable<CourseCateListDto> categorys(@Query("display_type") int display_type);


    /**
     * list course
     */
    @GET("api/course")
    Observable<CourseListDto> list(@Query("page") int page,
                            @Query("limit") int limit,
                            @QueryMap Map<String, String> map);

    @GET("api/course/{cls_id}")
    Observable<CourseDto> introduce(@Path("cls_id") String cls_id);

    /**
     * 首页课程推荐
     */
    @GET("api/classes/recommendation")
    Observable<CourseListDto> recommend(@Query("number") int number);


    /**
     * The page, number and sort values always go as query parameters, and each entry in the map is
     * added as one more query parameter, so extra filters need no new method.
     */
    @GET("api/classes/home_list")
    Observable<CourseHomeListDto> homeList(@Query("page") int page,
                                    @Query("number") int number,
                                    @Query("sort") String sort,
                                    @QueryMap Map<String, String> map);


    @GET("api/course/{cls_id}/script")
    Observable<SportScriptDto> script(@Path("cls_id") String cls_id);


}
