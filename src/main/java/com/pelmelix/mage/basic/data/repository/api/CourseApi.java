package com.pelmelix.mage.basic.data.repository.api;

import com.pelmelix.mage.basic.module.dto.CourseCateListDto;
import com.pelmelix.mage.basic.module.dto.CourseDto;
import com.pelmelix.mage.basic.module.dto.CourseHistoriesDto;
import com.pelmelix.mage.basic.module.dto.CourseHomeListDto;
import com.pelmelix.mage.basic.module.dto.CourseListDto;
import com.pelmelix.mage.basic.module.dto.SportScriptDto;

import rx.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 课程接口
 */
public interface CourseApi {

    /**
     * 课程列表
     */
    @GET("api/course")
    Observable<CourseListDto> list(@Query("page") int page, @Query("limit") int limit, @QueryMap() Map<String, String> params);

    /**
     * 课程列表
     */
    @GET("api/classes/home_list")
    Observable<CourseHomeListDto> homeList(@Query("page") int page, @Query("number") int number, @Query("sort") String sort, @QueryMap() Map<String, String> params);

    /**
     * 推荐列表
     */
    @GET("api/classes/recommendation")
    Observable<CourseListDto> recommend(@Query("number") int number);

    /**
     * 课程类型
     */
    @GET("api/course/categorys")
    Observable<CourseCateListDto> categorys(@Query("display_type") int displayType);

    /**
     * 获取文件文件
     */
    @GET
    Observable<ResponseBody> getFile(@Url String url);

    /**
     * 课程信息
     */
    @GET("api/course/{cls_id}")
    Observable<CourseDto> introduce(@Path("cls_id") String clsId);

    /**
     * 动作组列表
     */
    @GET("api/course/{cls_id}/script")
    Observable<SportScriptDto> script(@Path("cls_id") String clsId);

    /**
     * 最近训练列表
     */
    @GET("api/user/recent_use_courses")
    Observable<CourseHistoriesDto> histories();
}
