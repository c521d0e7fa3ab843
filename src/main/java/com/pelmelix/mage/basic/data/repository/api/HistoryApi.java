package com.pelmelix.mage.basic.data.repository.api;

import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.dto.HistoryDto;
import com.pelmelix.mage.basic.module.dto.HistoryListDto;
import com.pelmelix.mage.basic.module.dto.HistoryUploadDto;

import rx.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * 锻炼记录接口
 */
public interface HistoryApi {

    /**
     * 列表
     */
    @GET("api/activity/synchronize")
    Observable<HistoryListDto> getHistories(@Query("limit_date") String date);

    /**
     * 详情
     */
    @GET("api/activity/{work_id}")
    Observable<HistoryDto> getHistory(@Path("work_id") String workId);

    /**
     * 上传锻炼记录
     */
    @POST("api/activity")
    Observable<HistoryUploadDto> uploadHistory(@Body RequestBody requestBody);

    /**
     * 更新锻炼记录评价
     */
    @PATCH("api/activity/{work_id}")
    Observable<BaseResponse> updateEvaluation(@Path("work_id") String workId,
                                              @Query("evaluation") int evaluation);

    /**
     * 下载 fit
     */
    @Streaming
    @GET("api/activity/{work_id}/fit")
    Observable<ResponseBody> getFitFile(@Path("work_id") String workId);


}
