package cc.ralnenex.megear.repository.api;

import cc.ralnenex.megear.model.dto.BaseDto;
import cc.ralnenex.megear.model.dto.HistoryDto;
import cc.ralnenex.megear.model.dto.HistoryListDto;
import cc.ralnenex.megear.model.dto.HistoryUploadDto;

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

public interface HistoryApi {


    /**
     * 上传历史记录
     * URL
     * /api/activity
     * METHOD
     * POST
     * URL PARAMS
     * None
     */
    @POST("api/activity")
    Observable<HistoryUploadDto> uploadHistory(@Body RequestBody body);


    /**
     * 获取历史记录fit文件
     * <p>
     * URL
     * /api/activity/{work_id}/fit
     * METHOD
     * GET
     * URL PARAMS
     * Required: work_id
     * DATA PARAMS
     * None
     */
    @Streaming
    @GET("api/activity/{work_id}/fit")
    Observable<ResponseBody> getFitFile(@Path("work_id") String work_id);



    /**
     * 同步历史时间
     * <p>
     * URL
     * /api/activity/synchronize
     * METHOD
     * GET
     * URL PARAMS
     * Required: limit_date=[string]
     * DATA PARAMS
     * None
     */
    @GET("api/activity/synchronize")
    Observable<HistoryListDto> getHistories(@Query("limit_date") String limit_date);



    /**
     * 获取历史记录详情
     * URL
     * /api/activity/{work_id}
     * METHOD
     * GET
     * URL PARAMS
     * Required: work_id
     * DATA PARAMS
     * None
     */
    @GET("api/activity/{work_id}")
    Observable<HistoryDto>  getHistory(@Path("work_id") String work_id);



    /**
     * 修改历史记录评价
     * URL
     * /api/activity/{work_id}
     * METHOD
     * PATCH
     * URL PARAMS
     * Required: work_id, evaluation=[integer]
     */
    @PATCH("api/activity/{work_id}")
    Observable<BaseDto> updateEvaluation(@Path("work_id") String work_id, @Query("evaluation") int evaluation);
}
